/*
 * Fills a product detail header from one NFTProduct: the author avatar, title, stock label,
 * formatted price, sell-time text, author name and work count. Views come from an 18-slot bindings
 * array and are handed to the superclass constructor. A two-bit dirty flag controls rebinds:
 * setProduct sets 0x1, invalidateAll sets 0x2, and executeBindings clears the flags under the
 * lock. While either bit is set, executeBindings reads the product, formats three resource strings
 * and the price, and writes seven views.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnorel.dxrepository.data.model.NFTProduct;
import com.lanlalor.nft.R;

import app.binding.BindingDataAdapter;

public class NftProductItemBinding extends ItemMallDetailHeadModelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 17 hold views without binding expressions, found by id; the remaining slots
        // are the views the constructor casts alongside them.
        sViewsWithIds.put(R.id.pl_ic_stage, 8);
        sViewsWithIds.put(R.id.pl_ic_light, 9);
        sViewsWithIds.put(R.id.fl_web, 10);
        sViewsWithIds.put(R.id.web_view, 11);
        sViewsWithIds.put(R.id.tv_full_show, 12);
        sViewsWithIds.put(R.id.ll_info, 13);
        sViewsWithIds.put(R.id.tv_price_unit, 14);
        sViewsWithIds.put(R.id.label_view, 15);
        sViewsWithIds.put(R.id.v_line_1, 16);
        sViewsWithIds.put(R.id.ll_author, 17);
    }

    public long mDirtyFlags = -1L;

    public NftProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 is the size of the bindings array, covering slots 0 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public NftProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, since many share a
        // type and a swapped slot would still compile.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[10]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
                , (com.melnorel.dxui.label.LabelView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (android.view.View) bindings[16]
                , (com.tencent.smtt.sdk.WebView) bindings[11]
        );
        this.avatarImage.setTag(null);
        this.layoutBottom.setTag(null);
        this.tvName.setTag(null);
        this.tvLabel.setTag(null);
        this.tvExtra1.setTag(null);
        this.tvExtra3.setTag(null);
        this.tvExtra4.setTag(null);
        this.tvExtra5.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so the first executeBindings pass runs even before
        // setProduct is called.
        invalidateAll();
    }

    /**
     * Returns true if any bindings have pending changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false.
        if (5 == variableId) {
            setProduct((NFTProduct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NFTProduct product = mProduct;
        java.lang.String productX0 = null;
        java.lang.String productZ0 = null;
        java.lang.String productO1 = null;
        // These defaults are what gets formatted when the product is null: zero for the work
        // count, stock and price, and null for each string.
        long productA1 = 0;
        java.lang.String productC2 = null;
        int productW1 = 0;
        float productX1 = 0f;
        java.lang.String stringFormatContextGetStringRTxtMallDetailInStockProductW1 = null;
        java.lang.String formatFloatProductX1 = null;
        java.lang.String stringFormatContextGetStringRTxtMallDetailWorkNumProductA1 = null;
        java.lang.String stringFormatContextGetStringRTxtMallDetailSellTimeProductO1 = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // The reads are guarded by this null check but the formatting below is not, so with a
            // null product the resource strings are still formatted, using null and the zero
            // defaults.
            if (product != null) {
                // read product.getAuthorHeadimg()
                productX0 = product.getAuthorHeadimg();
                // read product.getPublishTime()
                productO1 = product.getPublishTime();
                // read product.getOpusNum()
                productA1 = product.getOpusNum();
                // read product.price
                productX1 = (float) ViewDataBinding.safeUnbox(product.getPrice());
                // read product.stock
                productW1 = ViewDataBinding.safeUnbox(product.getStock());
                // read product.getAuthorName()
                productC2 = product.getAuthorName();
                // read product.getTitle()
                productZ0 = product.getTitle();
            }


            // read com.lanlalor.nft.R.string.txt_mall_detail_sell_time
            stringFormatContextGetStringRTxtMallDetailSellTimeProductO1 = tvExtra3.getResources().getString(R.string.txt_mall_detail_sell_time, productO1);
            // read com.lanlalor.nft.R.string.txt_mall_detail_work_num
            stringFormatContextGetStringRTxtMallDetailWorkNumProductA1 = tvExtra5.getResources().getString(R.string.txt_mall_detail_work_num, productA1);
            // read PriceFormatter.formatFloat(product.price)
            formatFloatProductX1 = app.util2.PriceFormatter.formatFloat(productX1);
            // read com.lanlalor.nft.R.string.txt_mall_detail_in_stock
            stringFormatContextGetStringRTxtMallDetailInStockProductW1 = tvLabel.getResources().getString(R.string.txt_mall_detail_in_stock, productW1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar goes through BindingDataAdapter.setAvatar rather than a standard adapter.
            BindingDataAdapter.setAvatar(this.avatarImage, productX0);
            TextViewBindingAdapter.setText(this.tvName, productZ0);
            TextViewBindingAdapter.setText(this.tvLabel, stringFormatContextGetStringRTxtMallDetailInStockProductW1);
            // The price text comes from PriceFormatter.formatFloat instead of a string resource.
            TextViewBindingAdapter.setText(this.tvExtra1, formatFloatProductX1);
            TextViewBindingAdapter.setText(this.tvExtra3, stringFormatContextGetStringRTxtMallDetailSellTimeProductO1);
            TextViewBindingAdapter.setText(this.tvExtra4, productC2);
            TextViewBindingAdapter.setText(this.tvExtra5, stringFormatContextGetStringRTxtMallDetailWorkNumProductA1);
        }
    }

    @Override
    public void setProduct(@Nullable NFTProduct Product) {
        // The field is assigned before the dirty bit is set, so the pass triggered below reads the
        // new product.
        this.mProduct = Product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 5, the same id that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    // this is the data flags to use for the binding.
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
