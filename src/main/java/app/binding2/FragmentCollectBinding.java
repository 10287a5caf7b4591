/*
 * Holds typed references to the views of the fragment_collect layout, whose root is a
 * SmartRefreshLayout. The inflate overloads inflate that layout, attach it to a parent if asked,
 * and pass the root to bind. bind looks up every required child by id in a fixed order, and the
 * first one missing aborts with a NullPointerException that names its resource. Once every lookup
 * succeeds, the constructor stores each reference in a public final field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melnorel.dxui.tab.ZoomTabLayout;
import com.lanlalor.nft.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCollectBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Group groupCollectSort;

  @NonNull
  public final AppCompatImageView ivEgg;

  @NonNull
  public final AppCompatImageView ivSupply;

  @NonNull
  public final LinearLayoutCompat llEggs;

  @NonNull
  public final ConstraintLayout llTitle;

  /**
   * Not looked up by id: bind takes the root view itself as the refresh layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout parentRoot;

  @NonNull
  public final ZoomTabLayout tabCategory;

  @NonNull
  public final AppCompatTextView tvEggs;

  @NonNull
  public final AppCompatTextView tvEggsMore;

  @NonNull
  public final AppCompatTextView tvLevelSort;

  @NonNull
  public final AppCompatTextView tvSortDealing;

  @NonNull
  public final AppCompatTextView tvSortHatch;

  @NonNull
  public final AppCompatTextView tvSortSelling;

  @NonNull
  public final View vLine;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only stores the references and performs no lookups, so callers normally go through bind, which
   * checks that each view exists first.
   */
  public FragmentCollectBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull Group groupCollectSort,
      @NonNull AppCompatImageView ivEgg, @NonNull AppCompatImageView ivSupply,
      @NonNull LinearLayoutCompat llEggs, @NonNull ConstraintLayout llTitle,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull FrameLayout parentRoot,
      @NonNull ZoomTabLayout tabCategory, @NonNull AppCompatTextView tvEggs,
      @NonNull AppCompatTextView tvEggsMore, @NonNull AppCompatTextView tvLevelSort,
      @NonNull AppCompatTextView tvSortDealing, @NonNull AppCompatTextView tvSortHatch,
      @NonNull AppCompatTextView tvSortSelling, @NonNull View vLine,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.constraintLayout = constraintLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.groupCollectSort = groupCollectSort;
    this.ivEgg = ivEgg;
    this.ivSupply = ivSupply;
    this.llEggs = llEggs;
    this.llTitle = llTitle;
    this.refreshLayout = refreshLayout;
    this.parentRoot = parentRoot;
    this.tabCategory = tabCategory;
    this.tvEggs = tvEggs;
    this.tvEggsMore = tvEggsMore;
    this.tvLevelSort = tvLevelSort;
    this.tvSortDealing = tvSortDealing;
    this.tvSortHatch = tvSortHatch;
    this.tvSortSelling = tvSortSelling;
    this.vLine = vLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Narrows the ViewBinding return type from View to the SmartRefreshLayout root.
    return rootView;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params from a container are applied to the inflated root, and
    // it is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterwards; when attachToParent is
    // true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the message names the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; only a full set of
    // successful lookups reaches the return inside it.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the descendants of rootView for the id and yields null when
      // none matches.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.group_collect_sort;
      Group groupCollectSort = ViewBindings.findChildViewById(rootView, id);
      if (groupCollectSort == null) {
        break missingId;
      }

      id = R.id.iv_egg;
      AppCompatImageView ivEgg = ViewBindings.findChildViewById(rootView, id);
      if (ivEgg == null) {
        break missingId;
      }

      id = R.id.iv_supply;
      AppCompatImageView ivSupply = ViewBindings.findChildViewById(rootView, id);
      if (ivSupply == null) {
        break missingId;
      }

      id = R.id.ll_eggs;
      LinearLayoutCompat llEggs = ViewBindings.findChildViewById(rootView, id);
      if (llEggs == null) {
        break missingId;
      }

      id = R.id.ll_title;
      ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound view is not a SmartRefreshLayout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.parent_root;
      FrameLayout parentRoot = ViewBindings.findChildViewById(rootView, id);
      if (parentRoot == null) {
        break missingId;
      }

      id = R.id.tab_category;
      ZoomTabLayout tabCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabCategory == null) {
        break missingId;
      }

      id = R.id.tv_eggs;
      AppCompatTextView tvEggs = ViewBindings.findChildViewById(rootView, id);
      if (tvEggs == null) {
        break missingId;
      }

      id = R.id.tv_eggs_more;
      AppCompatTextView tvEggsMore = ViewBindings.findChildViewById(rootView, id);
      if (tvEggsMore == null) {
        break missingId;
      }

      id = R.id.tv_level_sort;
      AppCompatTextView tvLevelSort = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelSort == null) {
        break missingId;
      }

      id = R.id.tv_sort_dealing;
      AppCompatTextView tvSortDealing = ViewBindings.findChildViewById(rootView, id);
      if (tvSortDealing == null) {
        break missingId;
      }

      id = R.id.tv_sort_hatch;
      AppCompatTextView tvSortHatch = ViewBindings.findChildViewById(rootView, id);
      if (tvSortHatch == null) {
        break missingId;
      }

      id = R.id.tv_sort_selling;
      AppCompatTextView tvSortSelling = ViewBindings.findChildViewById(rootView, id);
      if (tvSortSelling == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly, because several of
      // them share a type and a swap would still compile.
      return new FragmentCollectBinding((SmartRefreshLayout) rootView, appBarLayout,
          constraintLayout, coordinatorLayout, groupCollectSort, ivEgg, ivSupply, llEggs, llTitle,
          refreshLayout, parentRoot, tabCategory, tvEggs, tvEggsMore, tvLevelSort, tvSortDealing,
          tvSortHatch, tvSortSelling, vLine, viewPager);
    }
    // getResourceName returns the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null: callers get either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
