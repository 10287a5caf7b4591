/*
 * Binds one collected product to a row view: the product's main image URL goes to ivImage, its
 * title to tvTitle, and its count is formatted through a string resource into tvPrice. setProduct
 * stores the product, marks bit 0x1 in mDirtyFlags and requests a rebind, while invalidateAll sets
 * the full-refresh bit 0x2. executeBindings takes and clears those bits under the object lock and
 * writes the views when either bit is set. The views come from mapBindings, which fills a
 * five-slot array that the second constructor hands to the superclass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingDataAdapter;
import com.lanlalor.nft.R;

public class CollectionProductBinding extends ItemMainCollectDigitalBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_end_bg, 4);
    }
    // views
    @NonNull
    public final FrameLayout container;
    // End views.

    // Bit flags of the bindings that still have to run.
    public long mDirtyFlags = -1L;

    public CollectionProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CollectionProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.lanlalor.nft.ui.view.MyRoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The views that mapBindings placed from tags have those tags cleared here; img_end_bg,
        // found by id, is not touched.
        this.ivImage.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.tvTitle.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 with 2, so only bit 0x2 is pending until a product is set.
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
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the product; any other id returns false, so the caller can tell the
        // value was not applied.
        if (1 == variableId) {
            setProduct((com.melnorel.dxrepository.data.model.CollectionOuterProduct) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.melnorel.dxrepository.data.model.CollectionOuterProduct Product) {
        this.product = Product;
        synchronized(this) {
            // Setting bit 0x1 under the lock keeps it from being lost while a concurrent
            // executeBindings is clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a change made while executeBindings runs stays
        // pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productTitle = null;
        com.melnorel.dxrepository.data.model.CollectionOuterProduct Product = null;
        java.lang.String productMainImgUrl = null;
        java.lang.String tvPriceAndroidStringTxtMyCollectInStockProductItemCount = null;
        int productItemCount = 0;

        Product = this.product;

        // Mask 0x3 covers a new product (0x1) and a full refresh (0x2). With a null product the
        // title and URL stay null and the count stays 0, so tvPrice still gets the resource string
        // formatted with 0; a product with count 3 gets it formatted with 3.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Product != null) {
                    // read product.title
                    productTitle = Product.getTitle();
                    // read product.mainImg
                    productMainImgUrl = Product.getMainImg();
                    // read product.count
                    productItemCount = Product.getCount();
                }
            // read @string/txt_my_collect_in_stock
            tvPriceAndroidStringTxtMyCollectInStockProductItemCount = tvPrice.getResources().getString(R.string.txt_my_collect_in_stock, productItemCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingDataAdapter.setUrl(this.ivImage, productMainImgUrl);
            TextViewBindingAdapter.setText(this.tvTitle, productTitle);
            TextViewBindingAdapter.setText(this.tvPrice, tvPriceAndroidStringTxtMyCollectInStockProductItemCount);
        }
    }
}
