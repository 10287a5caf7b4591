/*
 * Gives typed access to the views of a rule dialog: a close icon, a confirm button, a top image, a
 * title, and a WebView inside a LinearLayoutCompat container. inflate builds the
 * dialog_common_rule layout detached, adds it to the parent only on request, then calls bind. bind
 * resolves the six children in a fixed order and stops at the first missing one, naming its ID in
 * the exception. The WebView type is the imported com.tencent.smtt.sdk class, not
 * android.webkit.WebView, so the layout must declare that class for the lookup to succeed.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlalor.nft.R;
import com.tencent.smtt.sdk.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCommonRuleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final AppCompatButton btnIKnow;

    @NonNull
    public final AppCompatImageView ivTop;

    @NonNull
    public final LinearLayoutCompat parentWeb;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final WebView webView;

    public DialogCommonRuleBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatImageView btnClose, @NonNull AppCompatButton btnIKnow,
            @NonNull AppCompatImageView ivTop, @NonNull LinearLayoutCompat parentWeb,
            @NonNull AppCompatTextView tvTitle, @NonNull WebView webView) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnIKnow = btnIKnow;
        this.ivTop = ivTop;
        this.parentWeb = parentWeb;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogCommonRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that bind receives the dialog's own ConstraintLayout
        // rather than the parent. A null parent combined with attachToParent true throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_common_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonRuleBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the error.
        int id;
        // A break from any lookup skips the return and lands on the exception path, with id set to
        // whichever view was not found.
        missingId: {
            // The fields use a btn prefix but the layout IDs use but_, so renaming a field does
            // not change which ID is looked up. Both sides must stay in step with the XML.
            id = R.id.but_close;
            AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.but_i_know;
            AppCompatButton btnIKnow = ViewBindings.findChildViewById(rootView, id);
            if (btnIKnow == null) {
                break missingId;
            }

            id = R.id.iv_top;
            AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.parent_web;
            LinearLayoutCompat parentWeb = ViewBindings.findChildViewById(rootView, id);
            if (parentWeb == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.web_view;
            // findChildViewById casts without checking, so if the layout declares a different
            // WebView class the mismatch shows up as a ClassCastException at this assignment, not
            // as a null.
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast requires the dialog layout's root to be a ConstraintLayout. The arguments
            // follow the constructor's parameter order, which differs from nothing else here, so
            // keep the two in step.
            return new DialogCommonRuleBinding((ConstraintLayout) rootView, btnClose, btnIKnow,
                    ivTop, parentWeb, tvTitle, webView);
        }
        // Reached only after a break, so id is the ID of the first required view that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
