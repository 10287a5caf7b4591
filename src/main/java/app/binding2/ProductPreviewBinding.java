/*
 * Concrete data binding that shows an NFTProduct's picture in a head image view, built on
 * ProductDetailHeadImageBinding. setProduct stores the product, sets dirty bit 0 and requests a
 * rebind, while invalidateAll sets bit 1. executeBindings takes and clears the flags under the
 * lock. When either bit is set, it loads the product's picture URL into headImage through
 * BindingDataAdapter.setUrlWithLoading.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingDataAdapter;
import com.melnorel.dxrepository.data.model.NFTProduct;
import com.lanlalor.nft.R;

public class ProductPreviewBinding extends ProductDetailHeadImageBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 4 come from these ids; slots 0 and 1 are tagged views that mapBindings finds
        // by tag.
        sViewsWithIds.put(R.id.pl_ic_stage, 2);
        sViewsWithIds.put(R.id.pl_ic_light, 3);
        sViewsWithIds.put(R.id.tv_full_show, 4);
    }
    public long mDirtyFlags = -1L;
    public ProductPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ProductPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 1 precedes the
        // root at slot 0, and slot 3 precedes slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.headImage.setTag(null);
        this.imageRoot.setTag(null);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setProduct that runs during this pass
            // re-marks the flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productImageUrl = null;
        NFTProduct product = this.product;

        // Mask 3 covers both bits. After setProduct alone the flags are 1, and after invalidateAll
        // they are 2; 1&3 and 2&3 are both non-zero, so either one rebinds. A null product passes
        // a null URL.
        if (((dirtyFlags & 3) != 0)) {
                if (product != null) {
                    productImageUrl = product.getPicture();
                }
        }
        if ((dirtyFlags & 3) != 0) {
            BindingDataAdapter.setUrlWithLoading(this.headImage, productImageUrl);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5, the product, is accepted; any other id returns false.
        if (5 == variableId) {
            setProduct((NFTProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable NFTProduct Product) {
        this.product = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 5, the same id setVariable uses for the product.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): {@code null}
    flag mapping end*/
}
