/*
 * Gives typed access to the dialog's three text views. cameraButton is read from but_take_pic,
 * galleryButton from but_take_file and closeButton from but_dismiss. inflate builds the layout and
 * hands it to bind, which checks the three ids in that order and builds the binding only when
 * every view is found.
 */
package dialogbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

/**
 * A view binding for the `{@code dialog_get_picture.xml}` layout resource.
 */
public final class DialogGetPictureBinding implements ViewBinding {
  /**
   * rootView is public here and is also the value getRoot returns, so both give the same
   * LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView cameraButton;

  @NonNull
  public final AppCompatTextView galleryButton;

  @NonNull
  public final AppCompatTextView closeButton;

  private DialogGetPictureBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView cameraButton, @NonNull AppCompatTextView galleryButton,
      @NonNull AppCompatTextView closeButton) {
    this.rootView = rootView;
    this.cameraButton = cameraButton;
    this.galleryButton = galleryButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; addView below attaches the root
    // only when asked to, and only to a non-null parent.
    View root = inflater.inflate(R.layout.dialog_get_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetPictureBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in field order, so if several are absent, the error names the first one,
    // e.g. but_take_pic before but_dismiss.
    missingId: {
      id = R.id.but_take_pic;
      AppCompatTextView cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.but_take_file;
      AppCompatTextView galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.but_dismiss;
      AppCompatTextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new DialogGetPictureBinding((LinearLayoutCompat) rootView, cameraButton,
          galleryButton, closeButton);
    }
    // Turns the numeric id into its resource name for the message, so the failure names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
