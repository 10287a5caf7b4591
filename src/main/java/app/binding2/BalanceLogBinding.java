/*
 * Binds one balance log entry to five text views under a constraint-layout root. Setting the log,
 * through setBalanceLog or through setVariable with id 2, marks dirty bit 0x1 and requests a
 * rebind, while invalidateAll marks bit 0x2. executeBindings takes a snapshot of the flags and
 * clears them under the object lock, then reads the log's getters and writes the results. The
 * title text is the balance_surplus string filled with the formatted amount, and the balance text
 * receives the log's id.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.BalanceLog;
import com.lanlalor.nft.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util2.PriceFormatter;

public class BalanceLogBinding extends BalanceItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports work before the
     * constructor's invalidateAll runs. Bit 0x1 means the log changed and bit 0x2 means a full
     * invalidation.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public BalanceLogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-slot array, and the other
        // constructor casts that array by index. With no includes and no id map, only tagged views
        // fill the slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public BalanceLogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local observable field count; since no fields are observed, onFieldChange
        // never has anything to react to and returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing each bound view's layout tag and then tagging the root with this binding lets
        // the library find the binding again from the root view.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.amountText.setTag(null);
        this.balanceText.setTag(null);
        this.remarkText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled even if no log is ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Every read and write of mDirtyFlags goes through this same lock, because setters and
        // executeBindings can interleave.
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
            // Plain assignment replaces any pending 0x1 bit. Nothing is lost, because both bits
            // pass the same 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the same id that setBalanceLog passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable does not belong to this layout.
        if (2 == variableId) {
            setBalanceLog((BalanceLog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBalanceLog(@Nullable BalanceLog balanceLog) {
        this.balanceLog = balanceLog;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is queued, so they see the new log even if the
        // views update later.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step, so a change that arrives during
            // binding sets a flag again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float balanceLogRevenueExpenBalanceAmount1 = 0;
        java.lang.String javaLangStringFormatTxtBalanceSurplusJavaLangStringBalance1 = null;
        java.lang.String balanceLogId = null;
        java.lang.String balanceLogCreateTime = null;
        java.lang.String balanceLogRevenueExpenName = null;
        java.lang.String balanceLogSignedAmountText = null;
        com.melnorel.dxrepository.data.model.BalanceLog balanceLog = this.balanceLog;
        // The 0x3 mask covers both bits. For example, after invalidateAll the flags are 0x2, and
        // 0x2 & 0x3 = 2, so the values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null log the strings stay null and the amount stays 0. The title then still
            // shows balance_surplus with 0 passed through PriceFormatter.formatFloat.
            if (balanceLog != null) {
                balanceLogRevenueExpenBalanceAmount1 = balanceLog.getRevenueExpenBalanceAmount();
                balanceLogId = balanceLog.getId();
                balanceLogSignedAmountText = balanceLog.getSignedAmountText();
                balanceLogCreateTime = balanceLog.getCreateTime();
                balanceLogRevenueExpenName = balanceLog.getRevenueExpenName();
            }


            java.lang.String xPointFormatFloatBalanceLogBalance = PriceFormatter.formatFloat(balanceLogRevenueExpenBalanceAmount1);
            // titleText's resources supply the format string, and the formatted amount is its
            // single argument.
            javaLangStringFormatTxtBalanceSurplusJavaLangStringBalance1 = titleText.getResources().getString(R.string.balance_surplus, xPointFormatFloatBalanceLogBalance);
        }
        // This uses the same mask as the computation block, so the views are written only when the
        // values were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, javaLangStringFormatTxtBalanceSurplusJavaLangStringBalance1);
            TextViewBindingAdapter.setText(this.timeText, balanceLogCreateTime);
            TextViewBindingAdapter.setText(this.amountText, balanceLogSignedAmountText);
            // The balance view shows the log's id, not an amount.
            TextViewBindingAdapter.setText(this.balanceText, balanceLogId);
            TextViewBindingAdapter.setText(this.remarkText, balanceLogRevenueExpenName);
        }
    }
}
