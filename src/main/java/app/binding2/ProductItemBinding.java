/*
 * Binds a product item: the constructor maps the views once, and each rebind copies two strings
 * from an NFTProduct into two text views. setProduct and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock and
 * rewrites the texts if either bit was set. No observable fields are tracked, so only these calls
 * trigger a refresh.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnorel.dxrepository.data.model.NFTProduct;
import com.lanlalor.nft.R;

public class ProductItemBinding extends ItemMallDetailProxyBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;
  /**
   * Values 3 to 5 are the slots in the bindings array that mapBindings fills for these id-only
   * views; slot 0 is the root, and slots 1 and 2 are cast to TextView below.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title_author, 3);
    sViewsWithIds.put(R.id.v_line_1, 4);
    sViewsWithIds.put(R.id.title_publish, 5);
  }

  // views
  @NonNull
  public final ConstraintLayout root;

  /**
   * All bits start set, so the binding reads as pending until the constructor's invalidateAll
   * replaces the value with 0x2.
   */
  public long mDirtyFlags = -1L;

  public ProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the size of the bindings array, one slot for each index from 0 to 5 used below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[4]
        );
    this.countText.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.statusText.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, since 0x2 alone already forces every binding on the next pass.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    this.mProduct = Product;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String productCountText = null;
    java.lang.String productStatusText = null;
    NFTProduct product = this.mProduct;

    // The 0x3 mask covers both flags. Example: setProduct right after construction leaves 0x2|0x1
    // = 0x3, which passes; 0x2 alone also passes, so a full invalidation re-reads the product.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null product both strings stay null, so both text views are cleared; publishName
        // goes to countText and authorName to statusText.
        if (product != null) {
          // read product.publishName
          productCountText = product.getPublishName();
          // read product.authorName
          productStatusText = product.getAuthorName();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.countText, productCountText);
      TextViewBindingAdapter.setText(this.statusText, productStatusText);
    }
  }
  /* flag mapping
      flag 0 (0x1L): product
      flag 1 (0x2L): null
    flag mapping end*/
}
