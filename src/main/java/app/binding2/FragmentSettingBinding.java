/*
 * Abstract data-binding holder for the fragment_setting layout, exposing fourteen views as final
 * fields and declaring no bindable variables. Every static factory ends in ViewDataBinding.bind or
 * inflateInternal with that layout id. The object the library returns for the layout is cast back
 * to this type, so it must be an instance of this class. The overloads without a component
 * argument fill it from DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanlalor.nft.R;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final RelativeLayout thirdLayout;

  @NonNull
  public final RelativeLayout fourthLayout;

  @NonNull
  public final AppCompatButton logoutButton;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * The first three arguments go straight to ViewDataBinding, where _localFieldCount is the number
   * of observable fields the subclass tracks. The views are stored exactly as passed.
   */
  public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout firstLayout, RelativeLayout secondLayout, RelativeLayout thirdLayout,
      RelativeLayout fourthLayout, AppCompatButton logoutButton, AppCompatImageView avatarImage,
      AppCompatImageView arrowImage, LinearLayoutCompat container, TextView versionText,
      AppCompatTextView nameText, TextView subtitleText, AppCompatTextView hintText,
      AppCompatTextView valueText, AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.logoutButton = logoutButton;
    this.avatarImage = avatarImage;
    this.arrowImage = arrowImage;
    this.container = container;
    this.versionText = versionText;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.valueText = valueText;
    this.statusText = statusText;
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    // Uses the process-wide default DataBindingComponent, which stays null unless one was set
    // through DataBindingUtil.setDefaultComponent.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_setting layout, since ViewDataBinding.bind
    // picks the binding by that layout id.
    return (FragmentSettingBinding)ViewDataBinding.bind(component, view, R.layout.fragment_setting);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal binds the inflated layout's root even when attachToRoot is true, not the
    // parent it was added to.
    return (FragmentSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout params
    // until the caller attaches it.
    return (FragmentSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }
}
