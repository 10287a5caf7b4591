/*
 * Implements HomeDigitalItemBinding for one layout and follows the usual data-binding cycle.
 * mapBindings fills a 10-slot array with the root at index 0, bound views at 1 to 4 and ID-only
 * views at 5 to 9. The constructor passes that array to the superclass and then schedules a full
 * bind. setContent or setVariable stores the content, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes the flags under the lock, reads the content, formats the price and pushes
 * four values to the views.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingDataAdapter;
import app.util2.PriceFormatter;
import com.melnorel.dxrepository.data.model.TaldeDorContent;
import com.melnorel.dxui.label.LabelView;
import com.lanlalor.nft.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds a TaldeDorContent to the avatar, flag, price and unit views.
 */
public class ItemTaldeDorBinding extends HomeDigitalItemBinding {

    /**
     * Dirty bits: 0x1 means the content changed and 0x2 means a full invalidation. Starting at -1
     * sets every bit, and invalidateAll in the constructor then replaces that with 0x2.
     */
    public long mDirtyFlags = -1;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only views without binding expressions are listed here, by resource ID and slot. Slots 1
        // to 4 are filled by mapBindings' own lookup of bound views, which is why those indices
        // are absent.
        sViewsWithIds.put(R.id.img_end_bg, 5);
        sViewsWithIds.put(R.id.parent_img, 6);
        sViewsWithIds.put(R.id.iv_flag, 7);
        sViewsWithIds.put(R.id.tv_flag, 8);
        sViewsWithIds.put(R.id.label_view, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout mRoot;

    public ItemTaldeDorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 must cover the highest slot used, 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemTaldeDorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[7]
            , (LabelView) bindings[9]
            , (FrameLayout) bindings[6]
            , (CircleImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clearing the tags on the root and the four bound views removes the markers mapBindings
        // used to find them.
        this.mRoot.setTag(null);
        this.avatar.setTag(null);
        this.flagText.setTag(null);
        this.nameText.setTag(null);
        this.unitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a rebind is still owed. The lock matches the one the setters
            // and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 1 is the content variable, the same ID setContent passes to notifyPropertyChanged.
        // Any other ID is reported as not handled.
        if (1 == variableId) {
            setContent((TaldeDorContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable TaldeDorContent Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading the flags and clearing them in one locked step means a setContent call
            // during binding sets fresh bits and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String contentAvatar = null;
        TaldeDorContent content = mContent;
        Double contentJavaLangDouble = null;
        String booleanContent00StringSpace = null;
        double priceValue = 0.0;
        java.lang.String contentFlag = null;
        java.lang.String contentUnit = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null content, the avatar, title and publish time stay null and the price
                // stays a null Double.
                if (content != null) {
                    contentAvatar = content.getAuthorHeadimg();
                }
                if (content != null) {
                    contentUnit = content.getTitle();
                    contentFlag = content.getPublishTime();
                    contentJavaLangDouble = content.getPrice();
                }


                // safeUnbox turns a null price into 0.0, so null content still shows the formatted
                // value for 0.0 instead of throwing.
                priceValue = ViewDataBinding.safeUnbox(contentJavaLangDouble);


                booleanContent00StringSpace = PriceFormatter.formatYen(priceValue);


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // nameText receives the formatted price, unitText the title, and flagText the publish
            // time.
            BindingDataAdapter.setAvatar(this.avatar, contentAvatar);
            TextViewBindingAdapter.setText(this.flagText, contentFlag);
            TextViewBindingAdapter.setText(this.nameText, booleanContent00StringSpace);
            TextViewBindingAdapter.setText(this.unitText, contentUnit);
        }
    }
}
