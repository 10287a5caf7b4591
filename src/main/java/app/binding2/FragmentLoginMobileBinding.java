/*
 * Declares the data-binding contract for the mobile login fragment layout: nineteen view fields
 * taken from the layout plus one bindable LoginReq variable. The constructor receives views that
 * are already resolved, and the abstract setLoginReq is left to a subclass that applies the
 * variable to the views. The static inflate and bind helpers route through ViewDataBinding with
 * this layout's id, and they pick the default binding component when none is given.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.network.request.LoginReq;
import com.melnorel.dxui.TimerTextView;
import com.lanlalor.nft.R;
import com.tencent.smtt.sdk.WebView;

public abstract class FragmentLoginMobileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgTop;

  @NonNull
  public final AppCompatImageButton butClearCaptcha;

  @NonNull
  public final AppCompatImageButton butClearMobile;

  @NonNull
  public final AppCompatButton butLogin;

  @NonNull
  public final TextView butPrivacyAgreement;

  @NonNull
  public final TimerTextView butSendCode;

  @NonNull
  public final TextView butUserAgreement;

  @NonNull
  public final AppCompatCheckBox checkboxAgreement;

  @NonNull
  public final AppCompatEditText etCaptcha;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etMobile;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final TextView joinAgreement;

  @NonNull
  public final LinearLayoutCompat llProtocol;

  @NonNull
  public final AppCompatTextView tvLoginNeedHelp;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final WebView webView;

  /**
   * Written by setLoginReq implementations and read by getLoginReq and by binding passes.
   * Assigning it directly skips change notification and rebinding.
   */
  @Bindable
  public LoginReq mLoginReq;

  public FragmentLoginMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bgTop, AppCompatImageButton butClearCaptcha,
      AppCompatImageButton butClearMobile, AppCompatButton butLogin, TextView butPrivacyAgreement,
      TimerTextView butSendCode, TextView butUserAgreement, AppCompatCheckBox checkboxAgreement,
      AppCompatEditText etCaptcha, AppCompatEditText etCode, AppCompatEditText etMobile,
      AppCompatImageView ivClose, AppCompatImageView ivTop, TextView joinAgreement,
      LinearLayoutCompat llProtocol, AppCompatTextView tvLoginNeedHelp, AppCompatTextView tvTitle,
      View vLine, WebView webView) {
    // _localFieldCount tells the base class how many observable values this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTop = bgTop;
    this.butClearCaptcha = butClearCaptcha;
    this.butClearMobile = butClearMobile;
    this.butLogin = butLogin;
    this.butPrivacyAgreement = butPrivacyAgreement;
    this.butSendCode = butSendCode;
    this.butUserAgreement = butUserAgreement;
    this.checkboxAgreement = checkboxAgreement;
    this.etCaptcha = etCaptcha;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.joinAgreement = joinAgreement;
    this.llProtocol = llProtocol;
    this.tvLoginNeedHelp = tvLoginNeedHelp;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.webView = webView;
  }

  /**
   * Null is allowed by the contract; implementations receive whatever the caller passes.
   */
  public abstract void setLoginReq(@Nullable LoginReq loginReq);

  @Nullable
  public LoginReq getLoginReq() {
    // Returns whatever was last stored, even if the views have not yet been rebound to it.
    return mLoginReq;
  }

  @NonNull
  public static FragmentLoginMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent held by DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree already inflated from this layout rather than inflating a new one.
   */
  public static FragmentLoginMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and creates the matching binding through
    // DataBindingUtil, so the returned object is the generated implementation, not this abstract
    // class.
    return ViewDataBinding.<FragmentLoginMobileBinding>inflateInternal(inflater, R.layout.fragment_login_mobile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with no parent and no attachment.
    return ViewDataBinding.<FragmentLoginMobileBinding>inflateInternal(inflater, R.layout.fragment_login_mobile, null, false, component);
  }

  @Deprecated
  public static FragmentLoginMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this type.
    return (FragmentLoginMobileBinding)bind(component, view, R.layout.fragment_login_mobile);
  }
}
