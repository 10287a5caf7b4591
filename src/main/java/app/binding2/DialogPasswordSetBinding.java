/*
 * Gives typed access to the views of the dialog_password_set layout: a dismiss ImageView, an OK
 * TextView, and prompt and title TextViews under a ConstraintLayout root. The inflate overloads
 * inflate the layout without attaching it, add it to the parent only if asked, then pass it to
 * bind. bind checks each required child in a fixed order and either returns a binding holding all
 * four views or throws.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

public final class DialogPasswordSetBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView butDismiss;
    @NonNull
    public final TextView butOk;
    @NonNull
    public final TextView promptSet;
    @NonNull
    public final TextView titleSet;

    public DialogPasswordSetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView butDismiss, @NonNull TextView butOk, @NonNull TextView promptSet,
                                     @NonNull TextView titleSet) {
        this.root = rootView;
        this.butDismiss = butDismiss;
        this.butOk = butOk;
        this.promptSet = promptSet;
        this.titleSet = titleSet;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogPasswordSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPasswordSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false even when attaching is requested, so the returned view is
        // the layout root and not the parent. addView performs the attaching, and it needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_password_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPasswordSetBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order dismiss, OK, prompt, title, and each one writes its ID to id
        // first. If both the OK and title views are absent, the break happens at the OK lookup, so
        // the message names but_ok.
        missingId:
        {
            id = R.id.but_dismiss;
            ImageView butDismiss = ViewBindings.findChildViewById(rootView, id);
            if (butDismiss == null) {
                break missingId;
            }

            id = R.id.but_ok;
            TextView butOk = ViewBindings.findChildViewById(rootView, id);
            if (butOk == null) {
                break missingId;
            }

            id = R.id.prompt_set;
            TextView promptSet = ViewBindings.findChildViewById(rootView, id);
            if (promptSet == null) {
                break missingId;
            }

            id = R.id.title_set;
            TextView titleSet = ViewBindings.findChildViewById(rootView, id);
            if (titleSet == null) {
                break missingId;
            }

            // Reaching this line means all four lookups returned non-null views. The root must be
            // a ConstraintLayout, otherwise the cast throws.
            return new DialogPasswordSetBinding((ConstraintLayout) rootView, butDismiss, butOk, promptSet, titleSet);
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
