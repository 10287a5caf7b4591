/*
 * Holds the five text views of the balance-log row layout (R.layout.item_balance) together with
 * the BalanceLog shown in that row. Instances come only from the static inflate and bind methods,
 * which route through the data binding base class, passing the default binding component unless
 * one is given. Because the class is abstract, what those methods return is a concrete subclass
 * that implements setBalanceLog.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.BalanceLog;
import com.lanlalor.nft.R;

public abstract class BalanceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView remarkText;

  /**
   * Null until a log is set; getBalanceLog returns it directly, without copying it.
   */
  @Bindable
  protected BalanceLog balanceLog;

  public BalanceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView timeText, TextView amountText, TextView balanceText,
      TextView remarkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.timeText = timeText;
    this.amountText = amountText;
    this.balanceText = balanceText;
    this.remarkText = remarkText;
  }

  /**
   * Abstract here; the concrete binding returned by inflate or bind decides how the log reaches
   * the text views.
   */
  public abstract void setBalanceLog(@Nullable BalanceLog balanceLog);

  @Nullable
  public BalanceLog getBalanceLog() {
    return balanceLog;
  }

  @NonNull
  public static BalanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached row, with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BalanceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BalanceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with R.layout.item_balance and differ only in the
    // parent and attach flag they pass.
    return (BalanceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_balance, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BalanceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_balance, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_balance instead of inflating a new one; the cast
   * assumes the base class returns this type for that layout id.
   */
  public static BalanceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BalanceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BalanceItemBinding) ViewDataBinding.bind(component, view, R.layout.item_balance);
  }
}
