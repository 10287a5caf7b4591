/*
 * Binds the purchase-notes item layout to four typed child views under a ConstraintLayout root.
 * inflate creates the tree detached, adds it to the parent when asked and passes the root to bind.
 * bind resolves the children in a fixed order and throws a NullPointerException naming the first
 * id that is not found. The resulting holder is immutable.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

public final class ItemMallDetailPurchaseNotesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout parentNotice;

  @NonNull
  public final TextView titleNotice;

  @NonNull
  public final TextView titleSupport;

  @NonNull
  public final TextView txtNotice;

  public ItemMallDetailPurchaseNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentNotice, @NonNull TextView titleNotice,
      @NonNull TextView titleSupport, @NonNull TextView txtNotice) {
    this.rootView = rootView;
    this.parentNotice = parentNotice;
    this.titleNotice = titleNotice;
    this.titleSupport = titleSupport;
    this.txtNotice = txtNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallDetailPurchaseNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallDetailPurchaseNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and addView attaches afterwards, so bind gets the item
    // root. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_mall_detail_purchase_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallDetailPurchaseNotesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that was missing.
    missingId: {
      id = R.id.parent_notice;
      ConstraintLayout parentNotice = ViewBindings.findChildViewById(rootView, id);
      if (parentNotice == null) {
        break missingId;
      }

      id = R.id.title_notice;
      TextView titleNotice = ViewBindings.findChildViewById(rootView, id);
      if (titleNotice == null) {
        break missingId;
      }

      id = R.id.title_support;
      TextView titleSupport = ViewBindings.findChildViewById(rootView, id);
      if (titleSupport == null) {
        break missingId;
      }

      id = R.id.txt_notice;
      TextView txtNotice = ViewBindings.findChildViewById(rootView, id);
      if (txtNotice == null) {
        break missingId;
      }

      // The root itself is cast, so the layout's top element must be a ConstraintLayout.
      // parentNotice is a separate nested layout.
      return new ItemMallDetailPurchaseNotesBinding((ConstraintLayout) rootView, parentNotice,
          titleNotice, titleSupport, txtNotice);
    }
    // The resource name gives a readable id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
