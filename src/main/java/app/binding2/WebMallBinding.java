/*
 * Holds typed references to the views of the web mall layout, whose root is an EmptyLayout. bind
 * takes the root itself as emptyView, then looks up the back icon, toolbar and web view by id in
 * that order. It throws a NullPointerException that names the first missing id. inflate creates
 * the layout, attaches it only when asked, and delegates to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.EmptyLayout;
import com.lanlalor.nft.R;
import com.tencent.smtt.sdk.WebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WebMallBinding implements ViewBinding {
  @NonNull
  public final EmptyLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppToolbar toolBar;

  @NonNull
  public final WebView webView;

  public WebMallBinding(@NonNull final EmptyLayout rootView,
      @NonNull final EmptyLayout emptyView, @NonNull final AppCompatImageView ivBack,
      @NonNull final AppToolbar toolBar, @NonNull final WebView webView) {
    // rootView and emptyView are the same object when the binding is built through bind.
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
  public static WebMallBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebMallBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attachment is done below rather than by the inflater, and it needs a non-null parent when
    // attachToParent is true.
    final View root = inflater.inflate(R.layout.fragment_web_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebMallBinding bind(@NonNull final View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    missingId: {
      // The root doubles as the empty view, so no lookup is made for it; a root that is not an
      // EmptyLayout fails here with a ClassCastException before any id is checked.
      final EmptyLayout emptyView = (EmptyLayout) rootView;
      id = R.id.iv_back;
      final AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      final AppToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      final WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebMallBinding((EmptyLayout) rootView, emptyView, ivBack, toolBar, webView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
