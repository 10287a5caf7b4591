package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.binding.BindingDataAdapter;
import com.lanlalor.nft.R;

/**
 * Item binding driven by one variable, product. That variable feeds the image URL, the title and
 * the in-stock count text.
 */
public class CollectionProductBinding extends ItemMainCollectDigitalBinding  {

    @f.o0_2
    public static final ViewDataBinding.i_2 sIncludes = null;
    @f.o0_2
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // img_end_bg fills slot 4 of the 5-slot bindings array, and the constructor passes it
        // first to the superclass.
        sViewsWithIds.put(R.id.img_end_bg, 4);
    }
    // views
    @f.m0_2
    public final FrameLayout container;
    // End views.

    // Bit flags of the bindings that still have to run.
    public long mDirtyFlags = -1L;

    public CollectionProductBinding(@f.o0_2 androidx.databinding.l_2 bindingComponent, @f.m0_2 View root) {
        // 5 is the bindings array size and matches indices 0 to 4 used below.
        this(bindingComponent, root, ViewDataBinding.S0(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CollectionProductBinding(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.lanlalor.nft.ui.view.MyRoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Tags are cleared on the four bound views. The img_end_bg view is left as it is.
        this.ivImage.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.tvTitle.setTag(null);
        this.tvPrice.setTag(null);
        t1(root);
        // P0 replaces the initial -1 with 2, so only bit 0x2 is pending until a product is set.
        P0();
    }

    @Override
    public boolean N0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void P0() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        h1();
    }

    @Override
    public boolean M1(int variableId, @f.o0_2 Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setProduct((com.melnorel.dxrepository.data.model.CollectionOuterProduct) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@f.o0_2 com.melnorel.dxrepository.data.model.CollectionOuterProduct Product) {
        // The field is written outside the lock, and only the flag update is synchronized.
        this.product = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        f(1);
        super.h1();
    }

    @Override
    public boolean U0(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void W() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a change made while W runs stays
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

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null product the title and URL stay null and the count stays 0. The count
                // text is still formatted, using 0.
                if (Product != null) {
                    // read product.title
                    productTitle = Product.getTitle();
                    // read product.mainImgUrl
                    productMainImgUrl = Product.getMainImgUrl();
                    // read product.itemCount
                    productItemCount = Product.getItemCount();
                }
            // read @string/txt_my_collect_in_stock
            tvPriceAndroidStringTxtMyCollectInStockProductItemCount = tvPrice.getResources().getString(R.string.txt_my_collect_in_stock, productItemCount);
        }
        // Views are written only when bit 0x1 or 0x2 was pending. With flags at 0 nothing is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingDataAdapter.setUrl(this.ivImage, productMainImgUrl);
            q1.f0_2.A(this.tvTitle, productTitle);
            q1.f0_2.A(this.tvPrice, tvPriceAndroidStringTxtMyCollectInStockProductItemCount);
        }
    }
}
