/*
 * Holds the views of the layout_release_calendar layout, whose root is a LinearLayoutCompat
 * containing two image views and a RecyclerViewAtViewPager2. inflate inflates the layout
 * unattached, adds it to the parent when asked, and then calls bind. bind resolves iv_support,
 * iv_tab and rv_list by id, in that order. The first one missing raises a NullPointerException
 * whose message names that id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.ui.RecyclerViewAtViewPager2;
import com.lanlalor.nft.R;

public final class LayoutReleaseCalendarBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivSupport;

  @NonNull
  public final AppCompatImageView ivTab;

  /**
   * Taken from the root view itself rather than by id, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final RecyclerViewAtViewPager2 rvList;

  public LayoutReleaseCalendarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivSupport, @NonNull AppCompatImageView ivTab,
      @NonNull LinearLayoutCompat rootLayout, @NonNull RecyclerViewAtViewPager2 rvList) {
    this.rootView = rootView;
    this.ivSupport = ivSupport;
    this.ivTab = ivTab;
    this.rootLayout = rootLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReleaseCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReleaseCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_release_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReleaseCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_support;
      AppCompatImageView ivSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivSupport == null) {
        break missingId;
      }

      id = R.id.iv_tab;
      AppCompatImageView ivTab = ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayoutCompat.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.rv_list;
      RecyclerViewAtViewPager2 rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new LayoutReleaseCalendarBinding((LinearLayoutCompat) rootView, ivSupport, ivTab,
          rootLayout, rvList);
    }
    // id is the lookup that failed, so the exception reports which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
