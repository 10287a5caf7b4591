/*
 * Declares the typed handle for the item_user_vertical_functions layout, holding a name text view
 * and a divider view and no bindable variables. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in the library bind call, both keyed by
 * that layout id. The library builds and returns the concrete binding, so the fields are filled
 * only through this constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlalor.nft.R;

public abstract class UserFunctionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View vDivider;

  public UserFunctionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvName, View vDivider) {
    // The first three arguments go straight to ViewDataBinding; the two views are then kept for
    // callers.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.vDivider = vDivider;
  }

  @NonNull
  public static UserFunctionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, no attaching and the library's default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library builds for this layout id; root and attachToRoot go straight
    // to the inflater.
    return ViewDataBinding.<UserFunctionsBinding>inflateInternal(inflater, R.layout.item_user_vertical_functions, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserFunctionsBinding>inflateInternal(inflater, R.layout.item_user_vertical_functions, null, false, component);
  }

  public static UserFunctionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFunctionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_user_vertical_functions layout, because the library
    // matches it against that id.
    return (UserFunctionsBinding)bind(component, view, R.layout.item_user_vertical_functions);
  }
}
