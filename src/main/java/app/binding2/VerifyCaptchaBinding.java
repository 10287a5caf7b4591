/*
 * Gives typed access to the views of the dialog_verify_captcha layout through view binding, with
 * no data binding variables. inflate always inflates without attaching, adds the root to the
 * parent only on request, and then calls bind. bind looks up six child views by id in a fixed
 * order, and the first one not found makes it throw with that view's resource name. When all six
 * are found, it wraps them with the root in a new instance.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxui.TimerTextView;
import com.melnorel.dxui.view.PasswordView;
import com.lanlalor.nft.R;

public final class VerifyCaptchaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final TimerTextView btnSendCode;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final PasswordView passwordView;

  @NonNull
  public final AppCompatTextView tvPhoneInfo;

  @NonNull
  public final AppCompatTextView txtTitle;

  public VerifyCaptchaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnOk, @NonNull TimerTextView btnSendCode,
      @NonNull AppCompatImageView ivClose, @NonNull PasswordView passwordView,
      @NonNull AppCompatTextView tvPhoneInfo, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnSendCode = btnSendCode;
    this.ivClose = ivClose;
    this.passwordView = passwordView;
    this.tvPhoneInfo = tvPhoneInfo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, which bind
    // needs, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_verify_captcha, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyCaptchaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first view not found,
    // and that id names the view in the exception.
    missingId: {
      id = R.id.btn_ok;
      AppCompatTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The send-code button is looked up under the but_send_code id.
      id = R.id.but_send_code;
      TimerTextView btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.password_view;
      PasswordView passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.tv_phone_info;
      AppCompatTextView tvPhoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneInfo == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new VerifyCaptchaBinding((ConstraintLayout) rootView, btnOk, btnSendCode, ivClose,
          passwordView, tvPhoneInfo, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, which means one of the six lookups returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
