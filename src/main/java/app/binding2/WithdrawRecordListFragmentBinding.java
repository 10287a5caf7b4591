/*
 * Gives typed access to the fragment_withdraw_record_list layout, whose root is a
 * SmartRefreshLayout holding an EmptyLayout and a RecyclerView. inflate inflates detached, adds
 * the root to parent when asked, then calls bind. bind looks up the two children by id, then
 * either builds the binding or throws NullPointerException naming the first missing one.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class WithdrawRecordListFragmentBinding implements ViewBinding {

    @NonNull
    public final SmartRefreshLayout rootView;

    @NonNull
    public final EmptyLayout emptyView;

    /**
     * Same instance as rootView, because bind casts the passed root view for both.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public WithdrawRecordListFragmentBinding(@NonNull SmartRefreshLayout rootView,
                                             @NonNull EmptyLayout emptyView,
                                             @NonNull SmartRefreshLayout refreshLayout,
                                             @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WithdrawRecordListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawRecordListFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout parameters. If attachToParent is
        // true with a null parent, addView throws NullPointerException, and a root added there
        // stays in parent if bind fails.
        View root = inflater.inflate(R.layout.fragment_withdraw_record_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawRecordListFragmentBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first required child view that is missing.
        int id;
        missingId:
        {
            // empty_view is checked before recycler_view, so if both are missing the message names
            // empty_view.
            id = R.id.empty_view;
            EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            // The root is cast rather than looked up, because findChildViewById searches only
            // below rootView. A root that is not a SmartRefreshLayout throws ClassCastException
            // here, after empty_view was found.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new WithdrawRecordListFragmentBinding((SmartRefreshLayout) rootView, emptyView,
                    refreshLayout, recyclerView);
        }
        // getResourceName gives the package:id/entry form of the id that failed, so the message
        // names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
