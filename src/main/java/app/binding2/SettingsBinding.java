/*
 * Data binding for the settings screen that extends FragmentSettingBinding. The constructor maps
 * fifteen view slots and passes fourteen to the superclass. Only the statusText view has a binding
 * value: executeBindings writes the formatted version string into it when flag 0x1 is pending.
 * invalidateAll sets that flag and requests a rebind, and the constructor calls it once, so the
 * text is written on the first pass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalor.nft.R;

public class SettingsBinding extends FragmentSettingBinding {

    /**
     * Null because the settings layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set so the binding counts as pending until invalidateAll replaces it
     * with 0x1.
     */
    public long dirtyFlags = -1;

    static {
        sIncludes = null;
        // Maps the id-only views to slots 2 to 14; slot 0 (root) and slot 1 (statusText) are found
        // by mapBindings from their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_setting, 2);
        sViewsWithIds.put(R.id.but_entry_personal_info, 3);
        sViewsWithIds.put(R.id.title_personal, 4);
        sViewsWithIds.put(R.id.but_entry_account, 5);
        sViewsWithIds.put(R.id.title_avatar, 6);
        sViewsWithIds.put(R.id.but_entry_cache, 7);
        sViewsWithIds.put(R.id.title_cache, 8);
        sViewsWithIds.put(R.id.txt_cache, 9);
        sViewsWithIds.put(R.id.iv_more_cache, 10);
        sViewsWithIds.put(R.id.but_entry_about, 11);
        sViewsWithIds.put(R.id.title_version, 12);
        sViewsWithIds.put(R.id.iv_more_about, 13);
        sViewsWithIds.put(R.id.but_sign_out, 14);
    }

    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the bindings array length: slot 0 is the root, slot 1 is statusText and slots 2 to
        // 14 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public SettingsBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The argument order must match FragmentSettingBinding's constructor; slot 1, the last
        // argument, becomes statusText, the only view written in executeBindings.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[3]
                , (AppCompatButton) bindings[14]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[10]
                , (LinearLayoutCompat) bindings[2]
                , (TextView) bindings[6]
                , (AppCompatTextView) bindings[8]
                , (TextView) bindings[4]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        // setRootTag and invalidateAll run last, so the first rebind sees a fully built object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // dirtyFlags is only read and written while holding this lock, so the pending check and
        // executeBindings see the same value.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this class tests, so setting it alone causes a full rewrite on
            // the next pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so there are no observed fields and every id returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock so that a later invalidateAll is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The version text is formatted from R.string.setting_app_version_current with the fixed
        // argument "1.0.0" and is written only when 0x1 is pending.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(
                    this.statusText,
                    statusText.getResources().getString(R.string.setting_app_version_current, "1.0.0")
            );
        }
    }
}
