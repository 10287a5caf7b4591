/*
 * Binds one NFTProduct to a mall product cell, showing its title, a stock line built from a string
 * resource and a formatted price. setProduct and invalidateAll set bits in mDirtyFlags under the
 * instance lock and request a rebind; executeBindings copies and clears those bits, derives the
 * display strings and sets them on three inherited text views. The constructor passes eleven
 * mapped slots to the parent constructor and ends with invalidateAll, so the first pass writes
 * every bound view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util2.PriceFormatter;
import com.melnorel.dxrepository.data.model.NFTProduct;
import com.lanlalor.nft.R;

public class NftProductProgressBinding extends ItemMainMallProductBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that only need lookup by id get fixed slots 4 to 10; mapBindings fills the rest
        // from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_end_bg, 4);
        sViewsWithIds.put(R.id.parent_img, 5);
        sViewsWithIds.put(R.id.iv_flag, 6);
        sViewsWithIds.put(R.id.group_seek_bar, 7);
        sViewsWithIds.put(R.id.seek_bar, 8);
        sViewsWithIds.put(R.id.tv_total, 9);
        sViewsWithIds.put(R.id.tv_sales_name, 10);
    }
    // views
    @NonNull
    public final FrameLayout flRoot;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;

    public NftProductProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the bindings array length, covering slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public NftProductProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Group) bindings[7]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[6]
            , (FrameLayout) bindings[5]
            , (AppCompatSeekBar) bindings[8]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.flRoot = (FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.nameText.setTag(null);
        this.soldText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2; setProduct later ORs in 0x1.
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
        // Any id other than 5 returns false and leaves mProduct unchanged.
        boolean variableSet = true;
        // 5 is the id of the product variable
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
        // Stored before the dirty bit, so a bind that sees bit 0x1 reads this product.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock; changes made during binding set bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NFTProduct nftproduct = this.mProduct;
        java.lang.String priceFormatter = null;
        java.lang.String stringTipLimitedStock = null;
        java.lang.String nameString = null;
        long StockProduct = 0L;
        float PriceProduct = 0.0F;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null product leaves stock at 0L and price at 0.0F, yet both are still
                // formatted below, so the cell shows a zero stock line and a zero price instead of
                // blanks.
                if (nftproduct != null) {
                    nameString = nftproduct.getTitle();
                    StockProduct = nftproduct.getStock();
                    // safeUnbox yields 0 when getPrice returns null; the result is then narrowed
                    // to float for PriceFormatter.formatFloat.
                    PriceProduct = (float) ViewDataBinding.safeUnbox(nftproduct.getPrice());
                }

                // The stock count is passed as a long format argument to the limited-stock string
                // resource.
                stringTipLimitedStock = soldText.getResources().getString(R.string.txt_mall_detail_limited_stock, StockProduct);
                priceFormatter = PriceFormatter.formatFloat(PriceProduct);
        }
        // Same mask as the block above, so the views are written only when the strings were just
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, nameString);
            TextViewBindingAdapter.setText(this.soldText, stringTipLimitedStock);
            TextViewBindingAdapter.setText(this.priceText, priceFormatter);
        }
    }
}
