/*
 * Binds the hatch fragment layout, whose binding holds only its root ConstraintLayout because no
 * child view is exposed. inflate inflates the layout and passes the root to bind, which wraps it
 * directly.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlalor.nft.R;

/**
 * 孵化页面
 */
public final class FragmentHatchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public FragmentHatchBinding(@NonNull ConstraintLayout rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentHatchBinding bind(@NonNull View rootView) {
        // A null root is rejected with a NullPointerException whose message is "rootView", before
        // the cast is attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentHatchBinding((ConstraintLayout) rootView);
    }

    @NonNull
    public static FragmentHatchBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false; the view is added to parent only when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fragment_hatch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
