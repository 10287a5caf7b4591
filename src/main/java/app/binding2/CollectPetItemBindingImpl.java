/*
 * Implements the collect-pet item binding, where only the product title is ever written to a view.
 * The constructor maps the inflated layout into an eleven-slot array, passes the views to the
 * parent, and marks everything invalid. setCollectionProduct ORs bit 0x1 into mDirtyFlags under
 * the object lock and requests a rebind. executeBindings later copies and clears the bits and,
 * when 0x1 or the invalidate bit 0x2 is set, writes the title into tvLabel.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CollectPetItemBindingImpl extends CollectPetItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by resource id go to these slots of the bindings array; slot 0 (the root)
        // and slot 1 (tvLabel) are not listed, so the library finds them by the tags it puts on
        // views that carry expressions.
        sViewsWithIds.put(com.lanlalor.nft.R.id.img_end_bg, 2);
        sViewsWithIds.put(com.lanlalor.nft.R.id.parent_img, 3);
        sViewsWithIds.put(com.lanlalor.nft.R.id.ll_status, 4);
        sViewsWithIds.put(com.lanlalor.nft.R.id.tv_status, 5);
        sViewsWithIds.put(com.lanlalor.nft.R.id.v_line_status, 6);
        sViewsWithIds.put(com.lanlalor.nft.R.id.tv_self_down, 7);
        sViewsWithIds.put(com.lanlalor.nft.R.id.iv_flag, 8);
        sViewsWithIds.put(com.lanlalor.nft.R.id.seek_bar, 9);
        sViewsWithIds.put(com.lanlalor.nft.R.id.tv_total, 10);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public CollectPetItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public CollectPetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags the library used to find these views, which leaves them free for other
        // setTag calls.
        this.mboundView0.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with only the invalid bit, so the first pass
        // writes tvLabel even when no product was set; in that case it writes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 1 is the variable id this layout uses for collectionProduct. Any other id returns false
        // so the caller knows the variable is not part of this layout, and an object of the wrong
        // type fails at the cast.
        if (1 == variableId) {
            setCollectionProduct((com.melnorel.dxrepository.data.model.CollectionOuterProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollectionProduct(@Nullable com.melnorel.dxrepository.data.model.CollectionOuterProduct CollectionProduct) {
        this.mCollectionProduct = CollectionProduct;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified at once, but the view changes only later, when the requested
        // rebind runs executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset happen under one lock, so a concurrent setter's bit either falls
        // into this pass or stays set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melnorel.dxrepository.data.model.CollectionOuterProduct collectionProductCollectionProduct = mCollectionProduct;
        java.lang.String collectionProductTitle = null;
        // 0x3 matches either the product bit or the invalid bit; for example, after invalidateAll
        // the flags are 0x2, and 0x2 & 0x3 is 2, so the title is read.
        if ((dirtyFlags & 0x3L) != 0) {
                // read collectionProduct != null
                boolean collectionProductJavaLangObjectNull = false;
                // read collectionProduct.title
                if ((dirtyFlags & 0x3L) != 0) {
                    collectionProductJavaLangObjectNull = (collectionProductCollectionProduct) != (null);
                    if (collectionProductJavaLangObjectNull) {
                        collectionProductTitle = collectionProductCollectionProduct.getTitle();
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, collectionProductTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collectionProduct
        flag 1 (0x2L): INVALID
    flag mapping end*/
}
