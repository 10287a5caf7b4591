/*
 * Gives typed access to the fragment_web_square layout through view binding: the root EmptyLayout,
 * a back image, a toolbar and a WebView. inflate inflates without attaching, adds the root to the
 * parent only on request, and then calls bind. bind takes the root itself as the EmptyLayout and
 * looks up the other three views by id, throwing with the resource name of the first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.EmptyLayout;
import com.lanlalor.nft.R;
import com.tencent.smtt.sdk.WebView;

public final class WebSquareBinding implements ViewBinding {
  @NonNull
  public final EmptyLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppToolbar toolBar;

  @NonNull
  public final WebView webView;

  public WebSquareBinding(@NonNull EmptyLayout rootView, @NonNull EmptyLayout emptyLayout,
      @NonNull AppCompatImageView ivBack, @NonNull AppToolbar toolBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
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
  public static WebSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's root for bind; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_web_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebSquareBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root itself is the EmptyLayout, so rootView and emptyLayout refer to the same object;
      // a root of any other type fails at this cast.
      EmptyLayout emptyLayout = (EmptyLayout) rootView;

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

      // Reached only when all three lookups returned views.
      return new WebSquareBinding((EmptyLayout) rootView, emptyLayout, ivBack, toolBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the lookup that failed, so the message names the missing view's resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
