/*
 * Wraps the upload_picture_view layout, whose root is a LinearLayout holding an upload icon and a
 * text label. Both inflate overloads pass their result to bind. bind resolves the icon, then the
 * label, and throws with the resource name of the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxui.R;

public final class UploadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUploadIcon;

  @NonNull
  public final TextView txtUpload;

  private UploadViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgUploadIcon,
      @NonNull TextView txtUpload) {
    this.rootView = rootView;
    this.imgUploadIcon = imgUploadIcon;
    this.txtUpload = txtUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root gets no layout params from one and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.upload_picture_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it holds the id whose view was absent.
    // For example, a missing txt_upload makes the message end with that view's resource name.
    missingId: {
      id = R.id.img_upload_icon;
      ImageView imgUploadIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadIcon == null) {
        break missingId;
      }

      id = R.id.txt_upload;
      TextView txtUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtUpload == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new UploadViewBinding((LinearLayout) rootView, imgUploadIcon, txtUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
