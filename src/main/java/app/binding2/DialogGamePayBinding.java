/*
 * Holds typed references into the payment dialog layout: a dismiss image, a pay button, two
 * payment-option check boxes with their RelativeLayout rows, title, amount, amount-unit and
 * remaining-time text views, and a divider. inflate creates the view tree from
 * R.layout.dialog_game_pay and passes the root to bind. bind looks up all twelve children by id
 * and only then builds the binding. getRoot hands the ConstraintLayout root to whatever hosts the
 * dialog.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

/**
 * A view binding for the `{@code dialog_game_pay.xml}` layout resource.
 */
public final class DialogGamePayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final AppCompatCheckBox cbAlipay;

  @NonNull
  public final AppCompatCheckBox cbWechatPay;

  @NonNull
  public final RelativeLayout parentAli;

  @NonNull
  public final RelativeLayout parentWx;

  @NonNull
  public final TextView titleAmount;

  @NonNull
  public final TextView titleDialog;

  @NonNull
  public final TextView tvPaySurplusTime;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtAmountUnit;

  @NonNull
  public final View vLine;

  public DialogGamePayBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivDismiss,
      @NonNull AppCompatButton btnPay, @NonNull AppCompatCheckBox cbAlipay,
      @NonNull AppCompatCheckBox cbWechatPay, @NonNull RelativeLayout parentAli,
      @NonNull RelativeLayout parentWx, @NonNull TextView titleAmount,
      @NonNull TextView titleDialog, @NonNull TextView tvPaySurplusTime,
      @NonNull TextView txtAmount, @NonNull TextView txtAmountUnit, @NonNull View vLine) {
    this.root = root;
    this.ivDismiss = ivDismiss;
    this.btnPay = btnPay;
    this.cbAlipay = cbAlipay;
    this.cbWechatPay = cbWechatPay;
    this.parentAli = parentAli;
    this.parentWx = parentWx;
    this.titleAmount = titleAmount;
    this.titleDialog = titleDialog;
    this.tvPaySurplusTime = tvPaySurplusTime;
    this.txtAmount = txtAmount;
    this.txtAmountUnit = txtAmountUnit;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogGamePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGamePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that bind receives the layout's root. When attachToParent is
    // true, the root is added to parent below, and parent must not be null.
    View root = inflater.inflate(R.layout.dialog_game_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGamePayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run in the order listed below, and the first one that returns null ends the block
    // with id still set to that child's id; later children are not searched. For example, if both
    // txt_amount and v_line were absent, only txt_amount is named in the exception.
    missingId: {
      // The dismiss image and the pay button are found under the ids but_dismiss and but_pay,
      // which do not match their field names, so renaming either id in the layout means changing
      // these lines.
      id = R.id.but_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.but_pay;
      AppCompatButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cb_alipay;
      AppCompatCheckBox cbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (cbAlipay == null) {
        break missingId;
      }

      id = R.id.cb_wechat_pay;
      AppCompatCheckBox cbWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (cbWechatPay == null) {
        break missingId;
      }

      id = R.id.parent_ali;
      RelativeLayout parentAli = ViewBindings.findChildViewById(rootView, id);
      if (parentAli == null) {
        break missingId;
      }

      id = R.id.parent_wx;
      RelativeLayout parentWx = ViewBindings.findChildViewById(rootView, id);
      if (parentWx == null) {
        break missingId;
      }

      id = R.id.title_amount;
      TextView titleAmount = ViewBindings.findChildViewById(rootView, id);
      if (titleAmount == null) {
        break missingId;
      }

      id = R.id.title_dialog;
      TextView titleDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      id = R.id.tv_pay_surplus_time;
      TextView tvPaySurplusTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPaySurplusTime == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_amount_unit;
      TextView txtAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountUnit == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException. The twelve
      // children are passed in the constructor's parameter order.
      return new DialogGamePayBinding((ConstraintLayout) rootView, ivDismiss, btnPay, cbAlipay,
          cbWechatPay, parentAli, parentWx, titleAmount, titleDialog, tvPaySurplusTime, txtAmount,
          txtAmountUnit, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup surfaces as a NullPointerException carrying the resource name, the same form
    // the other view bindings here use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
