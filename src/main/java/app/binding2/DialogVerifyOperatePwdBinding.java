/*
 * Wraps the verify-password dialog layout. inflate builds the view tree, optionally adds it to a
 * parent, and hands the root to bind, which resolves the OK button, close icon, password input and
 * title by id in that order. If a lookup fails, bind stops at the first missing view and throws
 * with its resource name, so bind only returns a binding whose fields are all set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxui.view.PasswordView;
import com.lanlalor.nft.R;

public final class DialogVerifyOperatePwdBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView btnOk;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final PasswordView passwordView;

    @NonNull
    public final AppCompatTextView txtTitle;

    public DialogVerifyOperatePwdBinding(@NonNull ConstraintLayout root,
                                         @NonNull AppCompatTextView btnOk,
                                         @NonNull AppCompatImageView ivClose,
                                         @NonNull PasswordView passwordView,
                                         @NonNull AppCompatTextView txtTitle) {
        this.root = root;
        this.btnOk = btnOk;
        this.ivClose = ivClose;
        this.passwordView = passwordView;
        this.txtTitle = txtTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    @NonNull
    public static DialogVerifyOperatePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVerifyOperatePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build layout params for
        // that parent while leaving the add to the next step; when attachToParent is true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.dialog_verify_operate_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVerifyOperatePwdBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so when a view is missing, id still holds
        // that view's id for the message. Example: if btn_ok is found but iv_close is absent, the
        // block exits with id = R.id.iv_close.
        missingId:
        {
            id = R.id.btn_ok;
            AppCompatTextView btnOk = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnOk != null) {
                id = R.id.iv_close;
                AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivClose != null) {
                    id = R.id.password_view;
                    PasswordView passwordView = (PasswordView) ViewBindings.findChildViewById(rootView, id);
                    if (passwordView != null) {
                        id = R.id.txt_title;
                        AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (txtTitle != null) {
                            // The root itself must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            return new DialogVerifyOperatePwdBinding((ConstraintLayout) rootView, btnOk, ivClose, passwordView, txtTitle);
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName gives the package:type/name form of the missing id, so the error names
        // the layout entry directly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
