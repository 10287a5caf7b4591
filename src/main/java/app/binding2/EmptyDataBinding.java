/*
 * Wraps the empty_data layout, exposing two buttons, a prompt container with its action prompt
 * text, a main prompt text and an image view. The inflate overloads create the views and hand the
 * root to bind. bind resolves six ids in a fixed order and either returns a binding holding all
 * six plus the root, or throws naming the first id it could not find. The binding keeps no other
 * state.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

public final class EmptyDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton butAction;

  @NonNull
  public final AppCompatButton butActionRetry;

  @NonNull
  public final LinearLayoutCompat parentActionPrompt;

  @NonNull
  public final AppCompatTextView txtActionPrompt;

  @NonNull
  public final AppCompatTextView txtPrompt;

  @NonNull
  public final AppCompatImageView vGif;

  /**
   * Parameters are positional. butAction and butActionRetry share a type, as do txtActionPrompt
   * and txtPrompt, so swapping either pair still compiles but wires the wrong views.
   */
  public EmptyDataBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton butAction,
      @NonNull AppCompatButton butActionRetry, @NonNull LinearLayoutCompat parentActionPrompt,
      @NonNull AppCompatTextView txtActionPrompt, @NonNull AppCompatTextView txtPrompt,
      @NonNull AppCompatImageView vGif) {
    this.rootView = rootView;
    this.butAction = butAction;
    this.butActionRetry = butActionRetry;
    this.parentActionPrompt = parentActionPrompt;
    this.txtActionPrompt = txtActionPrompt;
    this.txtPrompt = txtPrompt;
    this.vGif = vGif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params. The root is
    // added afterwards only when asked, and a null parent with attachToParent true fails on
    // addView.
    View root = inflater.inflate(R.layout.empty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDataBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. Because each break
    // follows an assignment, id holds the id of the lookup that failed whenever control reaches
    // the error path.
    missingId: {
      id = R.id.but_action;
      AppCompatButton butAction = ViewBindings.findChildViewById(rootView, id);
      if (butAction == null) {
        break missingId;
      }

      id = R.id.but_action_retry;
      AppCompatButton butActionRetry = ViewBindings.findChildViewById(rootView, id);
      if (butActionRetry == null) {
        break missingId;
      }

      id = R.id.parent_action_prompt;
      LinearLayoutCompat parentActionPrompt = ViewBindings.findChildViewById(rootView, id);
      if (parentActionPrompt == null) {
        break missingId;
      }

      id = R.id.txt_action_prompt;
      AppCompatTextView txtActionPrompt = ViewBindings.findChildViewById(rootView, id);
      if (txtActionPrompt == null) {
        break missingId;
      }

      id = R.id.txt_prompt;
      AppCompatTextView txtPrompt = ViewBindings.findChildViewById(rootView, id);
      if (txtPrompt == null) {
        break missingId;
      }

      id = R.id.v_gif;
      AppCompatImageView vGif = ViewBindings.findChildViewById(rootView, id);
      if (vGif == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root itself must be a ConstraintLayout or
      // the cast throws.
      return new EmptyDataBinding((ConstraintLayout) rootView, butAction, butActionRetry,
          parentActionPrompt, txtActionPrompt, txtPrompt, vGif);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
