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

import k4.c_2;
import k4.d_2;

/**
 * Holds the views of fragment_main_mall_search. Every field is required: bind throws rather than
 * build an instance with a null field.
 */
public final class MainMallSearchBinding implements c_2 {
  @f.m0_2
  public final ConstraintLayout rootView;

  @f.m0_2
  public final EmptyLayout emptyView;

  @f.m0_2
  public final AppCompatEditText etSearch;

  @f.m0_2
  public final AppCompatImageView ivBack;

  @f.m0_2
  public final SmartRefreshLayout parentRefresh;

  @f.m0_2
  public final RecyclerView rvList;

  @f.m0_2
  public final AppCompatTextView tvSearch;

  @f.m0_2
  public final AppCompatTextView tvSortCategory;

  @f.m0_2
  public final AppCompatTextView tvSortIncrease;

  @f.m0_2
  public final AppCompatTextView tvSortPrice;

  @f.m0_2
  public final AppCompatTextView tvSortTime;

  @f.m0_2
  public final View vLine1;

  public MainMallSearchBinding(@f.m0_2 final ConstraintLayout rootView,
      @f.m0_2 final EmptyLayout emptyView, @f.m0_2 final AppCompatEditText etSearch,
      @f.m0_2 final AppCompatImageView ivBack, @f.m0_2 final SmartRefreshLayout parentRefresh,
      @f.m0_2 final RecyclerView rvList, @f.m0_2 final AppCompatTextView tvSearch,
      @f.m0_2 final AppCompatTextView tvSortCategory,
      @f.m0_2 final AppCompatTextView tvSortIncrease,
      @f.m0_2 final AppCompatTextView tvSortPrice,
      @f.m0_2 final AppCompatTextView tvSortTime, @f.m0_2 final View vLine1) {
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
  @f.m0_2
  public ConstraintLayout h() {
    return rootView;
  }

  @f.m0_2
  public static MainMallSearchBinding inflate(@f.m0_2 final LayoutInflater inflater) {
    // With no parent the root is inflated detached and is never attached here.
    return inflate(inflater, null, false);
  }

  @f.m0_2
  public static MainMallSearchBinding inflate(@f.m0_2 final LayoutInflater inflater,
      @f.o0_2 final ViewGroup parent, final boolean attachToParent) {
    // The root is always inflated with attach set to false and added afterwards. Passing true with
    // a null parent therefore fails at parent.addView.
    final View root = inflater.inflate(R.layout.fragment_main_mall_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.m0_2
  public static MainMallSearchBinding bind(@f.m0_2 final View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    // Views are checked in field order, so id names only the first missing one. A layout lacking
    // both et_search and rv_list reports et_search.
    missingId: {
      id = R.id.empty_view;
      final EmptyLayout emptyView = d_2.a(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.et_search;
      final AppCompatEditText etSearch = d_2.a(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      final AppCompatImageView ivBack = d_2.a(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.parent_refresh;
      final SmartRefreshLayout parentRefresh = d_2.a(rootView, id);
      if (parentRefresh == null) {
        break missingId;
      }

      id = R.id.rv_list;
      final RecyclerView rvList = d_2.a(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_search;
      final AppCompatTextView tvSearch = d_2.a(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_sort_category;
      final AppCompatTextView tvSortCategory = d_2.a(rootView, id);
      if (tvSortCategory == null) {
        break missingId;
      }

      id = R.id.tv_sort_increase;
      final AppCompatTextView tvSortIncrease = d_2.a(rootView, id);
      if (tvSortIncrease == null) {
        break missingId;
      }

      id = R.id.tv_sort_price;
      final AppCompatTextView tvSortPrice = d_2.a(rootView, id);
      if (tvSortPrice == null) {
        break missingId;
      }

      id = R.id.tv_sort_time;
      final AppCompatTextView tvSortTime = d_2.a(rootView, id);
      if (tvSortTime == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      final View vLine1 = d_2.a(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException after all the children were found.
      return new MainMallSearchBinding((ConstraintLayout) rootView, emptyView, etSearch, ivBack,
          parentRefresh, rvList, tvSearch, tvSortCategory, tvSortIncrease, tvSortPrice, tvSortTime,
          vLine1);
    }
    // The message carries the full resource name of the id. An id the resources do not know throws
    // Resources.NotFoundException here instead.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
