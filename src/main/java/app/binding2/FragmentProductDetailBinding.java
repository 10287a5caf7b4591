/*
 * Abstract data-binding base for the fragment_product_detail layout. It holds seven views and a
 * bindable product, and leaves setProduct to a subclass. Every static factory resolves through the
 * library by layout id: inflate goes to ViewDataBinding.inflateInternal and bind to
 * ViewDataBinding.bind, filling in the default component when none is given. The returned object
 * is cast to this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnorel.dxrepository.data.model.NFTProduct;
import com.melnorel.dxui.AppToolbar;
import com.melnorel.dxui.EmptyLayout;
import com.lanlalor.nft.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final EmptyLayout infoLayout;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayoutCompat emptyLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public NFTProduct mProduct;

  /**
   * The parameters come in a different order from the fields, with emptyLayout first and
   * statusText last. Because AppCompatTextView is a TextView, swapping priceText and statusText at
   * a call site would still compile.
   */
  public FragmentProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat emptyLayout, EmptyLayout infoLayout, ConstraintLayout contentLayout,
      RecyclerView recyclerView, AppToolbar toolbar, AppCompatTextView priceText,
      TextView statusText) {
    // _localFieldCount is handed to the base class, which uses it to size its tracking of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.infoLayout = infoLayout;
    this.priceText = priceText;
    this.statusText = statusText;
    this.emptyLayout = emptyLayout;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setProduct(@Nullable NFTProduct product);

  @Nullable
  public NFTProduct getProduct() {
    return mProduct;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component overload, which inflates with no root and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the library maps to that
    // layout id. The cast fails if that binding is not a FragmentProductDetailBinding.
    return (FragmentProductDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_product_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentProductDetailBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_product_detail, null, false, component);
  }

  public static FragmentProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks the view against fragment_product_detail before building the binding.
    return (FragmentProductDetailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_product_detail);
  }
}
