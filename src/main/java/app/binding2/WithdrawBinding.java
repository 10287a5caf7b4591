/*
 * Binds the dialog_withdraw layout: a close icon, a balance text, a withdraw-type text with its
 * arrow, amount and account inputs, and a submit button. inflate builds the tree and passes its
 * root to bind. bind looks up the seven views one by one and constructs the holder only after
 * every one is found. Several fields are named differently from their layout ids, so match them by
 * the ids in bind, not by the field names.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

/**
 * A view binding for the `{@code dialog_withdraw.xml}` layout resource.
 */
public final class WithdrawBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  @NonNull
  public final AppCompatTextView tvWithdrawType;

  @NonNull
  public final AppCompatImageView ivTypeArrow;

  @NonNull
  public final AppCompatEditText etAmount;

  @NonNull
  public final AppCompatEditText etAccount;

  @NonNull
  public final AppCompatButton btnSubmit;

  private WithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvTotalAmount, @NonNull AppCompatTextView tvWithdrawType,
      @NonNull AppCompatImageView ivTypeArrow, @NonNull AppCompatEditText etAmount,
      @NonNull AppCompatEditText etAccount, @NonNull AppCompatButton btnSubmit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTotalAmount = tvTotalAmount;
    this.tvWithdrawType = tvWithdrawType;
    this.ivTypeArrow = ivTypeArrow;
    this.etAmount = etAmount;
    this.etAccount = etAccount;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root joins the parent below only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view. id then still holds that view's id, and it is turned
    // into a resource name for the exception, so only the earliest missing id in this order is
    // reported.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The field tvTotalAmount is read from the view with id txt_balance.
      id = R.id.txt_balance;
      AppCompatTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_type;
      AppCompatTextView tvWithdrawType = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawType == null) {
        break missingId;
      }

      // ivTypeArrow comes from iv_status_arrow.
      id = R.id.iv_status_arrow;
      AppCompatImageView ivTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeArrow == null) {
        break missingId;
      }

      // etAmount is the edit text with id txt_amount, and etAccount below comes from et_mobile.
      id = R.id.txt_amount;
      AppCompatEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      AppCompatEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      // btnSubmit is the button with id btn_withdraw.
      id = R.id.btn_withdraw;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new WithdrawBinding((ConstraintLayout) rootView, ivClose, tvTotalAmount,
          tvWithdrawType, ivTypeArrow, etAmount, etAccount, btnSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
