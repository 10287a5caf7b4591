/*
 * Abstract data binding for the item_product_detail_head_model layout. It holds a FrameLayout
 * container, a ConstraintLayout, two image views, a title and a WebView from com.tencent.smtt.sdk.
 * It declares no bindable variables, so it only carries view references. The static methods
 * inflate or bind the layout through ViewDataBinding, defaulting to DataBindingUtil's default
 * component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlalor.nft.R;
import com.tencent.smtt.sdk.WebView;

public abstract class ItemProductDetailHeadModelBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final AppCompatImageView ivFirst;
    @NonNull
    public final AppCompatImageView ivSecond;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final WebView webView;
    public ItemProductDetailHeadModelBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, ConstraintLayout clRoot, AppCompatImageView ivFirst, AppCompatImageView ivSecond, AppCompatTextView tvTitle, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.clRoot = clRoot;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }
    @NonNull
    public static ItemProductDetailHeadModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component via the deprecated overload, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProductDetailHeadModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemProductDetailHeadModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to inflateInternal; with attachToRoot false, the
        // returned binding's root is not yet in any parent.
        return ViewDataBinding.<ItemProductDetailHeadModelBinding>inflateInternal(inflater, R.layout.item_product_detail_head_model, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemProductDetailHeadModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above with no parent, so the inflated root has no parent layout params applied.
        return ViewDataBinding.<ItemProductDetailHeadModelBinding>inflateInternal(inflater, R.layout.item_product_detail_head_model, null, false, component);
    }
    public static ItemProductDetailHeadModelBinding bind(@NonNull View view) {
        // Binds an already-inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProductDetailHeadModelBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind is keyed by the layout id, so the view must come from
        // item_product_detail_head_model for the cast to hold.
        return (ItemProductDetailHeadModelBinding)bind(component, view, R.layout.item_product_detail_head_model);
    }
}
