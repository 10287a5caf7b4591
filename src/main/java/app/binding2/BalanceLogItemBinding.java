/*
 * Fills four text views of a balance-log list row from one BalanceLog object, using Android data
 * binding. The constructor receives the views from a bindings array indexed by slot and passes
 * them to the superclass. It then calls invalidateAll, so the first executeBindings pass writes
 * every view. setBalanceLog stores the object, sets bit 0x1 and asks for a rebind. executeBindings
 * snapshots and clears mDirtyFlags under the lock, then copies four getter results into the views
 * whenever bit 0x1 or 0x2 was set.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnorel.dxrepository.data.model.BalanceLog;
import com.lanlalor.nft.R;

public class BalanceLogItemBinding extends ItemBalanceWithdrawRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The iv_more view has no binding expression, so it is only found by id and placed in slot
        // 5; the constructor casts bindings[5] to the image view.
        sViewsWithIds.put(R.id.iv_more, 5);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    /**
     * Starts as -1 (all bits set) so hasPendingBindings reports true before any binding has run;
     * the constructor's invalidateAll then replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public BalanceLogItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public BalanceLogItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.tvPrimary.setTag(null);
        this.tvSecondary.setTag(null);
        this.tvTertiary.setTag(null);
        this.tvQuaternary.setTag(null);
        setRootTag(root);
        // Setting 0x2 here makes the first executeBindings pass take the 0x3 branch even if no
        // BalanceLog has been set, which writes null text to all four views.
        invalidateAll();
    }

    /**
     * Returns true if any bindings have pending changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending 0x1 bit, which does no harm because
            // executeBindings tests both bits together with the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false so the caller knows the
        // variable was not handled here.
        if (2 == variableId) {
            setBalanceLog((BalanceLog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset under the lock, so a setBalanceLog that races with this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BalanceLog balanceLog = mBalanceLog;
        java.lang.String balanceLogB = null;
        java.lang.String balanceLogS = null;
        java.lang.String balanceLogA = null;
        java.lang.String balanceLogG = null;

        // With a null balanceLog all four strings stay null, and the views are cleared rather than
        // left showing an older row.
        if ((dirtyFlags & 0x3L) != 0) {

            if (balanceLog != null) {
                // read balanceLog.getCreateTime()
                balanceLogB = balanceLog.getCreateTime();
                // read balanceLog.getSignedAmountText()
                balanceLogG = balanceLog.getSignedAmountText();
                // read balanceLog.getStatusText()
                balanceLogS = balanceLog.getStatusText();
                // read balanceLog.getRevenueExpenName()
                balanceLogA = balanceLog.getRevenueExpenName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The mapping is getRevenueExpenName to tvPrimary, getCreateTime to tvSecondary,
            // getSignedAmountText to tvTertiary and getStatusText to tvQuaternary.
            TextViewBindingAdapter.setText(this.tvPrimary, balanceLogA);
            TextViewBindingAdapter.setText(this.tvSecondary, balanceLogB);
            TextViewBindingAdapter.setText(this.tvTertiary, balanceLogG);
            TextViewBindingAdapter.setText(this.tvQuaternary, balanceLogS);
        }
    }

    @Override
    public void setBalanceLog(@Nullable BalanceLog BalanceLog) {
        // The field is assigned before the dirty bit is set, so any pass that sees the bit also
        // reads the new value.
        this.mBalanceLog = BalanceLog;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    // this is the data flags to use for the binding.
    /* flag mapping
        flag 0 (0x1L): balanceLog
        flag 1 (0x2L): null
    flag mapping end*/
}
