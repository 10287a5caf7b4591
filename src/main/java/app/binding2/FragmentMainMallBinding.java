/*
 * Binds the fragment_main_mall layout, whose ConstraintLayout root holds an app bar, a banner, a
 * coordinator, a refresh layout, a list, a tab strip, search and tip views and five sort controls.
 * inflate builds the tree and hands it to bind. bind resolves eighteen child views in a fixed
 * order and stores them in final fields. Callers therefore get every view or an exception, never a
 * partly filled binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxui.tab.ZoomTabLayout;
import com.lanlalor.nft.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentMainMallBinding implements ViewBinding {
  /**
   * The layout root itself is passed in rather than searched for, because the child lookups in
   * bind never match the root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout fakeSearchView;

  @NonNull
  public final AppCompatImageView ivSupport;

  @NonNull
  public final AppCompatImageView ivTips;

  @NonNull
  public final LinearLayoutCompat llCategory;

  @NonNull
  public final LinearLayoutCompat llTips;

  @NonNull
  public final SmartRefreshLayout parentRefresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ZoomTabLayout tabCategory;

  @NonNull
  public final AppCompatTextView tvFlipper;

  @NonNull
  public final TextView tvSearchPrompt;

  /**
   * Typed as an image view despite the tv prefix; bind casts whatever sits at tv_sort_category to
   * AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView tvSortCategory;

  @NonNull
  public final AppCompatTextView tvSortHot;

  @NonNull
  public final AppCompatTextView tvSortIncrease;

  @NonNull
  public final AppCompatTextView tvSortPrice;

  @NonNull
  public final AppCompatTextView tvSortTime;

  /**
   * Arguments follow the field order; bind passes them in that order only after every lookup has
   * succeeded.
   */
  public FragmentMainMallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Banner bannerTop,
      @NonNull CoordinatorLayout coordinator, @NonNull FrameLayout fakeSearchView,
      @NonNull AppCompatImageView ivSupport, @NonNull AppCompatImageView ivTips,
      @NonNull LinearLayoutCompat llCategory, @NonNull LinearLayoutCompat llTips,
      @NonNull SmartRefreshLayout parentRefresh, @NonNull RecyclerView rvList,
      @NonNull ZoomTabLayout tabCategory, @NonNull AppCompatTextView tvFlipper,
      @NonNull TextView tvSearchPrompt, @NonNull AppCompatImageView tvSortCategory,
      @NonNull AppCompatTextView tvSortHot, @NonNull AppCompatTextView tvSortIncrease,
      @NonNull AppCompatTextView tvSortPrice, @NonNull AppCompatTextView tvSortTime) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerTop = bannerTop;
    this.coordinator = coordinator;
    this.fakeSearchView = fakeSearchView;
    this.ivSupport = ivSupport;
    this.ivTips = ivTips;
    this.llCategory = llCategory;
    this.llTips = llTips;
    this.parentRefresh = parentRefresh;
    this.rvList = rvList;
    this.tabCategory = tabCategory;
    this.tvFlipper = tvFlipper;
    this.tvSearchPrompt = tvSearchPrompt;
    this.tvSortCategory = tvSortCategory;
    this.tvSortHot = tvSortHot;
    this.tvSortIncrease = tvSortIncrease;
    this.tvSortPrice = tvSortPrice;
    this.tvSortTime = tvSortTime;
  }

  /**
   * Returns the view handed to bind, so after inflate(inflater, parent, true) it is already a
   * child of parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false so it returns the layout's own root;
   * parent still supplies layout params, and attachToParent decides whether addView runs
   * afterwards.
   */
  @NonNull
  public static FragmentMainMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the views in field order; a layout missing both banner_top and rv_list reports
   * banner_top, since the first failed lookup breaks out at once.
   */
  @NonNull
  public static FragmentMainMallBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and read after the block, so the message names exactly
    // the lookup that returned null.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner_top;
      Banner bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.fake_search_view;
      FrameLayout fakeSearchView = ViewBindings.findChildViewById(rootView, id);
      if (fakeSearchView == null) {
        break missingId;
      }

      id = R.id.iv_support;
      AppCompatImageView ivSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivSupport == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      AppCompatImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayoutCompat llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayoutCompat llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.parent_refresh;
      SmartRefreshLayout parentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (parentRefresh == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tab_category;
      ZoomTabLayout tabCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabCategory == null) {
        break missingId;
      }

      id = R.id.tv_flipper;
      AppCompatTextView tvFlipper = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipper == null) {
        break missingId;
      }

      id = R.id.tv_search_prompt;
      TextView tvSearchPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchPrompt == null) {
        break missingId;
      }

      id = R.id.tv_sort_category;
      // findChildViewById is generic, so a view of another class at this id fails here with
      // ClassCastException rather than returning null.
      AppCompatImageView tvSortCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSortCategory == null) {
        break missingId;
      }

      id = R.id.tv_sort_hot;
      AppCompatTextView tvSortHot = ViewBindings.findChildViewById(rootView, id);
      if (tvSortHot == null) {
        break missingId;
      }

      id = R.id.tv_sort_increase;
      AppCompatTextView tvSortIncrease = ViewBindings.findChildViewById(rootView, id);
      if (tvSortIncrease == null) {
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

      // Reached only when all eighteen lookups found a view; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentMainMallBinding((ConstraintLayout) rootView, appBarLayout, bannerTop,
          coordinator, fakeSearchView, ivSupport, ivTips, llCategory, llTips, parentRefresh, rvList,
          tabCategory, tvFlipper, tvSearchPrompt, tvSortCategory, tvSortHot, tvSortIncrease,
          tvSortPrice, tvSortTime);
    }
    // getResourceName yields the full package:type/entry name, so a missing list reads as Missing
    // required view with ID: <package>:id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
