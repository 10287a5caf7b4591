/*
 * Holds typed references to the views of the dialog_prompt_update_user layout: a ConstraintLayout
 * root with cancel and OK text buttons, a close icon, a prompt text and a title text. The inflate
 * overloads build the view tree and pass it to bind, which looks each child up by id. bind builds
 * the instance only when all five children are present; otherwise it throws, naming the first
 * absent id. The public final fields never change after construction.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlalor.nft.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPromptUpdateUserBinding implements ViewBinding {
  /**
   * Same object getRoot returns; bind takes it from the view it was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView okButton;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final TextView promptText;

  @NonNull
  public final TextView titleText;

  public DialogPromptUpdateUserBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView okButton,
      @NonNull AppCompatImageView closeIcon, @NonNull TextView promptText,
      @NonNull TextView titleText) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.closeIcon = closeIcon;
    this.promptText = promptText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPromptUpdateUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptUpdateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params, then attaches
    // by hand; this needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_prompt_update_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptUpdateUserBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child view for the error message.
    int id;
    // Each step stores the id before its lookup, so a break leaves id on the view that failed; for
    // example, if btn_cancel is found but btn_ok is not, the message names btn_ok and the later
    // lookups never run.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatTextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.txt_prompt;
      TextView promptText = ViewBindings.findChildViewById(rootView, id);
      if (promptText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a ConstraintLayout.
      return new DialogPromptUpdateUserBinding((ConstraintLayout) rootView, cancelButton, okButton,
          closeIcon, promptText, titleText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
