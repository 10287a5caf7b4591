/*
 * Gives typed access to the views of the dialog_select_update_op_type layout: a ConstraintLayout
 * root holding a close icon, a title and two LinearLayoutCompat containers, one for each update
 * option. The inflate overloads only produce the root view and hand it to bind. bind resolves the
 * four children in a fixed order and either returns a fully populated binding or throws, naming
 * the first id it could not find. No state is kept beyond the final view references.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

public final class DialogSelectUpdateOpTypeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final LinearLayoutCompat parentUpdateByCaptcha;
    @NonNull
    public final LinearLayoutCompat parentUpdateByPwd;
    @NonNull
    public final TextView txtTitle;
    public DialogSelectUpdateOpTypeBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull AppCompatImageView ivClose,
                                           @NonNull LinearLayoutCompat parentUpdateByCaptcha,
                                           @NonNull LinearLayoutCompat parentUpdateByPwd,
                                           @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.parentUpdateByCaptcha = parentUpdateByCaptcha;
        this.parentUpdateByPwd = parentUpdateByPwd;
        this.txtTitle = txtTitle;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static DialogSelectUpdateOpTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the view is inflated unattached and without parent layout params.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static DialogSelectUpdateOpTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told never to attach, so root is the layout's own root view. When
        // attachToParent is true the view is added afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_select_update_op_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static DialogSelectUpdateOpTypeBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is ivClose, the captcha container, the password container, then the title.
        // Because id is reassigned before each search, the exception reports only the earliest
        // missing view; a layout lacking both containers, for example, reports
        // parent_update_by_captcha.
        missingId: {
            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.parent_update_by_captcha;
            LinearLayoutCompat parentUpdateByCaptcha = ViewBindings.findChildViewById(rootView, id);
            if (parentUpdateByCaptcha == null) {
                break missingId;
            }
            id = R.id.parent_update_by_pwd;
            LinearLayoutCompat parentUpdateByPwd = ViewBindings.findChildViewById(rootView, id);
            if (parentUpdateByPwd == null) {
                break missingId;
            }
            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }
            // Reaching here means all four lookups succeeded; rootView must itself be a
            // ConstraintLayout or the cast throws.
            return new DialogSelectUpdateOpTypeBinding((ConstraintLayout) rootView, ivClose,
                    parentUpdateByCaptcha, parentUpdateByPwd, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
