/*
 * Wraps the item_withdraw_type layout, whose only view is an AppCompatTextView serving as both the
 * root and the text field. bind does no id lookup and only casts the given view, so rootView and
 * textView always refer to the same object.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lanlalor.nft.R;

public final class WithdrawTypeItemBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView textView;

    public WithdrawTypeItemBinding(@NonNull AppCompatTextView rootView,
                                   @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static WithdrawTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root comes back detached and its layout_ attributes are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawTypeItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_withdraw_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawTypeItemBinding bind(@NonNull View rootView) {
        // Without this check, a null view would pass the casts below, because casting null
        // succeeds, and yield a binding with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not an AppCompatTextView.
        AppCompatTextView textView = (AppCompatTextView) rootView;

        return new WithdrawTypeItemBinding((AppCompatTextView) rootView, textView);
    }
}
