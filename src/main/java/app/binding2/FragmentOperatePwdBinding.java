package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlalor.nft.R;

/**
 * Holds the views of fragment_operate_pwd. Once bind returns, every field is non-null.
 */
public final class FragmentOperatePwdBinding implements k4.c_2 {

    @f.m0_2
    public final ConstraintLayout root;

    @f.m0_2
    public final AppCompatButton btnUpdate;

    @f.m0_2
    public final AppCompatTextView tvHintOperatePwd;

    @f.m0_2
    public final AppCompatTextView tvOperatePwd;

    public FragmentOperatePwdBinding(@f.m0_2 ConstraintLayout root, @f.m0_2 AppCompatButton btnUpdate,
                                     @f.m0_2 AppCompatTextView tvHintOperatePwd,
                                     @f.m0_2 AppCompatTextView tvOperatePwd) {
        this.root = root;
        this.btnUpdate = btnUpdate;
        this.tvHintOperatePwd = tvHintOperatePwd;
        this.tvOperatePwd = tvOperatePwd;
    }

    @f.m0_2
    @Override
    public ConstraintLayout h() {
        return root;
    }

    @f.m0_2
    public static FragmentOperatePwdBinding inflate(@f.m0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view itself. attachToParent true requires a non-null parent,
     * or addView throws.
     */
    @f.m0_2
    public static FragmentOperatePwdBinding inflate(@f.m0_2 LayoutInflater inflater, @f.o0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_operate_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @f.m0_2
    public static FragmentOperatePwdBinding bind(@f.m0_2 View rootView) {
        // id tracks the view being looked up, so the exception names the first missing one.
        int id;
        missingId:
        {
            // The field btnUpdate is looked up under the id but_update_op; renaming either side
            // must keep the two in step.
            id = R.id.but_update_op;
            AppCompatButton btnUpdate = (AppCompatButton) k4.d_2.a(rootView, id);
            if (btnUpdate != null) {
                id = R.id.tv_hint_operate_pwd;
                AppCompatTextView tvHintOperatePwd = (AppCompatTextView) k4.d_2.a(rootView, id);
                if (tvHintOperatePwd != null) {
                    id = R.id.tv_operate_pwd;
                    AppCompatTextView tvOperatePwd = (AppCompatTextView) k4.d_2.a(rootView, id);
                    if (tvOperatePwd != null) {
                        // Throws ClassCastException if the root is not a ConstraintLayout.
                        return new FragmentOperatePwdBinding((ConstraintLayout) rootView, btnUpdate, tvHintOperatePwd, tvOperatePwd);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
