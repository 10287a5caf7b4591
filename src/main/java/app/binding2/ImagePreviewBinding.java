/*
 * Shows one picture in a zoomable image view. The pictureUrl setter stores the URL, marks dirty
 * bit 0x1 and requests a rebind, and executeBindings hands the URL to
 * BindingDataAdapter.setLongImageUrl. The constructor's invalidateAll sets bit 0x2, so the first
 * pass runs before any URL is set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BindingDataAdapter;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class ImagePreviewBinding extends ProductDetailPictureItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is found by id; both views come from binding tags and fill the two slots
     * mapBindings is asked for.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final FrameLayout frameRoot;
    @NonNull
    public final SubsamplingScaleImageView image;

    public ImagePreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ImagePreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
        );
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.image = (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) bindings[1];
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 7 is the only one handled; other ids return false, and an argument that is
        // not a String fails the cast.
        if (7 == variableId) {
            setPictureUrl((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPictureUrl(@Nullable java.lang.String pictureUrl) {
        this.pictureUrl = pictureUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing the flags under the lock lets a setter that runs during
            // this pass mark a new bit and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pictureUrl = this.pictureUrl;

        // Example: on a fresh binding the flags are 2, and 2 & 3 = 2, so setLongImageUrl runs with
        // a null URL. After a pass clears the flags, setPictureUrl sets 1, and 1 & 3 = 1 applies
        // the new URL.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingDataAdapter.setLongImageUrl(this.image, pictureUrl);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
