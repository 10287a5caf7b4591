/*
 * Concrete binding for item_mall_detail_sell that copies a MallSells and an NFTProduct into three
 * text views. Each setter stores its variable, ORs its own bit into dirtyFlags and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and refreshes only the
 * views whose inputs changed; a third bit means refresh everything. No observable fields are
 * tracked, so changes inside an object already set appear only after a setter or invalidateAll
 * runs again.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util2.PriceFormatter;
import com.lanlalor.nft.R;

public class MallDetailSellBindingImpl extends MallDetailSellBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // These views are reached by id rather than by binding tag; each value is the view's slot
        // in the six-entry bindings array.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_price_unit, 4);
        viewIdMap.put(R.id.but_buy, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MallDetailSellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the view tree: slot 0 is the root, slots 4 and 5
        // come from viewIdMap, and slots 1 to 3 come from the views' binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    public MallDetailSellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used for mapping are cleared from the bound views once references to them are
        // held in fields.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit set, so the first executeBindings fills every view even
        // if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x4 alone matches both masks used in
                // executeBindings: 0x4 & 0x5 and 0x4 & 0x6 are both non-zero.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts the same ids that setSells and setProduct pass to notifyPropertyChanged. Any
        // other id returns false and leaves state unchanged.
        if (1 == variableId) {
            setSells((com.melnorel.dxrepository.data.model.MallSells) variable);
        }
        else if (5 == variableId) {
            setProduct((com.melnorel.dxrepository.data.model.MallSells.NFTProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSells(@Nullable com.melnorel.dxrepository.data.model.MallSells Sells) {
        this.sells = Sells;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable com.melnorel.dxrepository.data.model.MallSells.NFTProduct Product) {
        this.product = Product;
        synchronized(this) {
            dirtyFlags |= 0x2L;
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
            // Copying and clearing the flags in one synchronized step means a setter that runs
            // during this pass sets a fresh bit and gets a later pass of its own.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.melnorel.dxrepository.data.model.MallSells mallSells = this.sells;
        com.melnorel.dxrepository.data.model.MallSells.NFTProduct nftProduct = this.product;
        java.lang.String mallSellsName = null;
        java.lang.Double mallSellsPrice = null;
        java.lang.String formattedPrice = null;
        java.lang.String nftProductTitle = null;

        // Mask 0x5 is the sells bit plus the full-refresh bit. For example, after only setSells
        // the flags are 0x1, so this block runs and the product block, masked with 0x6, does not.
        if ((dirtyFlags & 0x5L) != 0) {



                if (mallSells != null) {
                    // read sells.getPrice()
                    mallSellsPrice = mallSells.getPrice();
                    // read sells.getTitle()
                    mallSellsName = mallSells.getTitle();
                }
                // a missing price is formatted as zero
                formattedPrice = PriceFormatter.formatDecimal(ViewDataBinding.safeUnbox(mallSellsPrice));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (nftProduct != null) {
                    // read product.getTitle()
                    nftProductTitle = nftProduct.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, mallSellsName);
            TextViewBindingAdapter.setText(this.priceText, formattedPrice);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, nftProductTitle);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sells
        flag 1 (0x2L): product
        flag 2 (0x4L): null
    flag mapping end*/
}
