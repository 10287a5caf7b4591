/*
 * Binds the fragment_web layout, whose root is an EmptyLayout holding a back icon, a toolbar and a
 * web view. bind treats the root as both rootView and emptyView, then looks up the three children
 * and throws on the first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.EmptyLayout;
import com.lanlalor.nft.R;
import com.tencent.smtt.sdk.WebView;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  public final EmptyLayout rootView;

  /**
   * The same object as rootView; bind casts the root twice rather than searching for it.
   */
  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppToolbar toolBar;

  @NonNull
  public final WebView webView;

  public FragmentWebBinding(@NonNull EmptyLayout rootView, @NonNull EmptyLayout emptyView,
      @NonNull AppCompatImageView ivBack, @NonNull AppToolbar toolBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.toolBar = toolBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public EmptyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the EmptyLayout itself reaches bind even when a parent
    // is given.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast directly because findChildViewById only searches children, so an id on the root could
      // never be found; a root of another class throws ClassCastException here, before any lookup.
      EmptyLayout emptyView = (EmptyLayout) rootView;

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      AppToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentWebBinding((EmptyLayout) rootView, emptyView, ivBack, toolBar, webView);
    }
    // Names the id of the first lookup that returned null, for example tool_bar when iv_back
    // exists but the toolbar does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
