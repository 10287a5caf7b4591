/*
 * Concrete data binding for a layout holding an icon and a name inside a LinearLayoutCompat root,
 * built on UserHorizontalFunctionsBinding. The layout binds no variables, so its dirty-flag cycle
 * only records that a pass is pending. The constructor marks it dirty, executeBindings clears it,
 * and within this class only invalidateAll sets it again.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalor.nft.R;

public class IconNameItemBinding extends UserHorizontalFunctionsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat root;
    public long mDirtyFlags = -1L;
    public IconNameItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: one slot each for the root, the icon and the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public IconNameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.root = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that let mapBindings find the root; setRootTag then stores this binding
        // on the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no variables to apply, a pass only resets the flags, so hasPendingBindings reports
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): {@code null}
    flag mapping end*/
}
