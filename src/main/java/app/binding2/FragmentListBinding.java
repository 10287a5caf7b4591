/*
 * Gives typed access to the fragment_list layout, whose root is an EmptyLayout wrapping a
 * RecyclerView. inflate inflates the layout without attaching it, adds it to the parent on
 * request, and then calls bind. bind uses the root itself as the empty view and finds the list by
 * ID, throwing if the list is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxui.EmptyLayout;
import com.lanlalor.nft.R;

public final class FragmentListBinding implements ViewBinding {

    @NonNull
    public final EmptyLayout root;
    @NonNull
    public final EmptyLayout emptyView;
    @NonNull
    public final RecyclerView rvList;

    public FragmentListBinding(@NonNull EmptyLayout rootView, @NonNull EmptyLayout emptyView, @NonNull RecyclerView rvList) {
        this.root = rootView;
        this.emptyView = emptyView;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public EmptyLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching means bind is given the EmptyLayout root. Asking to attach
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentListBinding bind(@NonNull View rootView) {
        // The empty view is the root itself, so root and emptyView always refer to the same
        // object. The cast throws ClassCastException if the layout root is not an EmptyLayout.
        EmptyLayout emptyView = (EmptyLayout) rootView;

        int id;
        missingId:
        {
            // Only the list needs a lookup, so it is the only ID that can appear in the
            // missing-view exception.
            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            return new FragmentListBinding((EmptyLayout) rootView, emptyView, rvList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
