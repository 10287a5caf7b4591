/*
 * Implements a detail-screen binding whose layout holds a root FrameLayout and six views found by
 * id: an empty-state layout, a list, a bottom container, a buy button, a toolbar and a WebView.
 * The constructor maps seven slots, passes the views to the parent and marks the binding invalid.
 * setProduct only stores the product in the product field: it sets no dirty bit and requests no
 * rebind. executeBindings only resets the flags, so no view here is written from the product.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProductWebBindingImpl extends MallDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 come from resource ids; slot 0 is the root, which the library finds through
        // its tag.
        sViewsWithIds.put(com.lanlalor.nft.R.id.empty_view, 1);
        sViewsWithIds.put(com.lanlalor.nft.R.id.rv_list, 2);
        sViewsWithIds.put(com.lanlalor.nft.R.id.parent_bottom, 3);
        sViewsWithIds.put(com.lanlalor.nft.R.id.but_buy, 4);
        sViewsWithIds.put(com.lanlalor.nft.R.id.tool_bar, 5);
        sViewsWithIds.put(com.lanlalor.nft.R.id.web_view, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ProductWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, which gives slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ProductWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor argument order differs from the slot order; for example, slot 4
        // (but_buy) goes first and slot 1 (empty_view) second.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.melnorel.dxui.EmptyLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.melnorel.dxui.AppToolbar) bindings[5]
            , (com.tencent.smtt.sdk.WebView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // 5 is the product variable id; other ids return false.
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
        // The value is stored and nothing else happens, so hasPendingBindings does not change
        // because of this call.
        this.product = Product;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets every flag; with nothing to bind, a rebind pass only marks the binding as up
            // to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
