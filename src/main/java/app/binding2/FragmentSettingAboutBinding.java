/*
 * Declares the typed holder for the settings about screen, exposing nine child views as final
 * fields set once by the constructor. Every static bind and inflate overload passes through to the
 * data-binding base class with this layout's resource id and casts the result to this type.
 * Overloads without a component argument supply DataBindingUtil's default component. A subclass
 * supplies the views and the update logic.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalor.nft.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentSettingAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView butBusinessCooperation;

  @NonNull
  public final TextView butPrivacyAgreement;

  @NonNull
  public final TextView butTermsOfUseAgreement;

  @NonNull
  public final TextView butUpdate;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final FrameLayout parentBusiness;

  @NonNull
  public final LinearLayoutCompat parentUser;

  @NonNull
  public final TextView tvBusinessCooperation;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * _localFieldCount goes to the base class, which sizes its tracking of observable fields by it.
   * The views arrive already resolved by the subclass.
   */
  public FragmentSettingAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView butBusinessCooperation, TextView butPrivacyAgreement, TextView butTermsOfUseAgreement,
      TextView butUpdate, RoundedImageView ivLogo, FrameLayout parentBusiness,
      LinearLayoutCompat parentUser, TextView tvBusinessCooperation, AppCompatTextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butBusinessCooperation = butBusinessCooperation;
    this.butPrivacyAgreement = butPrivacyAgreement;
    this.butTermsOfUseAgreement = butTermsOfUseAgreement;
    this.butUpdate = butUpdate;
    this.ivLogo = ivLogo;
    this.parentBusiness = parentBusiness;
    this.parentUser = parentUser;
    this.tvBusinessCooperation = tvBusinessCooperation;
    this.tvVersion = tvVersion;
  }

  public static FragmentSettingAboutBinding bind(@NonNull View view) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding registered for this layout id. The cast assumes that
    // resolved object extends this class.
    return (FragmentSettingAboutBinding)bind(component, view, R.layout.fragment_setting_about);
  }

  @NonNull
  public static FragmentSettingAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component the same way as the one-argument form, while keeping the caller's
    // parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, so attaching happens inside the inflater
    // and not through a separate addView.
    return (FragmentSettingAboutBinding)inflateInternal(inflater, R.layout.fragment_setting_about, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, which is the same as the parent overload called with null and
    // false.
    return (FragmentSettingAboutBinding)inflateInternal(inflater, R.layout.fragment_setting_about, null, false, component);
  }
}
