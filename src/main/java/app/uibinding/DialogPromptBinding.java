/*
 * Binds the five child views of the dialog_prompt layout, which are a title, a prompt text,
 * confirm and cancel texts and a close image, under a ConstraintLayout root. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up each view by ID and builds
 * the binding only when all five are found. The fields are final and set once in the private
 * constructor, so callers read them directly.
 */
package app.uibinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

/**
 * A view binding for the `{@code dialog_prompt.xml}` layout resource.
 */
public final class DialogPromptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView promptView;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final AppCompatImageView closeButton;

  private DialogPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleView, @NonNull TextView promptView,
      @NonNull TextView positiveButton, @NonNull TextView negativeButton,
      @NonNull AppCompatImageView closeButton) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.promptView = promptView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params. Attaching is
    // done by hand below when asked for, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and the first ID that is not found breaks out of the block with id
    // still holding that ID, so the error names that view.
    missingId: {
      id = R.id.prompt_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.txt_prompt;
      TextView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.but_ok;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.but_cancel;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.but_dismiss;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException.
      return new DialogPromptBinding((ConstraintLayout) rootView, titleView, promptView,
          positiveButton, negativeButton, closeButton);
    }
    // getResourceName turns the ID into its full resource name for the message. For example, a
    // missing close image reports the but_dismiss entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
