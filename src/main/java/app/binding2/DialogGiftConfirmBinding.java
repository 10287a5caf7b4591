/*
 * Wraps the inflated dialog_gift_confirm layout in an object that exposes its root and twelve
 * child views as final fields, so callers reach them without repeated lookups. Creation runs one
 * way: either inflate overload builds the view tree and hands it to bind. bind resolves each child
 * by id in a fixed order and only then calls the constructor. A binding is therefore complete or
 * never created, because bind throws on the first id it cannot resolve.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

public final class DialogGiftConfirmBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind requires it to be a
   * LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox butCheck;

  @NonNull
  public final ImageView butDismiss;

  @NonNull
  public final TextView butOk;

  @NonNull
  public final ConstraintLayout parentContent;

  @NonNull
  public final ConstraintLayout parentGrantee;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView titleAddress;

  @NonNull
  public final TextView titleGrantee;

  @NonNull
  public final TextView titleMobile;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores the views as given, with no lookups or checks; going through bind is what guarantees
   * every argument came from the same tree.
   */
  public DialogGiftConfirmBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox butCheck, @NonNull ImageView butDismiss,
      @NonNull TextView butOk, @NonNull ConstraintLayout parentContent,
      @NonNull ConstraintLayout parentGrantee, @NonNull TextView textView8,
      @NonNull TextView titleAddress, @NonNull TextView titleGrantee,
      @NonNull TextView titleMobile, @NonNull TextView txtAddress, @NonNull TextView txtMobile,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.butCheck = butCheck;
    this.butDismiss = butDismiss;
    this.butOk = butOk;
    this.parentContent = parentContent;
    this.parentGrantee = parentGrantee;
    this.textView8 = textView8;
    this.titleAddress = titleAddress;
    this.titleGrantee = titleGrantee;
    this.titleMobile = titleMobile;
    this.txtAddress = txtAddress;
    this.txtMobile = txtMobile;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view detached, and the root's layout_ attributes get no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root still gets LayoutParams from parent;
    // attaching is done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_gift_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftConfirmBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Every lookup sits in this labelled block. A break skips the constructor call and lands on
    // the error code after the block, with id still holding the id just tried. Example: if
    // but_check and but_dismiss resolve but but_ok does not, id is R.id.but_ok when the block
    // exits.
    missingId: {
      id = R.id.but_check;
      AppCompatCheckBox butCheck = ViewBindings.findChildViewById(rootView, id);
      if (butCheck == null) {
        break missingId;
      }

      id = R.id.but_dismiss;
      ImageView butDismiss = ViewBindings.findChildViewById(rootView, id);
      if (butDismiss == null) {
        break missingId;
      }

      id = R.id.but_ok;
      TextView butOk = ViewBindings.findChildViewById(rootView, id);
      if (butOk == null) {
        break missingId;
      }

      id = R.id.parent_content;
      ConstraintLayout parentContent = ViewBindings.findChildViewById(rootView, id);
      if (parentContent == null) {
        break missingId;
      }

      id = R.id.parent_grantee;
      ConstraintLayout parentGrantee = ViewBindings.findChildViewById(rootView, id);
      if (parentGrantee == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.title_address;
      TextView titleAddress = ViewBindings.findChildViewById(rootView, id);
      if (titleAddress == null) {
        break missingId;
      }

      id = R.id.title_grantee;
      TextView titleGrantee = ViewBindings.findChildViewById(rootView, id);
      if (titleGrantee == null) {
        break missingId;
      }

      id = R.id.title_mobile;
      TextView titleMobile = ViewBindings.findChildViewById(rootView, id);
      if (titleMobile == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_mobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root type fails here
      // with a ClassCastException.
      return new DialogGiftConfirmBinding((LinearLayoutCompat) rootView, butCheck, butDismiss,
          butOk, parentContent, parentGrantee, textView8, titleAddress, titleGrantee, titleMobile,
          txtAddress, txtMobile, txtTitle);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message names the
    // exact view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
