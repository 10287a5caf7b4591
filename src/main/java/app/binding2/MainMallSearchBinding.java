/*
 * Holds typed references to the views of the mall search screen layout: a search field, a back
 * icon, four sort labels, a refresh layout, a list, an empty-state view and a divider. inflate
 * builds the layout and hands the root to bind. bind looks up every child by id in a fixed order
 * and throws a NullPointerException naming the first id that is absent. There is no binding logic;
 * callers read the public fields after construction.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxui.EmptyLayout;
import com.lanlalor.nft.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MainMallSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final SmartRefreshLayout parentRefresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvSortCategory;

  @NonNull
  public final AppCompatTextView tvSortIncrease;

  @NonNull
  public final AppCompatTextView tvSortPrice;

  @NonNull
  public final AppCompatTextView tvSortTime;

  @NonNull
  public final View vLine1;

  /**
   * Stores the references as given; bind is the usual way to obtain them, after it has checked
   * that each one is present.
   */
  public MainMallSearchBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final EmptyLayout emptyView, @NonNull final AppCompatEditText etSearch,
      @NonNull final AppCompatImageView ivBack, @NonNull final SmartRefreshLayout parentRefresh,
      @NonNull final RecyclerView rvList, @NonNull final AppCompatTextView tvSearch,
      @NonNull final AppCompatTextView tvSortCategory,
      @NonNull final AppCompatTextView tvSortIncrease,
      @NonNull final AppCompatTextView tvSortPrice,
      @NonNull final AppCompatTextView tvSortTime, @NonNull final View vLine1) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.parentRefresh = parentRefresh;
    this.rvList = rvList;
    this.tvSearch = tvSearch;
    this.tvSortCategory = tvSortCategory;
    this.tvSortIncrease = tvSortIncrease;
    this.tvSortPrice = tvSortPrice;
    this.tvSortTime = tvSortTime;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMallSearchBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMallSearchBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater never attaches the view itself; the parent is passed so the root gets matching
    // layout params, and attaching is done separately below. With attachToParent true the parent
    // must be non-null, since addView is called on it.
    final View root = inflater.inflate(R.layout.fragment_main_mall_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMallSearchBinding bind(@NonNull final View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    // Each lookup writes its id into id before the null check, so on break id holds exactly the
    // view that was missing, and checking stops at the first absence.
    missingId: {
      id = R.id.empty_view;
      final EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.et_search;
      final AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      final AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.parent_refresh;
      final SmartRefreshLayout parentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (parentRefresh == null) {
        break missingId;
      }

      id = R.id.rv_list;
      final RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_search;
      final AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_sort_category;
      final AppCompatTextView tvSortCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSortCategory == null) {
        break missingId;
      }

      id = R.id.tv_sort_increase;
      final AppCompatTextView tvSortIncrease = ViewBindings.findChildViewById(rootView, id);
      if (tvSortIncrease == null) {
        break missingId;
      }

      id = R.id.tv_sort_price;
      final AppCompatTextView tvSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSortPrice == null) {
        break missingId;
      }

      id = R.id.tv_sort_time;
      final AppCompatTextView tvSortTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSortTime == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      final View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // Reached only once all eleven lookups have succeeded. The root itself is cast to
      // ConstraintLayout, so a layout with another root type fails here with a ClassCastException
      // rather than the missing-view error.
      return new MainMallSearchBinding((ConstraintLayout) rootView, emptyView, etSearch, ivBack,
          parentRefresh, rvList, tvSearch, tvSortCategory, tvSortIncrease, tvSortPrice, tvSortTime,
          vLine1);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view, for example a name ending in id/rv_list when the list is absent.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
