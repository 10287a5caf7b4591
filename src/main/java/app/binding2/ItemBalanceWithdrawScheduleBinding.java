/*
 * Declares the data-binding surface of the withdrawal schedule list item: eight view fields, from
 * an icon and four text views to top, middle and bottom line views, plus one bindable
 * BalanceLog.BWithdrawal variable. Concrete subclasses implement setWithdrawal. Every static
 * factory resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_balance_withdraw_schedule and a binding component, which is DataBindingUtil's
 * default when none is passed.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.BalanceLog;
import com.lanlalor.nft.R;

/**
 * A data binding class for the "item_balance_withdraw_schedule" layout.
 */
public abstract class ItemBalanceWithdrawScheduleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final View topLine;

  @NonNull
  public final View midLine;

  @NonNull
  public final View bottomLine;

  @Bindable
  public BalanceLog.BWithdrawal mWithdrawal;

  /**
   * The binding component, root and _localFieldCount go to ViewDataBinding unchanged, and the view
   * arguments are stored as given.
   */
  public ItemBalanceWithdrawScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, AppCompatTextView label,
      AppCompatTextView amount, AppCompatTextView date, AppCompatTextView status, View topLine,
      View midLine, View bottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    this.amount = amount;
    this.date = date;
    this.status = status;
    this.topLine = topLine;
    this.midLine = midLine;
    this.bottomLine = bottomLine;
  }

  public abstract void setWithdrawal(@Nullable BalanceLog.BWithdrawal withdrawal);

  @Nullable
  public BalanceLog.BWithdrawal getWithdrawal() {
    return mWithdrawal;
  }

  @NonNull
  public static ItemBalanceWithdrawScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the component-only overload, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBalanceWithdrawScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBalanceWithdrawScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The ViewDataBinding returned for the layout id is cast to this abstract type; the concrete
    // class is whatever inflateInternal creates.
    return (ItemBalanceWithdrawScheduleBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_balance_withdraw_schedule, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBalanceWithdrawScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemBalanceWithdrawScheduleBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_balance_withdraw_schedule, null, false, component);
  }

  public static ItemBalanceWithdrawScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBalanceWithdrawScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The argument order differs from inflateInternal: the component comes first, then the view,
    // then the layout id.
    return (ItemBalanceWithdrawScheduleBinding) ViewDataBinding.bind(component, view,
        R.layout.item_balance_withdraw_schedule);
  }
}
