/*
 * Declares the data-binding class for the item_product_detail_picture_start layout. It holds two
 * ConstraintLayout sections, a RecyclerView for pictures, several text views and a bindable
 * NFTProduct. A subclass implements setProduct and the view updates; this class holds references
 * only. Inflation and binding go through ViewDataBinding with this layout id, defaulting the
 * binding component when the caller gives none, and the result is returned as this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxrepository.data.model.NFTProduct;
import com.lanlalor.nft.R;

public abstract class ItemProductDetailPictureStartBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatTextView noteText;

  /**
   * Only the RecyclerView reference is kept; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView pictureList;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppCompatTextView tagText;

  @NonNull
  public final TextView titleText;

  /**
   * Public and bindable. getProduct simply returns it, so it reflects the last value stored, or
   * null before any.
   */
  @Bindable
  public NFTProduct mProduct;

  /**
   * Views are positional after the base arguments and differ from field order: the two layouts,
   * the picture list, three TextViews (extra, footer, price), three AppCompatTextViews (detail,
   * note, tag), then subtitle and title. Swapping neighbours of the same type compiles silently.
   */
  public ItemProductDetailPictureStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, ConstraintLayout headerLayout,
      RecyclerView pictureList, TextView extraText, TextView footerText, TextView priceText,
      AppCompatTextView detailText, AppCompatTextView noteText, AppCompatTextView tagText,
      TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.pictureList = pictureList;
    this.extraText = extraText;
    this.footerText = footerText;
    this.priceText = priceText;
    this.detailText = detailText;
    this.noteText = noteText;
    this.tagText = tagText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setProduct(@Nullable NFTProduct product);

  @Nullable
  public NFTProduct getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemProductDetailPictureStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductDetailPictureStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductDetailPictureStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate lands here with the default component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_product_detail_picture_start, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProductDetailPictureStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_product_detail_picture_start, null, false, component);
  }

  public static ItemProductDetailPictureStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductDetailPictureStartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind produces the binding for this layout id and view, and the cast narrows
    // it to this class.
    return (ItemProductDetailPictureStartBinding) ViewDataBinding.bind(component, view, R.layout.item_product_detail_picture_start);
  }
}
