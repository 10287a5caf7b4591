package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.EmptyLayout;
import com.lanlalor.nft.R;
import com.tencent.smtt.sdk.WebView;

import k4.c_2;
import k4.d_2;

/**
 * Binding for fragment_web_mall. Its root is itself an EmptyLayout and also serves as the empty
 * view.
 */
public final class WebMallBinding implements c_2 {
  @f.m0_2
  public final EmptyLayout rootView;

  @f.m0_2
  public final EmptyLayout emptyView;

  @f.m0_2
  public final AppCompatImageView ivBack;

  @f.m0_2
  public final AppToolbar toolBar;

  @f.m0_2
  public final WebView webView;

  public WebMallBinding(@f.m0_2 final EmptyLayout rootView,
      @f.m0_2 final EmptyLayout emptyView, @f.m0_2 final AppCompatImageView ivBack,
      @f.m0_2 final AppToolbar toolBar, @f.m0_2 final WebView webView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.toolBar = toolBar;
    this.webView = webView;
  }

  @Override
  @f.m0_2
  public EmptyLayout h() {
    return rootView;
  }

  @f.m0_2
  public static WebMallBinding inflate(@f.m0_2 final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.m0_2
  public static WebMallBinding inflate(@f.m0_2 final LayoutInflater inflater,
      @f.o0_2 final ViewGroup parent, final boolean attachToParent) {
    // Attaching happens only after inflation, so passing true needs a non-null parent.
    final View root = inflater.inflate(R.layout.fragment_web_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.m0_2
  public static WebMallBinding bind(@f.m0_2 final View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    missingId: {
      // rootView and emptyView end up as the same object. A root of another type throws
      // ClassCastException here, before any child is checked.
      final EmptyLayout emptyView = (EmptyLayout) rootView;
      id = R.id.iv_back;
      final AppCompatImageView ivBack = d_2.a(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      final AppToolbar toolBar = d_2.a(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      final WebView webView = d_2.a(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Only iv_back, tool_bar and web_view can be reported missing, and they are checked in that
      // order.
      return new WebMallBinding((EmptyLayout) rootView, emptyView, ivBack, toolBar, webView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
