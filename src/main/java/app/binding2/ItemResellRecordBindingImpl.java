/*
 * Implements the resell-record item binding from two variables: a ResellRecord feeding four views,
 * and an NFTProduct feeding a picture and a title. Each setter stores its value, sets its own
 * dirty bit and schedules a rebind. executeBindings then refreshes only the views fed by the
 * changed variable. Bit 0x1 is the record, 0x2 the product and 0x4 a full rebind, and the mask is
 * guarded by synchronizing on this.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalor.nft.R;

public class ItemResellRecordBindingImpl extends ItemResellRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Untagged views found by id fill slots 7 to 12. Slots 0 to 6 are the root and the six
        // tagged views that receive bound values.
        sViewsWithIds.put(R.id.v_line, 7);
        sViewsWithIds.put(R.id.img_blockchain, 8);
        sViewsWithIds.put(R.id.txt_price, 9);
        sViewsWithIds.put(R.id.prompt_in_transaction, 10);
        sViewsWithIds.put(R.id.v_bottom_line, 11);
        sViewsWithIds.put(R.id.txt_income, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // dirty flags of pending bindings
    public long mDirtyFlags = -1L;

    public ItemResellRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemResellRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[7]
            );
        // Clears the binding tags of the six value-receiving views and the root once mapBindings
        // has located them.
        this.text1.setTag(null);
        this.roundImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text5.setTag(null);
        this.text6.setTag(null);
        this.text7.setTag(null);
        this.text8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 is the full-rebind bit; it lies in both the 0x5 and 0x6 masks, so one pass
                // fills every view.
                mDirtyFlags = 4;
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
        // Ids 5 and 6 match the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (5 == variableId) {
            setNftProduct((com.melnorel.dxrepository.data.model.ResellRecord.NFTProduct) variable);
        }
        else if (6 == variableId) {
            setResellRecord((com.melnorel.dxrepository.data.model.ResellRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNftProduct(@Nullable com.melnorel.dxrepository.data.model.ResellRecord.NFTProduct NftProduct) {
        // Storing the product leaves the record alone; only the product views are marked stale.
        this.nftProduct = NftProduct;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setResellRecord(@Nullable com.melnorel.dxrepository.data.model.ResellRecord ResellRecord) {
        this.resellRecord = ResellRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a setter that races with this pass sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals. Either may be null, and then its derived
        // strings stay null.
        com.melnorel.dxrepository.data.model.ResellRecord resellRecord = this.resellRecord;
        java.lang.String resellRecordBlockchain = null;
        com.melnorel.dxrepository.data.model.ResellRecord.NFTProduct nftProduct = this.nftProduct;
        java.lang.String nftProductPicture = null;
        java.lang.String resellRecordEffectiveTime = null;
        java.lang.String nftProductName = null;

        // 0x5 selects a record change or a full rebind. For example, after only setNftProduct the
        // mask is 0x2, 0x2 & 0x5 is 0, and the record views keep their previous content.
        if ((dirtyFlags & 0x5L) != 0) {
            if (resellRecord != null) {
                // read resellRecord.effectiveTime
                resellRecordEffectiveTime = resellRecord.getEffectiveTime();
                // read resellRecord.productBlockchain
                resellRecordBlockchain = resellRecord.getProductBlockchain();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (nftProduct != null) {
                // read nftProduct.title
                nftProductName = nftProduct.getTitle();
                // read nftProduct.picture
                nftProductPicture = nftProduct.getPicture();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The custom adapters receive the whole record, possibly null, rather than a single
            // property.
            app.binding.BindingDataAdapter.setResellStatusAction(this.text1, resellRecord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text5, resellRecordBlockchain);
            app.binding.BindingDataAdapter.setResellStatus(this.text6, resellRecord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text7, resellRecordEffectiveTime);
        }
        // 0x6 selects a product change or a full rebind; after only setResellRecord the mask is
        // 0x1 and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            app.binding.BindingDataAdapter.setUrl(this.roundImage, nftProductPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text8, nftProductName);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
