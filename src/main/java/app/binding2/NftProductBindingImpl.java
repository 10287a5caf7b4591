/*
 * Shows one product's author avatar, publish time, author name and title in the gift screen
 * layout, whose typed views come from the parent binding. The constructor maps fifteen slots: the
 * root at 0, four bound views at 1 to 4 found through binding tags, and ten id-mapped views at 5
 * to 14. It then clears the tags and schedules a first pass. setProduct, or setVariable with id 5,
 * stores the product, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings clears the flags under the lock and, if either bit was set, copies four product
 * values into the avatar and three text views, or nulls when no product is set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingDataAdapter;
import com.melnorel.dxrepository.data.model.NFTProduct;
import com.lanlalor.nft.R;

public class NftProductBindingImpl extends FragmentGiftBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Id-to-slot table for the ten views that no bound expression touches.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_product, 5);
        sViewsWithIds.put(R.id.parent_product, 6);
        sViewsWithIds.put(R.id.img_bg, 7);
        sViewsWithIds.put(R.id.card_view, 8);
        sViewsWithIds.put(R.id.img_blockchain, 9);
        sViewsWithIds.put(R.id.title_blockchain_address, 10);
        sViewsWithIds.put(R.id.et_blockchain, 11);
        sViewsWithIds.put(R.id.but_ok, 12);
        sViewsWithIds.put(R.id.title_rule, 13);
        sViewsWithIds.put(R.id.txt_rule, 14);
    }
    // dirty bits of pending bindings
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView rootScrollView;

    public NftProductBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // Fifteen slots, indices 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public NftProductBindingImpl(DataBindingComponent bindingComponent,
                                 View root, Object[] bindings) {
        // Order is the parent constructor's, so the indices jump: slot 12 is passed first and slot
        // 1 sixth. Each cast must match the view type in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (android.widget.EditText) bindings[11]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (com.lanlalor.nft.ui.view.MyRoundedImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[2]
        );
        this.ivAvatar.setTag(null);
        // The root scroll view from slot 0 is kept in this class's own field.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.tvTime.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the four views are written with nulls until a product
        // arrives.
        invalidateAll();
    }

    @Override
    public void setProduct(@Nullable NFTProduct product) {
        this.mProduct = product;
        synchronized(this) {
            // ORing preserves a pending full invalidate.
            dirtyFlags |= 0x1L;
        }
        // Uses the same property id that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        java.lang.String avatarUri = null;
        java.lang.String time = null;
        java.lang.String status = null;
        java.lang.String name = null;
        synchronized(this) {

            dirtyFlags = this.dirtyFlags;
            // The flags are cleared inside the lock, so bits a setter sets while binding runs
            // survive to the next pass.
            this.dirtyFlags = 0L;
        }

        // field: product
        NFTProduct product = this.mProduct;
        // For example, after only setProduct the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // values are reloaded.
        long flag_0 = dirtyFlags & 0x3L;
        if (flag_0 != 0) {
            if (product != null) {
                name = product.getTitle();
                avatarUri = product.getAuthorHeadimg();
                time = product.getPublishTime();
                status = product.getAuthorName();
            }
        }
        // The avatar URL goes to ivAvatar, the publish time to tvTime, the author name to tvStatus
        // and the title to tvTag.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingDataAdapter.setUrl(this.ivAvatar, avatarUri);
            TextViewBindingAdapter.setText(this.tvTime, time);
            TextViewBindingAdapter.setText(this.tvStatus, status);
            TextViewBindingAdapter.setText(this.tvTag, name);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 5 sets the product; any other id returns false.
        if (5 == variableId) {
            setProduct((NFTProduct) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
