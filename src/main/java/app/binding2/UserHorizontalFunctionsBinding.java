/*
 * Declares the data-binding holder for item_user_horizontal_functions, an item with an icon and a
 * label and no bindable variable. The inflate and bind helpers hand this layout id to
 * ViewDataBinding and cast the result to this type. With nothing to bind, callers set the icon and
 * label through these fields directly.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalor.nft.R;

public abstract class UserHorizontalFunctionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView label;

  /**
   * Stores the two views as given; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public UserHorizontalFunctionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  @NonNull
  public static UserHorizontalFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; root is the parent, and attachToRoot
    // decides whether the item is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserHorizontalFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UserHorizontalFunctionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_horizontal_functions, root, attachToRoot, component);
  }

  @NonNull
  public static UserHorizontalFunctionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserHorizontalFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the item is inflated without any parent's
    // layout params.
    return (UserHorizontalFunctionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_horizontal_functions, null, false, component);
  }

  public static UserHorizontalFunctionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserHorizontalFunctionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserHorizontalFunctionsBinding) ViewDataBinding.bind(component, view, R.layout.item_user_horizontal_functions);
  }
}
