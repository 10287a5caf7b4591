/*
 * Binds one NFTProduct to a product detail layout, writing its title, publish time and description
 * into three inherited text views. setProduct and invalidateAll set bits in mDirtyFlags under the
 * instance lock and request a rebind; executeBindings copies and clears those bits, reads the
 * product and updates the views. The constructor passes twelve mapped slots to the parent
 * constructor and ends with invalidateAll, so the first pass always writes the views.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxrepository.data.model.NFTProduct;
import com.lanlalor.nft.R;

public class NftProductInfoBinding extends ItemProductDetailPictureStartBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that only need lookup by id get fixed slots 4 to 11; mapBindings fills the rest
        // from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_info, 4);
        sViewsWithIds.put(R.id.tv_price_unit, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.rv_tags, 7);
        sViewsWithIds.put(R.id.parent_priority, 8);
        sViewsWithIds.put(R.id.title_priority, 9);
        sViewsWithIds.put(R.id.title_gift, 10);
        sViewsWithIds.put(R.id.title_pictures, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout clRoot;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;

    public NftProductInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the bindings array length, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public NftProductInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[8]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.noteText.setTag(null);
        this.footerText.setTag(null);
        this.extraText.setTag(null);
        setRootTag(root);
        // Called last, after every view field and tag is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: earlier bits are dropped and only 0x2 remains until
                // setProduct adds 0x1.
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
        // Stored before marking dirty, so a bind that sees bit 0x1 also reads this product.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock; bits set during binding wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NFTProduct nftproduct = this.mProduct;
        java.lang.String deliverTime = null;
        java.lang.String desc = null;
        java.lang.String ProductName = null;

        // Example: setProduct(null) right after construction makes the flags 0x3; the product is
        // null, so all three strings stay null and the three text views receive null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (nftproduct != null) {
                    ProductName = nftproduct.getTitle();
                    deliverTime = nftproduct.getPublishTime();
                    desc = nftproduct.getDescription();
                }
        }
        // Same mask as the block above, so reading and writing always happen together.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.noteText, ProductName);
            TextViewBindingAdapter.setText(this.footerText, deliverTime);
            TextViewBindingAdapter.setText(this.extraText, desc);
        }
    }
}
