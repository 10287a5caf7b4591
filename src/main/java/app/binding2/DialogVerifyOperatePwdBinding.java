package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melnorel.dxui.view.PasswordView;
import com.lanlalor.nft.R;

/**
 * Holds the views of dialog_verify_operate_pwd. Once bind returns, every field is non-null.
 */
public final class DialogVerifyOperatePwdBinding implements k4.c_2 {

    @f.m0_2
    public final ConstraintLayout root;

    @f.m0_2
    public final AppCompatTextView btnOk;

    @f.m0_2
    public final AppCompatImageView ivClose;

    @f.m0_2
    public final PasswordView passwordView;

    @f.m0_2
    public final AppCompatTextView txtTitle;

    public DialogVerifyOperatePwdBinding(@f.m0_2 ConstraintLayout root,
                                         @f.m0_2 AppCompatTextView btnOk,
                                         @f.m0_2 AppCompatImageView ivClose,
                                         @f.m0_2 PasswordView passwordView,
                                         @f.m0_2 AppCompatTextView txtTitle) {
        this.root = root;
        this.btnOk = btnOk;
        this.ivClose = ivClose;
        this.passwordView = passwordView;
        this.txtTitle = txtTitle;
    }

    /**
     * Returns the same view that bind received as rootView.
     */
    @f.m0_2
    @Override
    public ConstraintLayout h() {
        return root;
    }

    @f.m0_2
    public static DialogVerifyOperatePwdBinding inflate(@f.m0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater and attaches the view afterwards. parent still supplies layout
     * params, but attachToParent true with a null parent throws from addView.
     */
    @f.m0_2
    public static DialogVerifyOperatePwdBinding inflate(@f.m0_2 LayoutInflater inflater, @f.o0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_verify_operate_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f.m0_2
    public static DialogVerifyOperatePwdBinding bind(@f.m0_2 View rootView) {
        int id;
        // id is set before each lookup, so when a lookup yields null it still holds that view's
        // id. Only the first missing view, in this order, is reported.
        missingId:
        {
            id = R.id.btn_ok;
            AppCompatTextView btnOk = (AppCompatTextView) k4.d_2.a(rootView, id);
            if (btnOk != null) {
                id = R.id.iv_close;
                AppCompatImageView ivClose = (AppCompatImageView) k4.d_2.a(rootView, id);
                if (ivClose != null) {
                    id = R.id.password_view;
                    PasswordView passwordView = (PasswordView) k4.d_2.a(rootView, id);
                    if (passwordView != null) {
                        id = R.id.txt_title;
                        AppCompatTextView txtTitle = (AppCompatTextView) k4.d_2.a(rootView, id);
                        if (txtTitle != null) {
                            // Throws ClassCastException if the layout's root is not a
                            // ConstraintLayout.
                            return new DialogVerifyOperatePwdBinding((ConstraintLayout) rootView, btnOk, ivClose, passwordView, txtTitle);
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; every complete path returns above.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
