/*
 * Concrete binding for the image page, whose root is itself the image view, so the one-slot map
 * holds only that view. setImagePath, or setVariable with id 7, stores the path, sets dirty bit
 * 0x1 and asks for a rebind. invalidateAll sets bit 0x2 instead. executeBindings clears the flags
 * and, if either bit was set, passes the current path to the adapter that loads it into the
 * scalable view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BindingDataAdapter;

public class ItemGameDetailScaleImagePageBindingImpl extends ItemGameDetailScaleImagePageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no id-mapped views; the only slot is filled from the root's binding tag.
        sViewsWithIds = null;
    }
    // dirty bits of pending bindings
    public long dirtyFlags = -1L;

    public ItemGameDetailScaleImagePageBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                   @NonNull View root) {
        // One slot, index 0, which is both the root and the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemGameDetailScaleImagePageBindingImpl(DataBindingComponent bindingComponent,
                                                   View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) bindings[0]
        );
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setImagePath(@Nullable String imagePath) {
        this.imagePath = imagePath;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll, so both requests are handled in one
            // pass.
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of the property change, using the same id that setVariable accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {

            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // field: imagePath
        java.lang.String imagePath = this.imagePath;
        // Mask 0x3 covers both bits. For example, after only invalidateAll the flags are 0x2, and
        // 0x2 & 0x3 is nonzero, so the path is still pushed to the view even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingDataAdapter.setOriginalImageWithScale(this.image, imagePath);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, telling the caller this layout has no such variable. A value
        // of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setImagePath((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
