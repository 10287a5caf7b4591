/*
 * Abstract data binding base for item_mall_detail_story_picture, holding one RoundedImageView and
 * a bindable image URL string. The static factories forward to deprecated overloads with
 * DataBindingUtil.getDefaultComponent(), and those pass the layout ID to ViewDataBinding. The
 * concrete subclass implements setImageUrl.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlalor.nft.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class StoryPictureBinding extends ViewDataBinding {
  /**
   * URL the layout reads for the picture. It starts null, and getImageUrl returns it as stored.
   */
  @Bindable
  public String mImageUrl;

  @NonNull
  public final RoundedImageView picture;

  /**
   * Stores the single view reference passed in by the subclass.
   */
  public StoryPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView picture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picture = picture;
  }

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  /**
   * Declared here so callers can set the URL through the base type.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @NonNull
  public static StoryPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static StoryPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root.
    return ViewDataBinding.<StoryPictureBinding>inflateInternal(inflater, R.layout.item_mall_detail_story_picture, null, false, component);
  }

  @NonNull
  public static StoryPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static StoryPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the root is also added to it.
    return ViewDataBinding.<StoryPictureBinding>inflateInternal(inflater, R.layout.item_mall_detail_story_picture, root, attachToRoot, component);
  }

  public static StoryPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static StoryPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout ID and casts it to this base type.
    return (StoryPictureBinding)bind(component, view, R.layout.item_mall_detail_story_picture);
  }
}
