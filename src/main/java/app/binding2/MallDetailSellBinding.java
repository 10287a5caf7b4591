/*
 * Abstract data-binding holder for item_mall_detail_sell, with five text views and two bindable
 * variables: a MallSells and its nested NFTProduct. Subclasses implement the two setters, while
 * the getters return the public fields as last stored. Every factory resolves the concrete binding
 * through ViewDataBinding using that layout id, and the component defaults to
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.MallSells;
import com.lanlalor.nft.R;

public abstract class MallDetailSellBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView buyButton;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView priceUnitText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * MallDetailSellBindingImpl reads this for the name and price views. It is kept apart from
   * product, so each variable can change and be rebound on its own.
   */
  @Bindable
  public MallSells sells;

  /**
   * Read only for the title view, and may be null because setProduct accepts null.
   */
  @Bindable
  public MallSells.NFTProduct product;

  public MallDetailSellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView buyButton, AppCompatTextView nameText, AppCompatTextView priceText,
      AppCompatTextView priceUnitText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyButton = buyButton;
    this.nameText = nameText;
    this.priceText = priceText;
    this.priceUnitText = priceUnitText;
    this.titleText = titleText;
  }

  /**
   * In MallDetailSellBindingImpl this stores the value and marks only the name and price views for
   * refresh.
   */
  public abstract void setSells(@Nullable MallSells sells);

  @Nullable
  public MallSells getSells() {
    return sells;
  }

  public static MallDetailSellBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallDetailSellBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MallDetailSellBinding)ViewDataBinding.bind(component, view, R.layout.item_mall_detail_sell);
  }

  @NonNull
  public static MallDetailSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MallDetailSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallDetailSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MallDetailSellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mall_detail_sell, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MallDetailSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so layout params on the root are not applied until the caller attaches
    // it.
    return (MallDetailSellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mall_detail_sell, null, false, component);
  }

  /**
   * In MallDetailSellBindingImpl this marks only the title view for refresh, independent of
   * setSells.
   */
  public abstract void setProduct(@Nullable MallSells.NFTProduct product);

  @Nullable
  public MallSells.NFTProduct getProduct() {
    return product;
  }
}
