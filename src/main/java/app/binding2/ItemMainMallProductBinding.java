/*
 * Declares the data-binding class for the item_main_mall_product layout, holding its image, text,
 * progress and group views plus a bindable NFTProduct. Concrete behaviour lives in a subclass that
 * implements setProduct; this class only stores view references and the product field. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with item_main_mall_product. They use the default binding component unless the caller passes
 * one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.NFTProduct;
import com.lanlalor.nft.R;

public abstract class ItemMainMallProductBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group changes the visibility of the views it references together.
   */
  @NonNull
  public final Group detailGroup;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatSeekBar progressBar;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final AppCompatTextView soldText;

  @NonNull
  public final AppCompatTextView stockText;

  @NonNull
  public final AppCompatImageView thumbImage;

  @NonNull
  public final TextView labelText;

  /**
   * Null until set. getProduct returns this field exactly as stored.
   */
  @Bindable
  public NFTProduct mProduct;

  /**
   * After the three base arguments the views are positional. coverImage and thumbImage share a
   * type, as do the four AppCompatTextViews, so their order must match exactly: name, price, sold,
   * stock.
   */
  public ItemMainMallProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group detailGroup, AppCompatImageView coverImage, AppCompatImageView thumbImage,
      FrameLayout progressContainer, AppCompatSeekBar progressBar, AppCompatTextView nameText,
      AppCompatTextView priceText, AppCompatTextView soldText, AppCompatTextView stockText,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailGroup = detailGroup;
    this.coverImage = coverImage;
    this.thumbImage = thumbImage;
    this.progressContainer = progressContainer;
    this.progressBar = progressBar;
    this.nameText = nameText;
    this.priceText = priceText;
    this.soldText = soldText;
    this.stockText = stockText;
    this.labelText = labelText;
  }

  public abstract void setProduct(@Nullable NFTProduct product);

  @Nullable
  public NFTProduct getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemMainMallProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument deprecated overload, which inflates with no parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainMallProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainMallProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_main_mall_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMainMallProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_main_mall_product, null, false, component);
  }

  public static ItemMainMallProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainMallProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the cast
    // narrows the result to this class.
    return (ItemMainMallProductBinding) ViewDataBinding.bind(component, view, R.layout.item_main_mall_product);
  }
}
