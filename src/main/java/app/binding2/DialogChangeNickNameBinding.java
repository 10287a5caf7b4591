/*
 * Holds typed references to the views of the nickname-change dialog so callers can reach its two
 * buttons, edit text and title without repeated lookups. Either inflate overload inflates the
 * layout detached, adds it to the parent only when asked, and hands the new root to bind. bind
 * looks up each child by ID and throws on the first one it cannot find. The fields are fixed at
 * construction and the binding keeps no other state.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlalor.nft.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogChangeNickNameBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView btnCancel;

    @NonNull
    public final AppCompatTextView btnOk;

    @NonNull
    public final AppCompatEditText etNickName;

    @NonNull
    public final TextView txtTitle;

    public DialogChangeNickNameBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnOk,
            @NonNull AppCompatEditText etNickName, @NonNull TextView txtTitle) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.etNickName = etNickName;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogChangeNickNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChangeNickNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root, which bind
        // needs. With true, inflate would return the parent instead. When attachToParent is true,
        // parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.dialog_change_nike_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChangeNickNameBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the error.
        int id;
        // The labelled block lets any failed lookup jump to the error path below with id still
        // holding the missing view's ID. The block is only left normally through the return.
        missingId: {
            id = R.id.btn_cancel;
            AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            AppCompatTextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.et_nick_name;
            AppCompatEditText etNickName = ViewBindings.findChildViewById(rootView, id);
            if (etNickName == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's top-level element is a ConstraintLayout; any other
            // root type throws ClassCastException here.
            return new DialogChangeNickNameBinding((ConstraintLayout) rootView, btnCancel, btnOk,
                    etNickName, txtTitle);
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the exception
        // message names the exact view that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
