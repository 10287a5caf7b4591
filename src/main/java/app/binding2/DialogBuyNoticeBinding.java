/*
 * Holds the views of the dialog_buy_notice layout: a constraint-layout root and four text views.
 * inflate builds the tree without attaching it, adds it to the parent only on request, then calls
 * bind. bind looks up each child by id and throws a NullPointerException that names the first view
 * it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlalor.nft.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBuyNoticeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView butOk;

  @NonNull
  public final TextView promptNotice;

  @NonNull
  public final TextView titleNotice;

  @NonNull
  public final TextView txtNotice;

  public DialogBuyNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView butOk,
      @NonNull TextView promptNotice, @NonNull TextView titleNotice, @NonNull TextView txtNotice) {
    this.rootView = rootView;
    this.butOk = butOk;
    this.promptNotice = promptNotice;
    this.titleNotice = titleNotice;
    this.txtNotice = txtNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the id names the view that was
    // missing. Only reaching the return skips the throw.
    missingId: {
      id = R.id.but_ok;
      TextView butOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (butOk == null) {
        break missingId;
      }

      id = R.id.prompt_notice;
      TextView promptNotice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (promptNotice == null) {
        break missingId;
      }

      id = R.id.title_notice;
      TextView titleNotice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleNotice == null) {
        break missingId;
      }

      id = R.id.txt_notice;
      TextView txtNotice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNotice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type fails here
      // with a ClassCastException.
      return new DialogBuyNoticeBinding((ConstraintLayout) rootView, butOk, promptNotice,
          titleNotice, txtNotice);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogBuyNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the returned root to a
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added by hand. Passing true with a null
    // parent therefore fails at addView.
    View root = inflater.inflate(R.layout.dialog_buy_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
