/*
 * Wraps the item_picture_view layout and gives typed access to its delete button and picture
 * image, so callers don't look up views again. Both inflate overloads build the view tree and pass
 * it to bind. bind finds each required child by id and creates the binding only when all of them
 * exist, using the root view itself as the binding's FrameLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxui.R;

public final class PictureItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView butDelete;

  @NonNull
  public final ImageView imgPicture;

  private PictureItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView butDelete,
      @NonNull ImageView imgPicture) {
    this.rootView = rootView;
    this.butDelete = butDelete;
    this.imgPicture = imgPicture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater give the root the parent's layout params
    // without attaching it. Attaching happens just below, so attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_picture_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the view it didn't find. The
    // exception below then names that view; for example, a missing but_delete is reported by its
    // resource name.
    missingId: {
      id = R.id.but_delete;
      ImageView butDelete = ViewBindings.findChildViewById(rootView, id);
      if (butDelete == null) {
        break missingId;
      }

      id = R.id.img_picture;
      ImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }

      return new PictureItemBinding((FrameLayout) rootView, butDelete, imgPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
