/*
 * Gives typed access to the views of the fragment_main_mall_list layout: a ConstraintLayout root
 * with a support icon, a RecyclerViewAtViewPager2 list and three AppCompatTextView labels.
 * Inflation goes through bind, which resolves the five children in declaration order and throws
 * with the resource name of the first missing one. A returned binding therefore never has a null
 * field. All fields are final and set once in the constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.ui.RecyclerViewAtViewPager2;
import com.lanlalor.nft.R;

public final class FragmentMainMallListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView ivSupport;
    @NonNull
    public final RecyclerViewAtViewPager2 rvList;
    @NonNull
    public final AppCompatTextView tvIncrease;
    @NonNull
    public final AppCompatTextView tvSortPrice;
    @NonNull
    public final AppCompatTextView tvSortTime;
    public FragmentMainMallListBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull AppCompatImageView ivSupport,
                                       @NonNull RecyclerViewAtViewPager2 rvList,
                                       @NonNull AppCompatTextView tvIncrease,
                                       @NonNull AppCompatTextView tvSortPrice,
                                       @NonNull AppCompatTextView tvSortTime) {
        this.rootView = rootView;
        this.ivSupport = ivSupport;
        this.rvList = rvList;
        this.tvIncrease = tvIncrease;
        this.tvSortPrice = tvSortPrice;
        this.tvSortTime = tvSortTime;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static FragmentMainMallListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static FragmentMainMallListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the explicit addView below so that root stays the inflated
        // layout's own root. With attachToParent true, a null parent throws.
        View root = inflater.inflate(R.layout.fragment_main_mall_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static FragmentMainMallListBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id currently being searched. When a lookup fails and control breaks
        // out of this block, the code after it turns that id back into a resource name for the
        // message.
        missingId: {
            id = R.id.iv_support;
            AppCompatImageView ivSupport = ViewBindings.findChildViewById(rootView, id);
            if (ivSupport == null) {
                break missingId;
            }
            id = R.id.rv_list;
            // The found view is cast to the declared local type, so the layout must declare a
            // RecyclerViewAtViewPager2 under rv_list. A plain RecyclerView there would fail with
            // ClassCastException rather than the missing-view message.
            RecyclerViewAtViewPager2 rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }
            id = R.id.tv_increase;
            AppCompatTextView tvIncrease = ViewBindings.findChildViewById(rootView, id);
            if (tvIncrease == null) {
                break missingId;
            }
            id = R.id.tv_sort_price;
            AppCompatTextView tvSortPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSortPrice == null) {
                break missingId;
            }
            id = R.id.tv_sort_time;
            AppCompatTextView tvSortTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSortTime == null) {
                break missingId;
            }
            // Only reached once all five lookups have returned non-null views; the root cast
            // requires the layout root to be a ConstraintLayout.
            return new FragmentMainMallListBinding((ConstraintLayout) rootView, ivSupport, rvList,
                    tvIncrease, tvSortPrice, tvSortTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
