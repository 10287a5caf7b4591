/*
 * Gives typed access to the three views of the dialog_nft_progress layout: its ConstraintLayout
 * root, a prompt TextView and a GifImageView. Both inflate overloads inflate the layout, attach it
 * to the parent only on request, then pass the root to bind. bind looks up each child by ID and
 * builds the binding, or throws naming the first ID it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

import pl.droidsonroids.gif.GifImageView;

public final class DialogNftProgressBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView txtPrompt;
    @NonNull
    public final GifImageView vGif;

    public DialogNftProgressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtPrompt, @NonNull GifImageView vGif) {
        this.root = rootView;
        this.txtPrompt = txtPrompt;
        this.vGif = vGif;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogNftProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNftProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is never attached here, so bind always receives the layout's own root rather
        // than the parent; attaching is left to addView below. Passing attachToParent as true with
        // a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_nft_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNftProgressBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so breaking out of this labeled block
        // leaves id naming the first missing view. The code after the block turns that ID into a
        // resource name for the exception message.
        missingId:
        {
            id = R.id.txt_prompt;
            TextView txtPrompt = ViewBindings.findChildViewById(rootView, id);
            if (txtPrompt == null) {
                break missingId;
            }

            id = R.id.v_gif;
            GifImageView vGif = ViewBindings.findChildViewById(rootView, id);
            if (vGif == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // fails here with ClassCastException.
            return new DialogNftProgressBinding((ConstraintLayout) rootView, txtPrompt, vGif);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
