/*
 * Implements the product-picture-end binding, which fills three text views from one NFTProduct.
 * The constructor maps eight slots, clears the lookup tags on the bound views, and marks the
 * binding invalid. setProduct sets dirty bit 0x1 and requests a rebind. executeBindings then reads
 * the product's title, publish name and author name, and writes them into productName,
 * productPrice and productNumber; all three become null when no product is set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProductPictureEndBindingImpl extends ProductPictureEndBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the four views without expressions are looked up by id; slots 0 to 3 (the root and
        // the three bound text views) are found through the library's binding tags.
        sViewsWithIds.put(com.lanlalor.nft.R.id.v_head, 4);
        sViewsWithIds.put(com.lanlalor.nft.R.id.title_author, 5);
        sViewsWithIds.put(com.lanlalor.nft.R.id.title_publish, 6);
        sViewsWithIds.put(com.lanlalor.nft.R.id.title_publish_time, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProductPictureEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, which gives slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ProductPictureEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags the library used for lookup on the three text views it writes to.
        this.productName.setTag(null);
        this.productPrice.setTag(null);
        this.productNumber.setTag(null);
        setRootTag(root);
        // Leaves only the invalid bit set, so the first pass writes all three text views even
        // before a product arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is this layout's variable id for product; other ids return false so the caller can
        // tell the variable is not used here.
        if (5 == variableId) {
            setProduct((com.melnorel.dxrepository.data.model.NFTProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.melnorel.dxrepository.data.model.NFTProduct Product) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new product.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a bit set during
            // this pass carries over to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnorel.dxrepository.data.model.NFTProduct productProduct = mProduct;
        java.lang.String productProductAmount = null;
        java.lang.String productProductName = null;
        java.lang.String productProductStorage = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null product all three strings stay null, so the text views are cleared
                // and no getter runs.
                if (productProduct != null) {
                    // read product.getName()
                    productProductName = productProduct.getTitle();
                    // read product.getAmount()
                    productProductAmount = productProduct.getPublishName();
                    // read product.getStorage()
                    productProductStorage = productProduct.getAuthorName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // productName gets the title, productPrice gets the publish name and productNumber
            // gets the author name, as the reads above assign them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, productProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, productProductAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNumber, productProductStorage);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): INVALID
    flag mapping end*/
}
