/*
 * Exposes the root of fragment_second_input_op together with its PasswordView and title as fields.
 * The inflate overloads build the tree, and bind resolves both children by id. bind throws on the
 * first child that is absent, so a returned instance never holds a null view.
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

public final class FragmentSecondInputOpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PasswordView passwordView;

  @NonNull
  public final AppCompatTextView txtTitle;

  public FragmentSecondInputOpBinding(@NonNull ConstraintLayout rootView,
      @NonNull PasswordView passwordView, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.passwordView = passwordView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondInputOpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view stays detached, and the root's layout_ attributes get no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondInputOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching still gives the root LayoutParams from it; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_second_input_op, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondInputOpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Only two lookups: if password_view is absent the break fires with id still
    // R.id.password_view, and txt_title is never searched.
    missingId: {
      id = R.id.password_view;
      PasswordView passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new FragmentSecondInputOpBinding((ConstraintLayout) rootView, passwordView, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
