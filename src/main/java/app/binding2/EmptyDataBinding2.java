/*
 * Gives typed access to the empty-state layout: a ConstraintLayout root holding one prompt text
 * view. inflate creates the layout, optionally attaches it, and passes the root to bind, which
 * finds the prompt view or throws with its resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

public final class EmptyDataBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtPrompt;

  public EmptyDataBinding2(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtPrompt) {
    this.rootView = rootView;
    this.txtPrompt = txtPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDataBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDataBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the add below stays explicit; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDataBinding2 bind(@NonNull View rootView) {
    int id;
    // A missing prompt breaks out with id still set to R.id.txt_prompt, so the exception names
    // that view; a root that is not a ConstraintLayout throws ClassCastException at the cast.
    missingId: {
      id = R.id.txt_prompt;
      AppCompatTextView txtPrompt = ViewBindings.findChildViewById(rootView, id);
      if (txtPrompt == null) {
        break missingId;
      }

      return new EmptyDataBinding2((ConstraintLayout) rootView, txtPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
