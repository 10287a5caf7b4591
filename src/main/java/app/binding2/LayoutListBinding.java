/*
 * Binds the list layout, whose root element is itself a RecyclerViewAtViewPager2, so there are no
 * child lookups. inflate creates the layout_list layout detached, adds it to the parent only when
 * asked, and calls bind. bind casts the root once and stores it in both fields.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanlalor.nft.ui.RecyclerViewAtViewPager2;
import com.lanlalor.nft.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutListBinding implements ViewBinding {
    @NonNull
    public final RecyclerViewAtViewPager2 rootView;

    @NonNull
    public final RecyclerViewAtViewPager2 recyclerView;

    public LayoutListBinding(@NonNull RecyclerViewAtViewPager2 rootView,
            @NonNull RecyclerViewAtViewPager2 recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerViewAtViewPager2 getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because the root is the list, inflating unattached keeps the returned View as the list
        // and not as the parent.
        View root = inflater.inflate(R.layout.layout_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutListBinding bind(@NonNull View rootView) {
        // There is no child lookup that would fail on a null view, so a null root is rejected here
        // with its own message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // rootView and recyclerView end up as the same object. If the root is any other view type,
        // this cast throws ClassCastException.
        RecyclerViewAtViewPager2 recyclerView = (RecyclerViewAtViewPager2) rootView;

        return new LayoutListBinding((RecyclerViewAtViewPager2) rootView, recyclerView);
    }
}
