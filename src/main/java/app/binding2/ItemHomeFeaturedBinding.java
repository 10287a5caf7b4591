/*
 * Declares the data-binding contract for a featured home item: a rounded cover image, a title text
 * and a price text, plus one bindable FeaturedContent. A subclass implements setFeaturedContent
 * and applies it to the views. The static helpers inflate or bind this layout through
 * ViewDataBinding, using the default binding component when none is passed.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.FeaturedContent;
import com.lanlalor.nft.ui.view.MyRoundedImageView;
import com.lanlalor.nft.R;

public abstract class ItemHomeFeaturedBinding extends ViewDataBinding {
  @NonNull
  public final MyRoundedImageView ivCover;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * Written by setFeaturedContent implementations; assigning it directly skips notification and
   * rebinding.
   */
  @Bindable
  public FeaturedContent mFeaturedContent;

  public ItemHomeFeaturedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyRoundedImageView ivCover, AppCompatTextView tvTitle, AppCompatTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvPrice = tvPrice;
  }

  public abstract void setFeaturedContent(@Nullable FeaturedContent featuredContent);

  @Nullable
  public FeaturedContent getFeaturedContent() {
    return mFeaturedContent;
  }

  @NonNull
  public static ItemHomeFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with root supplying layout params, and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree already inflated from this layout, without inflating a new one.
   */
  public static ItemHomeFeaturedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is the generated implementation that DataBindingUtil resolves for this
    // layout id.
    return ViewDataBinding.<ItemHomeFeaturedBinding>inflateInternal(inflater, R.layout.item_home_featured, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFeaturedBinding>inflateInternal(inflater, R.layout.item_home_featured, null, false, component);
  }

  @Deprecated
  public static ItemHomeFeaturedBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result to this type.
    return (ItemHomeFeaturedBinding)bind(component, view, R.layout.item_home_featured);
  }
}
