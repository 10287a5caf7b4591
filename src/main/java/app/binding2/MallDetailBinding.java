package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxrepository.data.model.NFTProduct;
import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.EmptyLayout;
import com.lanlalor.nft.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Abstract binding for fragment_mall_detail. Subclasses supply setProduct and the other abstract
 * members of ViewDataBinding.
 */
public abstract class MallDetailBinding extends ViewDataBinding {
  @f.m0_2
  public final AppCompatButton buyButton;

  @f.m0_2
  public final EmptyLayout emptyView;

  @f.m0_2
  public final FrameLayout fl;

  @f.m0_2
  public final RecyclerView recyclerView;

  @f.m0_2
  public final AppToolbar toolbar;

  @f.m0_2
  public final WebView webView;

  /**
   * Null until assigned. getProduct returns it unchanged.
   */
  @androidx.databinding.c_2
  public NFTProduct product;

  public MallDetailBinding(final Object _bindingComponent, final View root,
      final int localFieldCount, final AppCompatButton buyButton,
      final EmptyLayout emptyView, final FrameLayout fl,
      final RecyclerView recyclerView, final AppToolbar toolbar,
      final WebView webView) {
    super(_bindingComponent, root, localFieldCount);
    this.buyButton = buyButton;
    this.emptyView = emptyView;
    this.fl = fl;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * Null is an accepted argument.
   */
  public abstract void setProduct(@f.o0_2 final NFTProduct product);

  @f.o0_2
  public NFTProduct getProduct() {
    return product;
  }

  @f.m0_2
  public static MallDetailBinding inflate(@f.m0_2 final LayoutInflater inflater) {
    // The overloads without a component all pass m_2.i() as the component.
    return inflate(inflater, androidx.databinding.m_2.i());
  }

  @f.m0_2
  public static MallDetailBinding inflate(@f.m0_2 final LayoutInflater inflater,
      @f.o0_2 final ViewGroup parent, final boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.m_2.i());
  }

  @f.m0_2
  @Deprecated
  public static MallDetailBinding inflate(@f.m0_2 final LayoutInflater inflater,
      @f.o0_2 final ViewGroup parent, final boolean attachToParent,
      @f.o0_2 final Object component) {
    // The result is cast, so an object of any other binding class throws ClassCastException.
    return (MallDetailBinding) ViewDataBinding.O0(inflater, R.layout.fragment_mall_detail, parent, attachToParent, component);
  }

  @f.m0_2
  @Deprecated
  public static MallDetailBinding inflate(@f.m0_2 final LayoutInflater inflater,
      @f.o0_2 final Object component) {
    return (MallDetailBinding) ViewDataBinding.O0(inflater, R.layout.fragment_mall_detail, null, false, component);
  }

  public static MallDetailBinding bind(@f.m0_2 final View view) {
    return bind(view, androidx.databinding.m_2.i());
  }

  @Deprecated
  public static MallDetailBinding bind(@f.m0_2 final View view, @f.o0_2 final Object component) {
    // Same cast as inflate: a view bound to another layout's binding class throws
    // ClassCastException.
    return (MallDetailBinding) ViewDataBinding.T(component, view, R.layout.fragment_mall_detail);
  }
}
