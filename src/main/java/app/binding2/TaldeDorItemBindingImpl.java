/*
 * Concrete binding, extending ItemHomeCalendarBinding, that maps one TaldeDorContent onto the
 * item's views. setNftContent, or setVariable with ID 1, stores the content, raises dirty flag 0x1
 * and requests a rebind, while invalidateAll raises 0x2. executeBindings takes and clears the
 * flags under the object lock. It then reads the avatar, publish time, picture, title and price
 * from the content, formats the price with PriceFormatter, and hands the values to
 * BindingDataAdapter and TextViewBindingAdapter. The five views listed in sViewsWithIds are only
 * located, never written.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingDataAdapter;
import app.util2.PriceFormatter;

import com.lanlalor.nft.R;

/**
 * Fills the cover, avatar, title, count and time views of this item from one bound
 * TaldeDorContent.
 */
public class TaldeDorItemBindingImpl extends ItemHomeCalendarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have IDs but no binding expressions. The table maps each one to a slot from
        // 6 to 10 of the bindings array so mapBindings can find it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_end_bg, 6);
        sViewsWithIds.put(R.id.tv_flag, 7);
        sViewsWithIds.put(R.id.tv_box_flag, 8);
        sViewsWithIds.put(R.id.label_view, 9);
        sViewsWithIds.put(R.id.tv_price_unit, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public TaldeDorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eleven slots: 0 is the root, 1 to 5 are the views whose tags are cleared
        // below, and 6 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public TaldeDorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so each
        // cast must match the view type in its position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.lanlalor.nft.ui.view.MyRoundedImageView) bindings[1]
            , (com.melnorel.dxui.label.LabelView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags on the bound views and the root before setRootTag records this binding
        // on the root.
        this.cover.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.avatar.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes the first pass write all five views even if no content is ever set;
                // with null content, the values written stay null.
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
        // 1 is the only variable ID accepted; any other ID returns false.
        if (1 == variableId) {
            setNftContent((com.melnorel.dxrepository.data.model.TaldeDorContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNftContent(@Nullable com.melnorel.dxrepository.data.model.TaldeDorContent NftContent) {
        this.nftContent = NftContent;
        synchronized(this) {
            // The flag is raised under the lock that executeBindings uses to read and clear the
            // flags, so content set during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field name declarations
        java.lang.String nftContentAvatarUrl = null;
        java.lang.String nftContentCoverUrl = null;
        java.lang.Double nftContentPrice = null;
        java.lang.String nftContentTitle = null;
        java.lang.String nftContentTime = null;
        com.melnorel.dxrepository.data.model.TaldeDorContent nftContent = this.nftContent;
        java.lang.String countTextAndroidStringStringStringPriceFormatterFormatDecimalNftContentPrice = null;

        // Both flags lead to the same work, because 0x1 & 0x3 and 0x2 & 0x3 are both non-zero.
        // With null content the price stays null, and safeUnbox turns it into 0.0 before
        // formatDecimal runs.
        if ((dirtyFlags & 0x3L) != 0) {
            // Without content these reads are skipped, so each view is given null.
            if (nftContent != null) {
                // read nftContent.authorHeadimg
                nftContentAvatarUrl = nftContent.getAuthorHeadimg();
                // read nftContent.publishTime
                nftContentTime = nftContent.getPublishTime();
                // read nftContent.picture
                nftContentCoverUrl = nftContent.getPicture();
                // read nftContent.title
                nftContentTitle = nftContent.getTitle();
                // read nftContent.price
                nftContentPrice = nftContent.getPrice();
            }


            // read PriceFormatter.formatDecimal(nftContent.price)
            countTextAndroidStringStringStringPriceFormatterFormatDecimalNftContentPrice = PriceFormatter.formatDecimal(androidx.databinding.ViewDataBinding.safeUnbox(nftContentPrice));
        }
        // Same mask as above, so the views are written exactly when the values were read; a pass
        // with no flags touches nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingDataAdapter.setUrl(this.cover, nftContentCoverUrl);
            BindingDataAdapter.setAvatar(this.avatar, nftContentAvatarUrl);
            TextViewBindingAdapter.setText(this.titleText, nftContentTitle);
            TextViewBindingAdapter.setText(this.countText, countTextAndroidStringStringStringPriceFormatterFormatDecimalNftContentPrice);
            TextViewBindingAdapter.setText(this.timeText, nftContentTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nftContent
        flag 1 (0x2L): null
    flag mapping end*/
}
