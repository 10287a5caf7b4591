/*
 * Wraps the inflated dialog_result layout, a ConstraintLayout root holding a button, a
 * LottieAnimationView and a text view. The inflate overloads build the view tree and pass it to
 * bind, which looks up each child by id and either returns a binding holding all three views or
 * throws.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlalor.nft.R;

public final class DialogResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton butOk;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView txtPrompt;

  public DialogResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton butOk, @NonNull LottieAnimationView lottieView,
      @NonNull TextView txtPrompt) {
    this.rootView = rootView;
    this.butOk = butOk;
    this.lottieView = lottieView;
    this.txtPrompt = txtPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the layout's own root comes back rather than the parent,
   * while the parent still supplies layout params; the optional addView attaches it afterwards.
   */
  @NonNull
  public static DialogResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves the first
    // missing id for the error message; lookups search the children of rootView, not rootView
    // itself.
    missingId: {
      id = R.id.but_ok;
      AppCompatButton butOk = ViewBindings.findChildViewById(rootView, id);
      if (butOk == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.txt_prompt;
      TextView txtPrompt = ViewBindings.findChildViewById(rootView, id);
      if (txtPrompt == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new DialogResultBinding((ConstraintLayout) rootView, butOk, lottieView, txtPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
