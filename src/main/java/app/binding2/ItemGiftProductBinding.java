/*
 * Concrete data binding for a gift product item; it extends ItemReceivedGiftBinding and pushes a
 * Gift.Product into three inherited views. The constructor maps five views from the root, clears
 * their tags and calls invalidateAll. setProduct and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits and writes the picture,
 * giver name and name to the views. Access to mDirtyFlags is synchronized on this binding.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnorel.dxrepository.data.model.Gift;
import com.lanlalor.nft.R;
import com.makeramen.roundedimageview.RoundedImageView;

import app.binding.BindingDataAdapter;

public class ItemGiftProductBinding extends ItemReceivedGiftBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills five slots. txt_quantity is the only view located through this id
        // table, at slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_quantity, 4);
    }

    // views
    @NonNull
    public final ConstraintLayout root;

    public ItemGiftProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of array slots that mapBindings fills, indexes 0 through 4, which the
        // next constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemGiftProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.image.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.nameView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flag, replacing the all-ones initial value so that
                // executeBindings runs once with bit 0x2.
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
        // 5 is the only variable id accepted; any other id leaves the binding untouched and
        // returns false.
        if (5 == variableId) {
            setProduct((Gift.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable Gift.Product Product) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productName = null;
        java.lang.String productGiverName = null;
        java.lang.String productPicture = null;
        Gift.Product product = this.mProduct;

        // 0x3 covers both the product bit and the invalidate bit, so flags of 0x1 after setProduct
        // or 0x2 after invalidateAll both pass. A null product leaves all three strings null, and
        // those nulls are then written to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (product != null) {
                    // read product.name
                    productName = product.getName();
                    // read product.giverName
                    productGiverName = product.getGiverName();
                    // read product.picture
                    productPicture = product.getPicture();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingDataAdapter.setUrl(this.image, productPicture);
            TextViewBindingAdapter.setText(this.nameView, productGiverName);
            TextViewBindingAdapter.setText(this.timeView, productName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
