/*
 * Declares the typed handle for the item_product_detail_picrure_end layout: seven final view
 * references, a bindable NFTProduct, and static inflate and bind entry points. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload in the library bind
 * call, both keyed by the same layout id. A subclass implements setProduct to schedule the view
 * update, while getProduct only reads the stored field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.NFTProduct;
import com.lanlalor.nft.R;

public abstract class ProductPictureEndBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleAuthor;

  @NonNull
  public final TextView titlePublish;

  @NonNull
  public final TextView titlePublishTime;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productNumber;

  @NonNull
  public final View vHead;

  /**
   * Last product passed to setProduct; null until one is set.
   */
  @Bindable
  public NFTProduct mProduct;

  /**
   * Keeps the views the subclass located; the first three arguments go straight to
   * ViewDataBinding.
   */
  public ProductPictureEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleAuthor, TextView titlePublish, TextView titlePublishTime, TextView productName,
      TextView productPrice, TextView productNumber, View vHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleAuthor = titleAuthor;
    this.titlePublish = titlePublish;
    this.titlePublishTime = titlePublishTime;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productNumber = productNumber;
    this.vHead = vHead;
  }

  /**
   * Implementations are expected to store the product and schedule a rebind, not to write the
   * views directly.
   */
  public abstract void setProduct(@Nullable NFTProduct product);

  @Nullable
  public NFTProduct getProduct() {
    return mProduct;
  }

  @NonNull
  public static ProductPictureEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductPictureEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductPictureEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library builds for this layout id; root and attachToRoot go straight
    // to the inflater.
    return ViewDataBinding.<ProductPictureEndBinding>inflateInternal(inflater, R.layout.item_product_detail_picrure_end, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProductPictureEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductPictureEndBinding>inflateInternal(inflater, R.layout.item_product_detail_picrure_end, null, false, component);
  }

  public static ProductPictureEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductPictureEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_product_detail_picrure_end layout, because the library
    // matches it against that id.
    return (ProductPictureEndBinding)bind(component, view, R.layout.item_product_detail_picrure_end);
  }
}
