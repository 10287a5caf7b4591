/*
 * Maps the views of a product-detail header layout into the superclass. Five views are found by id
 * into slots 1 to 5 of a six-slot array from mapBindings; slot 0 is the root ConstraintLayout,
 * whose tag is cleared after construction. The constructor ends with invalidateAll, so
 * hasPendingBindings reports true until the first executeBindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanlalor.nft.R;

/**
 * Header binding with no variables. executeBindings only clears the flags and never writes to a view.
 */
public class WebFullShowBinding extends ItemProductDetailHeadModelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is absent from this map; it holds the root, which the superclass receives as the
        // ConstraintLayout argument.
        sViewsWithIds.put(R.id.fl_web, 1);
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.pl_ic_stage, 3);
        sViewsWithIds.put(R.id.pl_ic_light, 4);
        sViewsWithIds.put(R.id.tv_full_show, 5);
    }

    // Bit flags of the bindings that still have to run.
    public long mDirtyFlags = -1L;

    public WebFullShowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public WebFullShowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.tencent.smtt.sdk.WebView) bindings[2]
            );
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are non-zero between invalidateAll and the next executeBindings, which
            // always sets them back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and executeBindings clears it without doing anything else.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for every id passed in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
