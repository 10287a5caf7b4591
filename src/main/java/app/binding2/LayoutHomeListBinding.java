/*
 * Holds the views of the home list layout: a LinearLayoutCompat root with a support icon and a
 * list of type RecyclerViewAtViewPager2. bind resolves both children, icon first, and throws a
 * NullPointerException naming the first one missing. getRecyclerView hands back the same list as
 * the rvList field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanlalor.nft.ui.RecyclerViewAtViewPager2;
import com.lanlalor.nft.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHomeListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivSupport;

  @NonNull
  public final RecyclerViewAtViewPager2 rvList;

  public LayoutHomeListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivSupport, @NonNull RecyclerViewAtViewPager2 rvList) {
    this.rootView = rootView;
    this.ivSupport = ivSupport;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Returns the same instance as rvList.
   */
  @NonNull
  public RecyclerViewAtViewPager2 getRecyclerView() {
    return rvList;
  }

  @NonNull
  public static LayoutHomeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the icon is looked up first, a layout missing both views reports iv_support.
      id = R.id.iv_support;
      AppCompatImageView ivSupport = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSupport == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerViewAtViewPager2 rvList = (RecyclerViewAtViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to pass.
      return new LayoutHomeListBinding((LinearLayoutCompat) rootView, ivSupport, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent by hand only when attachToParent is true, and this requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
