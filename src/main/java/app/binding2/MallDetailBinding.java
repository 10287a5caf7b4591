/*
 * Declares the data-binding class for the mall detail layout: it holds the buy button, empty view,
 * a frame layout, list, toolbar and web view, plus a bindable NFTProduct. Writing the product is
 * left to a subclass through the abstract setProduct, while getProduct returns the stored field.
 * The static inflate and bind methods all funnel into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_mall_detail. When no binding component is given,
 * they supply the default one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.melnorel.dxrepository.data.model.NFTProduct;
import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.EmptyLayout;
import com.lanlalor.nft.R;
import com.tencent.smtt.sdk.WebView;

public abstract class MallDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buyButton;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final WebView webView;

  @Bindable
  public NFTProduct product;

  public MallDetailBinding(final Object _bindingComponent, final View root,
      final int localFieldCount, final AppCompatButton buyButton,
      final EmptyLayout emptyView, final FrameLayout fl,
      final RecyclerView recyclerView, final AppToolbar toolbar,
      final WebView webView) {
    // localFieldCount is passed straight to ViewDataBinding and sets how many observable fields
    // the binding can track.
    super(_bindingComponent, root, localFieldCount);
    this.buyButton = buyButton;
    this.emptyView = emptyView;
    this.fl = fl;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setProduct(@Nullable final NFTProduct product);

  @Nullable
  public NFTProduct getProduct() {
    return product;
  }

  @NonNull
  public static MallDetailBinding inflate(@NonNull final LayoutInflater inflater) {
    // The overloads without a component all pass DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MallDetailBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallDetailBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent,
      @Nullable final Object component) {
    // inflateInternal inflates fragment_mall_detail and returns the binding created for it; the
    // cast assumes that binding is a MallDetailBinding.
    return (MallDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mall_detail, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static MallDetailBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return (MallDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mall_detail, null, false, component);
  }

  public static MallDetailBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallDetailBinding bind(@NonNull final View view, @Nullable final Object component) {
    // Binds a view that was already inflated from fragment_mall_detail instead of inflating a new
    // one.
    return (MallDetailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_mall_detail);
  }
}
