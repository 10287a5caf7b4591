/*
 * Binds one NFT product to a detail header built on MallDetailHeadImageBinding. The layout maps to
 * 18 view slots: ids 8 to 17 are set in sViewsWithIds, and the lower slots come from tagged views.
 * setNftProduct, or setVariable with id 5, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then reads the product, builds formatted strings from resources, and writes an
 * avatar and six texts.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.NFTProduct;
import com.lanlalor.nft.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingDataAdapter;
import app.util2.PriceFormatter;

public class ProductDetailBinding extends MallDetailHeadImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // These ten layout ids map to slots 8 to 17, so mapBindings puts those views where the
        // constructor's casts expect them. None of them receives a bound value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pl_ic_stage, 8);
        sViewsWithIds.put(R.id.pl_ic_light, 9);
        sViewsWithIds.put(R.id.iv_picture_loading, 10);
        sViewsWithIds.put(R.id.iv_picture, 11);
        sViewsWithIds.put(R.id.tv_full_show, 12);
        sViewsWithIds.put(R.id.ll_info, 13);
        sViewsWithIds.put(R.id.tv_price_unit, 14);
        sViewsWithIds.put(R.id.label_view, 15);
        sViewsWithIds.put(R.id.v_line_1, 16);
        sViewsWithIds.put(R.id.ll_author, 17);
    }

    /**
     * Starts with every bit set. Bit 0x1 marks a product change and bit 0x2 a full invalidation,
     * and both are tested together with the mask 0x3.
     */
    public long mDirtyFlags = -1L;

    public ProductDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, covering indices 0 to 17, the highest being ll_author at 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is fixed by the superclass constructor. Slot 0 is the root layout,
        // slot 16 is a plain View, and the slots do not come in index order.
        super(bindingComponent, root, 0
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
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
        );
        this.headImage.setTag(null);
        this.layoutContent.setTag(null);
        this.titleText.setTag(null);
        this.quantityText.setTag(null);
        this.createTimeText.setTag(null);
        this.snText.setTag(null);
        this.payMethodText.setTag(null);
        this.promptText.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the views are filled even if no product is ever set.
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
        synchronized (this) {
            // Assigning 0x2 drops a pending 0x1 without loss, since either bit passes the 0x3
            // test.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 matches the id that setNftProduct passes to notifyPropertyChanged. Any other id
        // returns false.
        if (5 == variableId) {
            setNftProduct((NFTProduct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNftProduct(@Nullable NFTProduct nftProduct) {
        this.nftProduct = nftProduct;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the new product before the views are rebound.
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
        synchronized (this) {
            // The flags are copied and cleared under one lock, so a product set during binding
            // marks the flags again and causes a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnorel.dxrepository.data.model.NFTProduct nftProduct = this.nftProduct;
        java.lang.String nftProductAvatar = null;
        java.lang.String nftProductSellTime = null;
        long nftProductWorkNum = 0;
        float nftProductPrice = 0;
        int nftProductStock = 0;
        java.lang.String nftProductPayMethod = null;
        java.lang.String nftProductTitle = null;
        java.lang.String sellTimeText = null;
        java.lang.String workNumText = null;
        java.lang.String formattedPrice = null;
        java.lang.String inStockText = null;


        // The product is read only when bit 0x1 or 0x2 is set. For example, after setNftProduct
        // the flags are 0x1, and 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null product every string stays null and every number stays 0. Stock and work
            // count are then formatted as 0, and the price as formatFloat(0).
            if (nftProduct != null) {
                nftProductAvatar = nftProduct.getAuthorHeadimg();
                nftProductSellTime = nftProduct.getPublishTime();
                nftProductWorkNum = nftProduct.getOpusNum();
                // safeUnbox turns a null boxed price into 0. The value is narrowed to float before
                // PriceFormatter formats it.
                nftProductPrice = (float) ViewDataBinding.safeUnbox(nftProduct.getPrice());
                nftProductStock = nftProduct.getStock();
                // The author name is held in nftProductPayMethod and is shown in payMethodText.
                nftProductPayMethod = nftProduct.getAuthorName();
                nftProductTitle = nftProduct.getTitle();
            }


            sellTimeText = snText.getResources().getString(R.string.txt_mall_detail_sell_time, nftProductSellTime);
            // Long.valueOf and Integer.valueOf box the numbers for getString's varargs.
            workNumText = promptText.getResources().getString(R.string.txt_mall_detail_work_num, Long.valueOf(nftProductWorkNum));
            formattedPrice = PriceFormatter.formatFloat(nftProductPrice);
            inStockText = quantityText.getResources().getString(R.string.txt_mall_detail_in_stock, Integer.valueOf(nftProductStock));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar string, possibly null, is passed on to BindingDataAdapter.setAvatar.
            BindingDataAdapter.setAvatar(this.headImage, nftProductAvatar);
            TextViewBindingAdapter.setText(this.titleText, nftProductTitle);
            TextViewBindingAdapter.setText(this.quantityText, inStockText);
            // createTimeText receives the formatted price.
            TextViewBindingAdapter.setText(this.createTimeText, formattedPrice);
            // snText shows the sell-time string, and promptText below shows the work count.
            TextViewBindingAdapter.setText(this.snText, sellTimeText);
            TextViewBindingAdapter.setText(this.payMethodText, nftProductPayMethod);
            TextViewBindingAdapter.setText(this.promptText, workNumText);
        }
    }
}
