/*
 * Gives typed access to the views of the fragment_web_hatch layout, whose root is an EmptyLayout
 * wrapping a back icon, an AppToolbar and a WebView from the com.tencent.smtt.sdk package.
 * Inflation hands the root to bind. bind resolves each required child by id and throws, naming the
 * first one that is absent.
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

public final class FragmentWebHatchBinding implements ViewBinding {
    @NonNull
    public final EmptyLayout rootView;
    /**
     * Refers to the same object as rootView; bind passes the root under both names.
     */
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppToolbar toolBar;
    @NonNull
    public final WebView webView;
    public FragmentWebHatchBinding(@NonNull EmptyLayout rootView,
                                   @NonNull EmptyLayout emptyLayout, @NonNull AppCompatImageView ivBack,
                                   @NonNull AppToolbar toolBar, @NonNull WebView webView) {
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
    public static FragmentWebHatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static FragmentWebHatchBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. When attachToParent is true the view is added explicitly so
        // bind still receives the layout root, and parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_web_hatch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static FragmentWebHatchBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root that is not an EmptyLayout throws
        // ClassCastException even when every child exists.
        EmptyLayout emptyLayout = (EmptyLayout) rootView;
        int id;
        // id is reassigned before each lookup, so after a break it names the first missing view
        // among iv_back, tool_bar and web_view, checked in that order.
        missingId: {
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
            return new FragmentWebHatchBinding((EmptyLayout) rootView, emptyLayout, ivBack, toolBar,
                    webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
