/*
 * Binds one collection product to a card row. The setter stores the product, marks dirty bit 0x1
 * and asks for a rebind; executeBindings later reads the title, main image and count and pushes
 * them into the inherited image and text views. invalidateAll marks bit 0x2, so the first pass
 * binds even before any product is set. mDirtyFlags is the state these methods share, and it is
 * read and written under the object lock so a setter that runs during a bind pass is not lost.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingDataAdapter;
import com.lanlalor.nft.R;

public class CollectionProductBinding2 extends CollectPropItemBinding {

    /**
     * There are no included layouts, so mapBindings only walks this layout's own views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here are found by id rather than by binding tag; img_end_bg lands in slot 4 of
     * the bindings array, the last of the five slots requested below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_end_bg, 4);
    }

    // views
    @NonNull
    public final FrameLayout frameRoot;

    public CollectionProductBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CollectionProductBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange just returns
        // false. Slots 1 to 3 are the views the layout tags for binding, and slot 4 is the
        // id-mapped end image.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (com.lanlalor.nft.ui.view.MyRoundedImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.roundedImage.setTag(null);
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Registers this binding on the root view so the binding can be recovered from that view
        // later.
        setRootTag(root);
        // Schedules the first bind; with the flags at 2 after this call, executeBindings fills the
        // views even if no product is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything. Assigning rather than OR-ing drops any pending 0x1,
            // which is harmless because 0x2 alone already passes the 0x3 mask.
            mDirtyFlags = 2;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false so the caller can try another
        // binding. An object of the wrong type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setCollectionOuterProduct((com.melnorel.dxrepository.data.model.CollectionOuterProduct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCollectionOuterProduct(@Nullable com.melnorel.dxrepository.data.model.CollectionOuterProduct collectionOuterProduct) {
        this.collectionOuterProduct = collectionOuterProduct;
        synchronized (this) {
            // Bit 0x1 records that the product changed; requestRebind then schedules a pass that
            // runs executeBindings instead of binding here.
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
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setter called during this pass
            // sets a fresh bit and gets its own rebind rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String collectionOuterProductTitle = null;
        java.lang.String collectionOuterProductMainImgUrl = null;
        int collectionOuterProductItemCount = 0;
        java.lang.String subtitleTextResourcesGetStringTxtMyCollectInStockCollectionOuterProductItemCount = null;
        com.melnorel.dxrepository.data.model.CollectionOuterProduct collectionOuterProduct = this.collectionOuterProduct;

        // The 0x3 mask covers both the product bit and the full-invalidate bit. Example: right
        // after construction the flags are 2, and 2 & 3 = 2, so the values are computed; with the
        // flags at 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null product the title and URL stay null and the count stays 0, but the
            // subtitle is still formatted, here with the count 0.
            if (collectionOuterProduct != null) {
                // read collectionOuterProduct.title
                collectionOuterProductTitle = collectionOuterProduct.getTitle();
                // read collectionOuterProduct.mainImg
                collectionOuterProductMainImgUrl = collectionOuterProduct.getMainImg();
                // read collectionOuterProduct.count
                collectionOuterProductItemCount = collectionOuterProduct.getCount();
            }

            // read subtitleText.getResources().getString(R.string.txt_my_collect_in_stock, collectionOuterProduct.itemCount)
            subtitleTextResourcesGetStringTxtMyCollectInStockCollectionOuterProductItemCount = subtitleText.getResources().getString(R.string.txt_my_collect_in_stock, collectionOuterProductItemCount);
        }
        // The same mask is tested again, so views are only touched in passes where the values
        // above were computed.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingDataAdapter.setUrl(this.roundedImage, collectionOuterProductMainImgUrl);
            TextViewBindingAdapter.setText(this.titleText, collectionOuterProductTitle);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextResourcesGetStringTxtMyCollectInStockCollectionOuterProductItemCount);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
