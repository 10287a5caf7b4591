/*
 * Binds the main tab view layout, whose root is itself a TextView. bind casts the given view to
 * TextView and builds the binding around it. The inflate overloads inflate tab_main_view and pass
 * the root to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlalor.nft.R;

import java.util.Objects;

public final class TabMainViewBinding implements ViewBinding {
    @NonNull
    public final TextView tabSubtitle;
    @NonNull
    public final TextView tabTitle;

    public TabMainViewBinding(@NonNull TextView rootView, @NonNull TextView tabSubtitle) {
        this.tabTitle = rootView;
        this.tabSubtitle = tabSubtitle;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return this.tabTitle;
    }

    @NonNull
    public static TabMainViewBinding bind(@NonNull View rootView) {
        // A null view throws NullPointerException with message "rootView"; a root that is not a
        // TextView fails the cast below with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        TextView textView = (TextView) rootView;
        return new TabMainViewBinding(textView, textView);
    }

    @NonNull
    public static TabMainViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // After inflation, the view is attached to parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.tab_main_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabMainViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
