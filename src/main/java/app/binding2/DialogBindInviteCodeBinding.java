/*
 * Wraps the dialog_bind_invite_code layout, giving typed access to its confirm button, nickname
 * input, close icon and title text. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds each required child by id and throws if any is absent, so a returned
 * instance holds four non-null child views. getRoot returns the ConstraintLayout that bind cast
 * the root to.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

public final class DialogBindInviteCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatEditText nickNameInput;

  /**
   * Arguments are positional and follow the lookup order in bind, not the field order: confirm
   * button, nickname input, close image, then title.
   */
  public DialogBindInviteCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView confirmButton, @NonNull AppCompatEditText nickNameInput,
      @NonNull AppCompatImageView closeImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.nickNameInput = nickNameInput;
    this.closeImage = closeImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent being true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bind_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindInviteCodeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup sets id before searching, so leaving the block reports the first view that was
    // absent. For example, if btn_ok exists but et_nick_name does not, the message names
    // et_nick_name.
    missingId: {
      id = R.id.btn_ok;
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      AppCompatEditText nickNameInput = ViewBindings.findChildViewById(rootView, id);
      if (nickNameInput == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new DialogBindInviteCodeBinding((ConstraintLayout) rootView, confirmButton,
          nickNameInput, closeImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
