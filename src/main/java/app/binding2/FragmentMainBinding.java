/*
 * Holds typed references to the views of the fragment_main layout. These are a ConstraintLayout
 * root with a navigation container, home, mall, collect and user text tabs, and a hatch tab made
 * of a LinearLayoutCompat with its own icon and name. The root also holds a divider view and a
 * ViewPager2. inflate builds the tree and passes it to bind, which requires all ten children and
 * throws on the first one it cannot find. The fields are final, so re-inflating the layout needs a
 * new instance.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.lanlalor.nft.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout navParent;

  @NonNull
  public final TextView collectTab;

  /**
   * The hatch container is required on its own; hatchIcon and hatchName are separate required
   * lookups and are not taken from this field.
   */
  @NonNull
  public final LinearLayoutCompat hatchTab;

  @NonNull
  public final AppCompatImageView hatchIcon;

  @NonNull
  public final TextView hatchName;

  @NonNull
  public final TextView homeTab;

  @NonNull
  public final TextView mallTab;

  @NonNull
  public final TextView userTab;

  @NonNull
  public final View navDivider;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentMainBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout navParent,
      @NonNull TextView collectTab, @NonNull LinearLayoutCompat hatchTab,
      @NonNull AppCompatImageView hatchIcon, @NonNull TextView hatchName, @NonNull TextView homeTab,
      @NonNull TextView mallTab, @NonNull TextView userTab, @NonNull View navDivider,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.navParent = navParent;
    this.collectTab = collectTab;
    this.hatchTab = hatchTab;
    this.hatchIcon = hatchIcon;
    this.hatchName = hatchName;
    this.homeTab = homeTab;
    this.mallTab = mallTab;
    this.userTab = userTab;
    this.navDivider = navDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params, then attaches
    // by hand; this needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child view for the error message.
    int id;
    // Lookups run in the order below and stop at the first miss; for example, if tab_home is
    // absent while the five earlier views exist, id still holds R.id.tab_home, so the exception
    // names it and tab_mall, tab_user, v_nav and view_pager are never checked.
    missingId: {
      id = R.id.parent_nav;
      ConstraintLayout navParent = ViewBindings.findChildViewById(rootView, id);
      if (navParent == null) {
        break missingId;
      }

      id = R.id.tab_collect;
      TextView collectTab = ViewBindings.findChildViewById(rootView, id);
      if (collectTab == null) {
        break missingId;
      }

      id = R.id.tab_hatch;
      LinearLayoutCompat hatchTab = ViewBindings.findChildViewById(rootView, id);
      if (hatchTab == null) {
        break missingId;
      }

      id = R.id.tab_hatch_icon;
      AppCompatImageView hatchIcon = ViewBindings.findChildViewById(rootView, id);
      if (hatchIcon == null) {
        break missingId;
      }

      id = R.id.tab_hatch_name;
      TextView hatchName = ViewBindings.findChildViewById(rootView, id);
      if (hatchName == null) {
        break missingId;
      }

      id = R.id.tab_home;
      TextView homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.tab_mall;
      TextView mallTab = ViewBindings.findChildViewById(rootView, id);
      if (mallTab == null) {
        break missingId;
      }

      id = R.id.tab_user;
      TextView userTab = ViewBindings.findChildViewById(rootView, id);
      if (userTab == null) {
        break missingId;
      }

      id = R.id.v_nav;
      View navDivider = ViewBindings.findChildViewById(rootView, id);
      if (navDivider == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a ConstraintLayout.
      return new FragmentMainBinding((ConstraintLayout) rootView, navParent, collectTab, hatchTab,
          hatchIcon, hatchName, homeTab, mallTab, userTab, navDivider, viewPager);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // and the NullPointerException reaches the caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
