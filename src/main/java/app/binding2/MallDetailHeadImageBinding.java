/*
 * Holds the views of the mall detail header layout (R.layout.item_mall_detail_head_image): images,
 * three ConstraintLayout sections, a label, order-style text views and a divider, plus the
 * NFTProduct they display. The views arrive already found through the constructor; the class does
 * no lookups itself. The static inflate overloads and bind all delegate to the data binding base
 * class, using the default component unless one is supplied. Since the class is abstract, the
 * object they return is a concrete subclass, and that subclass's setNftProduct is what puts a
 * product on screen.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.NFTProduct;
import com.melnorel.dxui.label.LabelView;
import com.lanlalor.nft.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The fields are final, so one instance stays tied to one inflated header for its whole life; only
 * nftProduct can change.
 */
public abstract class MallDetailHeadImageBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final AppCompatImageView imageBackground;

  @NonNull
  public final AppCompatImageView imageFrame;

  @NonNull
  public final LabelView labelView;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final AppCompatImageView imageCover;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView quantityText;

  @NonNull
  public final AppCompatTextView createTimeText;

  @NonNull
  public final AppCompatTextView payTimeText;

  @NonNull
  public final AppCompatTextView snText;

  @NonNull
  public final AppCompatTextView payMethodText;

  @NonNull
  public final AppCompatTextView promptText;

  @NonNull
  public final View dividerView;

  @Bindable
  protected NFTProduct nftProduct;

  /**
   * Receives views the base class located in the inflated layout and stores them unchanged; the
   * first three arguments are forwarded to the base class, which uses _localFieldCount to size its
   * tracking of observed fields.
   */
  public MallDetailHeadImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView headImage, AppCompatImageView imageBackground,
      AppCompatImageView imageFrame, LabelView labelView, ConstraintLayout layoutTop,
      ConstraintLayout layoutBottom, ConstraintLayout layoutContent, AppCompatImageView imageIcon,
      AppCompatImageView imageCover, AppCompatTextView titleText, AppCompatTextView priceText,
      AppCompatTextView quantityText, AppCompatTextView createTimeText,
      AppCompatTextView payTimeText, AppCompatTextView snText, AppCompatTextView payMethodText,
      AppCompatTextView promptText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = headImage;
    this.imageBackground = imageBackground;
    this.imageFrame = imageFrame;
    this.labelView = labelView;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.imageIcon = imageIcon;
    this.imageCover = imageCover;
    this.titleText = titleText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.createTimeText = createTimeText;
    this.payTimeText = payTimeText;
    this.snText = snText;
    this.payMethodText = payMethodText;
    this.promptText = promptText;
    this.dividerView = dividerView;
  }

  /**
   * The concrete subclass decides how a product maps onto the views; getNftProduct then returns
   * whatever that implementation stored.
   */
  public abstract void setNftProduct(@Nullable NFTProduct nftProduct);

  @Nullable
  public NFTProduct getNftProduct() {
    return nftProduct;
  }

  /**
   * Goes through the component-taking overload with no parent, so the header is created
   * unattached.
   */
  @NonNull
  public static MallDetailHeadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MallDetailHeadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in; when root is null,
    // there is no container to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MallDetailHeadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate paths end here or in the next overload, which differ only in the parent and
    // attach flag passed to inflateInternal.
    return (MallDetailHeadImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mall_detail_head_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MallDetailHeadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the root's layout params are not set from any
    // container.
    return (MallDetailHeadImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mall_detail_head_image, null, false, component);
  }

  /**
   * Wraps a header view that is already inflated instead of creating one.
   */
  public static MallDetailHeadImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallDetailHeadImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that, for this layout id, the base class returns a
    // MallDetailHeadImageBinding; a view from another layout would break that.
    return (MallDetailHeadImageBinding) ViewDataBinding.bind(component, view, R.layout.item_mall_detail_head_image);
  }
}
