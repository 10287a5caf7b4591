/*
 * Declares the data-binding view holder for item_product_detail_head_image: a ConstraintLayout
 * image root, three image views, a title text and a bindable NFTProduct. Every inflate and bind
 * helper ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id and
 * casts the result to this type. What assigning a product does is left to setProduct in a concrete
 * subclass.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnorel.dxrepository.data.model.NFTProduct;
import com.lanlalor.nft.R;

public abstract class ProductDetailHeadImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView headImage;

  @NonNull
  public final ConstraintLayout imageRoot;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final AppCompatImageView thirdImage;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Public, so it can be assigned without calling setProduct; such an assignment skips whatever
   * setProduct does, yet getProduct still returns it.
   */
  @Bindable
  public NFTProduct product;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the view arguments are stored as given in
   * the final fields.
   */
  public ProductDetailHeadImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView headImage, ConstraintLayout imageRoot,
      AppCompatImageView secondImage, AppCompatImageView thirdImage,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = headImage;
    this.imageRoot = imageRoot;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.titleText = titleText;
  }

  /**
   * Abstract: a concrete binding decides what assigning a product does, and nothing in this class
   * updates the views.
   */
  public abstract void setProduct(@Nullable NFTProduct product);

  @Nullable
  public NFTProduct getProduct() {
    return product;
  }

  @NonNull
  public static ProductDetailHeadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailHeadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProductDetailHeadImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_detail_head_image, root, attachToRoot, component);
  }

  @NonNull
  public static ProductDetailHeadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailHeadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProductDetailHeadImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_detail_head_image, null, false, component);
  }

  public static ProductDetailHeadImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailHeadImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts to this type, so a binding of another class for this view throws ClassCastException.
    return (ProductDetailHeadImageBinding) ViewDataBinding.bind(component, view, R.layout.item_product_detail_head_image);
  }
}
