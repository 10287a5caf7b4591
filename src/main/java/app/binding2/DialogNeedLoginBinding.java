/*
 * Wraps the need-login dialog layout in a view binding holding its root ConstraintLayout plus the
 * cancel and ok buttons, the close icon, and the prompt and title texts. Both inflate overloads
 * inflate the dialog layout and hand its root to bind. bind looks up each child by ID and builds
 * the binding only when all five are present; otherwise it throws.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

/**
 * 需要登陆的 Dialog
 */
public final class DialogNeedLoginBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView cancelButton;

    @NonNull
    public final AppCompatTextView okButton;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final TextView promptText;

    @NonNull
    public final TextView titleText;

    public DialogNeedLoginBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView okButton, @NonNull AppCompatImageView closeIcon, @NonNull TextView promptText, @NonNull TextView titleText) {
        this.root = rootView;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.closeIcon = closeIcon;
        this.promptText = promptText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static DialogNeedLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNeedLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout params without adding
        // the view; the view is then added only when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_need_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNeedLoginBinding bind(@NonNull View rootView) {
        // i always holds the ID being looked up, so when a lookup returns null the exception below
        // names that view; e.g. if btn_cancel and btn_ok are found but iv_close is not, i is
        // R.id.iv_close when the chain falls through.
        int i = R.id.btn_cancel;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
        if (appCompatTextView != null) {
            i = R.id.btn_ok;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btn_ok);
            if (appCompatTextView2 != null) {
                i = R.id.iv_close;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
                if (appCompatImageView != null) {
                    i = R.id.txt_prompt;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_prompt);
                    if (textView != null) {
                        i = R.id.txt_title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_title);
                        if (textView2 != null) {
                            // The root must itself be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            return new DialogNeedLoginBinding((ConstraintLayout) rootView, appCompatTextView, appCompatTextView2, appCompatImageView, textView, textView2);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored ID into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
