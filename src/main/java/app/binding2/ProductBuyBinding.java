/*
 * Concrete data binding for a product purchase layout whose root is a FrameLayout, built on
 * FragmentProductDetailBinding. mapBindings walks the inflated tree into an eight-slot array: slot
 * 0 is the root and slots 1 to 7 hold the views listed in sViewsWithIds. The second constructor
 * casts those slots and passes them to the superclass. Only the product variable can be set, and
 * executeBindings only clears the dirty flags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.lanlalor.nft.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProductBuyBinding extends FragmentProductDetailBinding {

    /**
     * Null tells mapBindings the layout has no included sub-layouts to bind.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each ID maps to its slot in the bindings array. Slot 0 holds the root, so numbering
        // starts at 1 and mapBindings is asked for 8 slots.
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
        sViewsWithIds.put(R.id.parent_bottom, 3);
        sViewsWithIds.put(R.id.but_buy, 4);
        sViewsWithIds.put(R.id.txt_sale_time, 5);
        sViewsWithIds.put(R.id.txt_buy, 6);
        sViewsWithIds.put(R.id.tool_bar, 7);
    }

    @NonNull
    public final FrameLayout rootFrame;

    public ProductBuyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 matches the root slot plus the seven IDs in sViewsWithIds. A larger ID value in
        // the map than the array holds would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ProductBuyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order. For example, slot
        // 4 (but_buy) goes first as a LinearLayoutCompat. The 0 means no observable local fields
        // are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.melnorel.dxui.EmptyLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.melnorel.dxui.AppToolbar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag removes the marker mapBindings used to find it. setRootTag then
        // stores this binding on the root so a later lookup returns it.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; this call replaces them
        // with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any flags set earlier are overwritten, not combined, so hasPendingBindings
                // reports true until executeBindings resets them to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 5 is accepted and passed to setProduct. An unchecked cast there throws
        // if the value is not an NFTProduct. Every other ID returns false, so the caller knows
        // nothing was set.
        if (5 == variableId) {
            setProduct((com.melnorel.dxrepository.data.model.NFTProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.melnorel.dxrepository.data.model.NFTProduct Product) {
        // Stores the product without changing mDirtyFlags or calling requestRebind, so a pending
        // rebind is not triggered by this call.
        this.mProduct = Product;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, a field change never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings return false afterwards.
            // No view is written to.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
