/*
 * Holds the root and four children of the fragment_first_input_op layout as fields: three text
 * views and a PasswordView. Inflating always funnels into bind, which resolves the children in
 * order and throws on the first id it cannot find, so a returned binding has every field set.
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

import com.melnorel.dxui.view.PasswordView;
import com.lanlalor.nft.R;

public final class FragmentFirstInputOpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView hintPwd;

  @NonNull
  public final PasswordView passwordView;

  @NonNull
  public final AppCompatTextView tipsPwd;

  @NonNull
  public final AppCompatTextView txtTitle;

  public FragmentFirstInputOpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView hintPwd, @NonNull PasswordView passwordView,
      @NonNull AppCompatTextView tipsPwd, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.hintPwd = hintPwd;
    this.passwordView = passwordView;
    this.tipsPwd = tipsPwd;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstInputOpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are derived for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstInputOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply LayoutParams; the explicit addView then
    // attaches only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_first_input_op, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstInputOpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // A break here jumps past the constructor to the error path, with id holding the view that
    // failed; for example it is R.id.tips_pwd if hint_pwd and password_view were found but
    // tips_pwd was not.
    missingId: {
      id = R.id.hint_pwd;
      AppCompatTextView hintPwd = ViewBindings.findChildViewById(rootView, id);
      if (hintPwd == null) {
        break missingId;
      }

      id = R.id.password_view;
      PasswordView passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.tips_pwd;
      AppCompatTextView tipsPwd = ViewBindings.findChildViewById(rootView, id);
      if (tipsPwd == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Fails with a ClassCastException unless the layout's root is a ConstraintLayout.
      return new FragmentFirstInputOpBinding((ConstraintLayout) rootView, hintPwd, passwordView,
          tipsPwd, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
