/*
 * Declares the binding for one page of a zoomable image viewer, holding the single image view and
 * a bindable imagePath property. The static bind and inflate overloads delegate to the
 * data-binding base class with this layout's id. They use the default component when none is
 * given. Storing the path and refreshing the view is left to the subclass's setImagePath.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lanlalor.nft.R;

public abstract class ItemGameDetailScaleImagePageBinding extends ViewDataBinding {
  @NonNull
  public final SubsamplingScaleImageView image;

  /**
   * The concrete setter both stores the value here and marks the binding dirty. Assigning this
   * field directly does neither, so the view is not refreshed.
   */
  @Bindable
  public String imagePath;

  public ItemGameDetailScaleImagePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SubsamplingScaleImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public static ItemGameDetailScaleImagePageBinding bind(@NonNull View view) {
    // Falls back to DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameDetailScaleImagePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding resolved for this layout id extends this class.
    return (ItemGameDetailScaleImagePageBinding)bind(component, view, R.layout.item_game_detail_scale_image_page);
  }

  @NonNull
  public static ItemGameDetailScaleImagePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameDetailScaleImagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameDetailScaleImagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation, and attaching when requested, happen inside inflateInternal with the caller's
    // parent and flag.
    return (ItemGameDetailScaleImagePageBinding)inflateInternal(inflater, R.layout.item_game_detail_scale_image_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGameDetailScaleImagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return (ItemGameDetailScaleImagePageBinding)inflateInternal(inflater, R.layout.item_game_detail_scale_image_page, null, false, component);
  }

  @Nullable
  public String getImagePath() {
    // Returns the last stored path, which is null until one is set.
    return imagePath;
  }

  public abstract void setImagePath(@Nullable String imagePath);
}
