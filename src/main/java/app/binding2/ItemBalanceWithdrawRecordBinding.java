/*
 * Abstract data-binding base for a balance withdrawal record item, exposing an icon, four text
 * views and a bindable BalanceLog variable. Every static entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_balance_withdraw_record
 * layout. The data-binding library returns the concrete subclass instance. Overloads without a
 * component use DataBindingUtil's default one. Subclasses supply setBalanceLog.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.BalanceLog;
import com.lanlalor.nft.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemBalanceWithdrawRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvSecondary;

  @NonNull
  public final TextView tvTertiary;

  @NonNull
  public final TextView tvQuaternary;

  @Bindable
  public BalanceLog mBalanceLog;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observable fields
   * from it. The view arguments arrive already resolved, in this parameter order.
   */
  public ItemBalanceWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgIcon, TextView tvPrimary, TextView tvSecondary, TextView tvTertiary,
      TextView tvQuaternary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
    this.tvTertiary = tvTertiary;
    this.tvQuaternary = tvQuaternary;
  }

  /**
   * Abstract, so how a new log reaches the text views depends on the concrete subclass.
   */
  public abstract void setBalanceLog(@Nullable BalanceLog balanceLog);

  @Nullable
  public BalanceLog getBalanceLog() {
    return mBalanceLog;
  }

  @NonNull
  public static ItemBalanceWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach still goes through the component-taking overload, using the
    // process-wide default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBalanceWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is an expansion of {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * but allows for use of specified DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemBalanceWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic, so the result type is inferred here, while the two-argument
    // overload casts explicitly. Either way, if the binding produced for this layout is not this
    // type, the result is a ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_balance_withdraw_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBalanceWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemBalanceWithdrawRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_balance_withdraw_record, null, false, component);
  }

  @NonNull
  public static ItemBalanceWithdrawRecordBinding bind(@NonNull View view) {
    // Delegates with the default component, so bind(view) and bind(view,
    // DataBindingUtil.getDefaultComponent()) behave the same.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is an expansion of {@link #bind(View)}
   * but allows for use of specified DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemBalanceWithdrawRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding that ViewDataBinding.bind creates for
    // item_balance_withdraw_record being a subclass of this type. view should be the root of that
    // layout.
    return (ItemBalanceWithdrawRecordBinding)ViewDataBinding.bind(component, view, R.layout.item_balance_withdraw_record);
  }
}
