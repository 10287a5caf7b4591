/*
 * Binds the activity_nav_tool_bar layout, a LinearLayout holding the app toolbar and a fragment
 * container. inflate builds the tree and passes its root to bind, which finds both children by id
 * before wrapping them with the root in one holder. A missing child throws and produces no
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;
import com.melnorel.dxui.AppToolbar;

/**
 * A view binding for the `{@code activity_nav_tool_bar.xml}` layout resource.
 */
public final class ActivityToolbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppToolbar toolBar;

  @NonNull
  public final FragmentContainerView navHostContainer;

  private ActivityToolbarBinding(@NonNull LinearLayout rootView, @NonNull AppToolbar toolBar,
      @NonNull FragmentContainerView navHostContainer) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.navHostContainer = navHostContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params;
    // addView below attaches it only when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_nav_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in order, tool_bar first. If both views are missing, the message names
    // tool_bar, and the container is reported only once the toolbar is found.
    missingId: {
      id = R.id.tool_bar;
      AppToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.nav_host_container;
      FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityToolbarBinding((LinearLayout) rootView, toolBar, navHostContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
