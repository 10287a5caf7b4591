/*
 * Holds the views of the operate-password screen. inflate creates the layout and optionally
 * attaches it, and bind resolves the update button and the two text views by id. bind throws on
 * the first view it cannot find, so a binding it returns has all three views resolved.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

public final class FragmentOperatePwdBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton btnUpdate;

    @NonNull
    public final AppCompatTextView tvHintOperatePwd;

    @NonNull
    public final AppCompatTextView tvOperatePwd;

    /**
     * The public constructor takes the views as given and performs no lookups or checks; bind is
     * the route that verifies the layout.
     */
    public FragmentOperatePwdBinding(@NonNull ConstraintLayout root, @NonNull AppCompatButton btnUpdate,
                                     @NonNull AppCompatTextView tvHintOperatePwd,
                                     @NonNull AppCompatTextView tvOperatePwd) {
        this.root = root;
        this.btnUpdate = btnUpdate;
        this.tvHintOperatePwd = tvHintOperatePwd;
        this.tvOperatePwd = tvOperatePwd;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentOperatePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOperatePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params to the inflater; when attachToParent is true it
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_operate_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOperatePwdBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The button field is bound from id but_update_op, not from an id matching its field
            // name, so a change in the layout must target that id.
            id = R.id.but_update_op;
            AppCompatButton btnUpdate = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnUpdate != null) {
                id = R.id.tv_hint_operate_pwd;
                AppCompatTextView tvHintOperatePwd = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvHintOperatePwd != null) {
                    id = R.id.tv_operate_pwd;
                    AppCompatTextView tvOperatePwd = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvOperatePwd != null) {
                        return new FragmentOperatePwdBinding((ConstraintLayout) rootView, btnUpdate, tvHintOperatePwd, tvOperatePwd);
                    }
                }
            }
            break missingId;
        }
        // id here is the last id tried, which is the first missing one; for example, a layout
        // without tv_operate_pwd reports that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
