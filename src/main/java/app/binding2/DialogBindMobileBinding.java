/*
 * Holds typed references to the views of the mobile-binding dialog layout. inflate builds the
 * layout without attaching it, optionally adds it to the given parent, and passes the root to
 * bind. bind looks up the twelve child views by id and either builds the binding from them or
 * throws a NullPointerException naming the first id it could not find. Beyond those final view
 * fields the binding keeps no state.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxui.TimerTextView;
import com.lanlalor.nft.R;

public final class DialogBindMobileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final TimerTextView butSendCode;

  @NonNull
  public final AppCompatEditText etCaptcha;

  @NonNull
  public final AppCompatEditText etMobile;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayoutCompat parentCaptcha;

  @NonNull
  public final LinearLayoutCompat parentPhone;

  @NonNull
  public final AppCompatTextView tvCaptcha;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Only stores the views; it does no lookup or checks, which is why bind verifies each view
   * before calling it.
   */
  public DialogBindMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull TimerTextView butSendCode,
      @NonNull AppCompatEditText etCaptcha, @NonNull AppCompatEditText etMobile,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayoutCompat parentCaptcha,
      @NonNull LinearLayoutCompat parentPhone, @NonNull AppCompatTextView tvCaptcha,
      @NonNull AppCompatTextView tvCountryCode, @NonNull AppCompatTextView txtTitle,
      @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.butSendCode = butSendCode;
    this.etCaptcha = etCaptcha;
    this.etMobile = etMobile;
    this.ivClose = ivClose;
    this.parentCaptcha = parentCaptcha;
    this.parentPhone = parentPhone;
    this.tvCaptcha = tvCaptcha;
    this.tvCountryCode = tvCountryCode;
    this.txtTitle = txtTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is neither added anywhere nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so parent only supplies layout params and the add happens
    // explicitly below; parent must be non-null whenever attachToParent is true, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so a missing view throws even though the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogBindMobileBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id whose lookup failed.
    int id;
    // Each failed lookup breaks to the throw below; only a full run of twelve finds reaches the
    // return. Example: if et_captcha is absent, btn_ok and but_send_code succeed, id holds
    // R.id.et_captcha at the break, and the message names that resource.
    missingId: {
      id = R.id.btn_ok;
      // findChildViewById searches rootView's descendants; its result is cast to the target
      // variable's type, so a view of the wrong class fails with ClassCastException rather than
      // null.
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.but_send_code;
      TimerTextView butSendCode = ViewBindings.findChildViewById(rootView, id);
      if (butSendCode == null) {
        break missingId;
      }

      id = R.id.et_captcha;
      AppCompatEditText etCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      AppCompatEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.parent_captcha;
      LinearLayoutCompat parentCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (parentCaptcha == null) {
        break missingId;
      }

      id = R.id.parent_phone;
      LinearLayoutCompat parentPhone = ViewBindings.findChildViewById(rootView, id);
      if (parentPhone == null) {
        break missingId;
      }

      id = R.id.tv_captcha;
      AppCompatTextView tvCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptcha == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      AppCompatTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new DialogBindMobileBinding((ConstraintLayout) rootView, btnOk, butSendCode, etCaptcha,
          etMobile, ivClose, parentCaptcha, parentPhone, tvCaptcha, tvCountryCode, txtTitle, vLine1,
          vLine2);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
