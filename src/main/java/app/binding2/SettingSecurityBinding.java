/*
 * Abstract data binding base for fragment_setting_security. It keeps eight views, among them a
 * header, an icon, phone and wechat labels and a phone text, plus a bindable User. Instances come
 * from the static factories, which forward to deprecated overloads with
 * DataBindingUtil.getDefaultComponent() and then to ViewDataBinding with the layout ID, so the
 * library builds the concrete subclass. Callers then hand a User to setViewModel, which that
 * subclass implements.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.account.User;

import com.lanlalor.nft.R;

public abstract class SettingSecurityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayoutCompat labelContainer;

  @NonNull
  public final TextView labelPhone;

  @NonNull
  public final TextView labelWechat;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvPhone;

  /**
   * The User the layout expressions read. It starts null, and getViewModel returns it as stored.
   */
  @Bindable
  public User mViewModel;

  /**
   * Only stores the views it is given; locating them is left to the subclass that calls this
   * constructor.
   */
  public SettingSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container, RelativeLayout header, AppCompatImageView icon,
      LinearLayoutCompat labelContainer, TextView labelPhone, TextView labelWechat,
      AppCompatTextView title, AppCompatTextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.header = header;
    this.icon = icon;
    this.labelContainer = labelContainer;
    this.labelPhone = labelPhone;
    this.labelWechat = labelWechat;
    this.title = title;
    this.tvPhone = tvPhone;
  }

  @Nullable
  public User getViewModel() {
    return mViewModel;
  }

  /**
   * Declared here so callers can set the user without knowing the concrete subclass.
   */
  public abstract void setViewModel(@Nullable User viewModel);

  @NonNull
  public static SettingSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static SettingSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root.
    return ViewDataBinding.<SettingSecurityBinding>inflateInternal(inflater, R.layout.fragment_setting_security, null, false, component);
  }

  @NonNull
  public static SettingSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static SettingSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated root is also
    // added to it.
    return ViewDataBinding.<SettingSecurityBinding>inflateInternal(inflater, R.layout.fragment_setting_security, root, attachToRoot, component);
  }

  public static SettingSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static SettingSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the fragment_setting_security layout ID and casts it to this
    // base type.
    return (SettingSecurityBinding)bind(component, view, R.layout.fragment_setting_security);
  }
}
