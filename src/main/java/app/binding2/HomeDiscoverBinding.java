/*
 * View binding for fragment_home_discover, whose root is a SmartRefreshLayout. The inflate
 * overloads always inflate without attaching, add the root to the parent themselves when asked,
 * and then pass it to bind. bind looks up each required child by ID in a fixed order, wraps the
 * included header in its own LayoutHomeHeaderBinding, and reuses the root as the refresh layout.
 * The first lookup that returns null leaves the labeled block, and the ID stored last becomes a
 * NullPointerException naming that resource.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melnorel.dxui.EmptyLayout;
import com.melnorel.dxui.tab.ZoomTabLayout;
import com.lanlalor.nft.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeDiscoverBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EmptyLayout emptyView;

  /**
   * A nested binding rather than a view; the header's own views are reached through it.
   */
  @NonNull
  public final LayoutHomeHeaderBinding homeHeader;

  @NonNull
  public final AppCompatImageView ivMergeRecord;

  /**
   * Holds the same object as rootView, since bind casts the root for both fields.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ZoomTabLayout tabCategory;

  @NonNull
  public final ViewPager2 viewPager;

  public HomeDiscoverBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull EmptyLayout emptyView, @NonNull LayoutHomeHeaderBinding homeHeader,
      @NonNull AppCompatImageView ivMergeRecord, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ZoomTabLayout tabCategory, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinator = coordinator;
    this.emptyView = emptyView;
    this.homeHeader = homeHeader;
    this.ivMergeRecord = ivMergeRecord;
    this.refreshLayout = refreshLayout;
    this.tabCategory = tabCategory;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the parent only supplies layout
    // params here and the attach happens below. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_home_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDiscoverBinding bind(@NonNull View rootView) {
    // id holds the ID looked up last; it is reported when that view is missing.
    int id;
    // Every failed lookup breaks out of this block and skips the return, so the code after the
    // block runs only when a view is missing.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.home_header;
      // Fetched as a plain View because it is handed to the nested binding instead of being
      // stored.
      View homeHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeHeader == null) {
        break missingId;
      }
      LayoutHomeHeaderBinding binding_homeHeader = LayoutHomeHeaderBinding.bind(homeHeader);

      id = R.id.iv_merge_record;
      AppCompatImageView ivMergeRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivMergeRecord == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as the refresh layout, so this step cannot miss and
      // id is left unchanged.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tab_category;
      ZoomTabLayout tabCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabCategory == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new HomeDiscoverBinding((SmartRefreshLayout) rootView, appBarLayout, coordinator,
          emptyView, binding_homeHeader, ivMergeRecord, refreshLayout, tabCategory, viewPager);
    }
    // For example, if tab_category is missing, id still holds R.id.tab_category and the message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
