/*
 * Binds a withdrawal schedule item: the constructor maps the views once, and each rebind copies
 * four strings from a BalanceLog.BWithdrawal into four text views. setWithdrawal and invalidateAll
 * mark bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits
 * under the lock, then writes the texts when any is set. No observable fields are tracked, so only
 * those two calls cause a refresh.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnorel.dxrepository.data.model.BalanceLog;
import com.lanlalor.nft.R;

public class WithdrawalItemBinding extends ItemBalanceWithdrawScheduleBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;
  /**
   * Slots 5 to 8 of the bindings array receive these id-only views; slot 0 is the root, and slots
   * 1 to 4 hold the text views that receive data.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.v_dot, 5);
    sViewsWithIds.put(R.id.v_line, 6);
    sViewsWithIds.put(R.id.v_line_prev, 7);
    sViewsWithIds.put(R.id.iv_done, 8);
  }

  // views
  @NonNull
  public final ConstraintLayout root;

  /**
   * Every bit starts set, so the binding reports pending work until invalidateAll in the
   * constructor sets it to 0x2.
   */
  public long mDirtyFlags = -1L;

  public WithdrawalItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 sizes the bindings array for indices 0 through 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public WithdrawalItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must follow the superclass constructor's parameters; each index picks one
    // view out of the mapped array.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        );
    this.amount.setTag(null);
    this.date.setTag(null);
    this.label.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.status.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A plain assignment is enough, because 0x2 makes the next executeBindings rewrite
      // everything.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 9 is the id of the withdrawal variable
    if (9 == variableId) {
      setWithdrawal((BalanceLog.BWithdrawal) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWithdrawal(@Nullable BalanceLog.BWithdrawal Withdrawal) {
    this.mWithdrawal = Withdrawal;
    synchronized (this) {
      // ORed in, so an earlier 0x2 from invalidateAll is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock means a setter running during binding sets fresh
    // bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String withdrawalCheckStatus2 = null;
    java.lang.String withdrawalCopywriting2 = null;
    java.lang.String withdrawalCheckDesc2 = null;
    java.lang.String withdrawalCheckTime2 = null;
    BalanceLog.BWithdrawal withdrawal = this.mWithdrawal;

    // Example: a new binding given a withdrawal holds 0x2|0x1 = 0x3, and 0x3 & 0x3 is non-zero, so
    // all four getters are read.
    if ((dirtyFlags & 0x3L) != 0) {



        if (withdrawal != null) {
          // read withdrawal.checkStatus
          withdrawalCheckStatus2 = withdrawal.getCheckStatus();
          // read withdrawal.copywriting
          withdrawalCopywriting2 = withdrawal.getCopywriting();
          // read withdrawal.checkDesc
          withdrawalCheckDesc2 = withdrawal.getCheckDesc();
          // read withdrawal.checkTime
          withdrawalCheckTime2 = withdrawal.getCheckTime();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // copywriting goes to amount, checkTime to date, checkDesc to label and checkStatus to
      // status; with a null withdrawal all four are set to null and show empty.
      TextViewBindingAdapter.setText(this.amount, withdrawalCopywriting2);
      TextViewBindingAdapter.setText(this.date, withdrawalCheckTime2);
      TextViewBindingAdapter.setText(this.label, withdrawalCheckDesc2);
      TextViewBindingAdapter.setText(this.status, withdrawalCheckStatus2);
    }
  }
  /* flag mapping
      flag 0 (0x1L): withdrawal
      flag 1 (0x2L): null
    flag mapping end*/
}
