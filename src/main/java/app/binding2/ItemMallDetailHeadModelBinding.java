/*
 * Abstract data-binding base for the mall detail header, holding typed references to nineteen
 * views (layout sections, images, an avatar, a LabelView, several text views, a divider and an SDK
 * WebView) plus a bindable NFTProduct. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_mall_detail_head_model
 * layout. When no component is passed, DataBindingUtil's default component is used. The library
 * returns the concrete subclass, which implements setProduct. Views are assigned once in the
 * constructor and never replaced.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.NFTProduct;
import com.melnorel.dxui.label.LabelView;
import com.lanlalor.nft.R;
import com.tencent.smtt.sdk.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemMallDetailHeadModelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final LabelView labelView;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutMiddle;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final AppCompatImageView imgLeft;

  @NonNull
  public final AppCompatImageView imgRight;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvExtra1;

  @NonNull
  public final AppCompatTextView tvExtra2;

  @NonNull
  public final AppCompatTextView tvExtra3;

  @NonNull
  public final AppCompatTextView tvExtra4;

  @NonNull
  public final AppCompatTextView tvExtra5;

  /**
   * Typed as a plain View, so any view class in the layout satisfies it. Only View methods are
   * available without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * This is the com.tencent.smtt.sdk WebView, not the platform android.webkit.WebView; code
   * configuring it must use that SDK's settings API.
   */
  @NonNull
  public final WebView webView;

  /**
   * getProduct returns this field as last assigned and returns null before any assignment.
   * setProduct is left to subclasses.
   */
  @Bindable
  public NFTProduct mProduct;

  /**
   * Subclasses must pass the views in exactly this parameter order. Eight of the parameters share
   * the type AppCompatTextView (for example tvName, tvPrice and tvExtra1 to tvExtra5), so a
   * swapped pair still compiles but binds the wrong view.
   */
  public ItemMallDetailHeadModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, CircleImageView avatarImage,
      LabelView labelView, ConstraintLayout layoutTop, ConstraintLayout layoutMiddle,
      ConstraintLayout layoutBottom, AppCompatImageView imgLeft, AppCompatImageView imgRight,
      AppCompatTextView tvName, AppCompatTextView tvPrice, AppCompatTextView tvLabel,
      AppCompatTextView tvExtra1, AppCompatTextView tvExtra2, AppCompatTextView tvExtra3,
      AppCompatTextView tvExtra4, AppCompatTextView tvExtra5, View divider, WebView webView) {
    // ViewDataBinding uses _localFieldCount to size its tracking of observable fields that the
    // bindings listen to.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.avatarImage = avatarImage;
    this.labelView = labelView;
    this.layoutTop = layoutTop;
    this.layoutMiddle = layoutMiddle;
    this.layoutBottom = layoutBottom;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvLabel = tvLabel;
    this.tvExtra1 = tvExtra1;
    this.tvExtra2 = tvExtra2;
    this.tvExtra3 = tvExtra3;
    this.tvExtra4 = tvExtra4;
    this.tvExtra5 = tvExtra5;
    this.divider = divider;
    this.webView = webView;
  }

  public abstract void setProduct(@Nullable NFTProduct product);

  @Nullable
  public NFTProduct getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemMallDetailHeadModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent, so the header is inflated detached and
    // is never attached by this call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMallDetailHeadModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is an expansion of {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * but allows for use of specified DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMallDetailHeadModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated header is added to root. The
    // returned binding is still for the header itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_mall_detail_head_model, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMallDetailHeadModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the layout's root layout params are not generated from a parent,
    // just as with any detached inflation.
    return (ItemMallDetailHeadModelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mall_detail_head_model, null, false, component);
  }

  @NonNull
  public static ItemMallDetailHeadModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is an expansion of {@link #bind(View)}
   * but allows for use of specified DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMallDetailHeadModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if ViewDataBinding.bind resolves item_mall_detail_head_model to a
    // subclass of this type. Otherwise it throws ClassCastException.
    return (ItemMallDetailHeadModelBinding)ViewDataBinding.bind(component, view, R.layout.item_mall_detail_head_model);
  }
}
