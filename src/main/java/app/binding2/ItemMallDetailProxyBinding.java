/*
 * Declares the data-binding surface of the mall detail proxy item: four text views, a divider view
 * and a bindable NFTProduct. Subclasses supply setProduct, and getProduct returns the stored
 * mProduct. Each static inflate or bind overload ends in ViewDataBinding with
 * R.layout.item_mall_detail_proxy, using DataBindingUtil's default component whenever no component
 * argument is given.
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

/**
 * A data binding class for the "item_mall_detail_proxy" layout.
 */
public abstract class ItemMallDetailProxyBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View divider;

  /**
   * getProduct returns this field directly; it is null until assigned.
   */
  @Bindable
  public NFTProduct mProduct;

  public ItemMallDetailProxyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView priceText, TextView countText, TextView statusText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.priceText = priceText;
    this.countText = countText;
    this.statusText = statusText;
    this.divider = divider;
  }

  public abstract void setProduct(@Nullable NFTProduct product);

  @Nullable
  public NFTProduct getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemMallDetailProxyBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which passes no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMallDetailProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMallDetailProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation, view lookup and construction of the concrete binding all happen inside
    // inflateInternal; this method only casts the result.
    return (ItemMallDetailProxyBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_mall_detail_proxy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMallDetailProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMallDetailProxyBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_mall_detail_proxy, null, false, component);
  }

  public static ItemMallDetailProxyBinding bind(@NonNull View view) {
    // Used for a view already inflated from this layout; the default component is fetched on each
    // call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMallDetailProxyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this view and layout id to this class.
    return (ItemMallDetailProxyBinding) ViewDataBinding.bind(component, view,
        R.layout.item_mall_detail_proxy);
  }
}
