/*
 * Wraps the item_round_banner layout, whose root is itself a RoundedImageView, so bind has no
 * child views to look up and just casts the root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanlalor.nft.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class RoundBannerBinding implements ViewBinding {
  @NonNull
  public final RoundedImageView rootView;

  /**
   * bind passes the same view for both this field and rootView.
   */
  @NonNull
  public final RoundedImageView rootImage;

  public RoundBannerBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView rootImage) {
    this.rootView = rootView;
    this.rootImage = rootImage;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, then attaches by hand; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_round_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundBannerBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException with the message rootView; a non-null view that is
    // not a RoundedImageView fails at the cast below instead.
    Objects.requireNonNull(rootView, "rootView");

    RoundedImageView rootImage = (RoundedImageView) rootView;

    return new RoundBannerBinding(rootImage, rootImage);
  }
}
