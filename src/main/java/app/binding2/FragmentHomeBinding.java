/*
 * Binds the home fragment layout: a root ConstraintLayout holding a ZoomTabLayout and a
 * ViewPager2. The inflate overloads inflate the layout and pass its root to bind. bind resolves
 * the two children by ID in order and builds the binding only when both exist, otherwise throwing
 * with the name of the first missing one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melnorel.dxui.tab.ZoomTabLayout;
import com.lanlalor.nft.R;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ZoomTabLayout tabCategory;
    @NonNull
    public final ViewPager2 viewPager;

    public FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ZoomTabLayout zoomTabLayout, @NonNull ViewPager2 viewPager2) {
        this.root = rootView;
        this.tabCategory = zoomTabLayout;
        this.viewPager = viewPager2;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress: if tab_category is missing the message names
        // tab_category, and view_pager is only looked up once the tab layout was found.
        int id = R.id.tab_category;
        ZoomTabLayout zoomTabLayout = (ZoomTabLayout) ViewBindings.findChildViewById(rootView, R.id.tab_category);
        if (zoomTabLayout != null) {
            id = R.id.view_pager;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.view_pager);
            if (viewPager2 != null) {
                // rootView is cast to ConstraintLayout, so binding any other root type throws
                // ClassCastException.
                return new FragmentHomeBinding((ConstraintLayout) rootView, zoomTabLayout, viewPager2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation; added to parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
