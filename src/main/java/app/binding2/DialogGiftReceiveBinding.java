/*
 * Binds the gift-receive dialog layout to typed view references. inflate builds the view tree
 * without attaching it, adds it to the parent itself when asked, and then hands the root to bind.
 * bind looks up seven required children by id in a fixed order and builds an immutable holder
 * whose root must be a ConstraintLayout. The first child that cannot be found stops the lookup
 * with a NullPointerException naming that view's resource id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

public final class DialogGiftReceiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView butLeft;

  @NonNull
  public final TextView butReceive;

  @NonNull
  public final ImageView butRight;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleReceive;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final ViewPager2 viewPager;

  public DialogGiftReceiveBinding(@NonNull ConstraintLayout root, @NonNull ImageView butLeft,
      @NonNull TextView butReceive, @NonNull ImageView butRight,
      @NonNull ProgressBar progressBar, @NonNull TextView titleReceive,
      @NonNull TextView txtQuantity, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.butLeft = butLeft;
    this.butReceive = butReceive;
    this.butRight = butRight;
    this.progressBar = progressBar;
    this.titleReceive = titleReceive;
    this.txtQuantity = txtQuantity;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogGiftReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView does it afterwards, so bind receives
    // the layout's own root and not the parent. Passing attachToParent as true requires a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_gift_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftReceiveBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id holding the first
    // missing view's id for the error below.
    missingId: {
      id = R.id.but_left;
      ImageView butLeft = ViewBindings.findChildViewById(rootView, id);
      if (butLeft == null) {
        break missingId;
      }

      id = R.id.but_receive;
      TextView butReceive = ViewBindings.findChildViewById(rootView, id);
      if (butReceive == null) {
        break missingId;
      }

      id = R.id.but_right;
      ImageView butRight = ViewBindings.findChildViewById(rootView, id);
      if (butRight == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_receive;
      TextView titleReceive = ViewBindings.findChildViewById(rootView, id);
      if (titleReceive == null) {
        break missingId;
      }

      id = R.id.txt_quantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeed. The cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new DialogGiftReceiveBinding((ConstraintLayout) rootView, butLeft, butReceive, butRight,
          progressBar, titleReceive, txtQuantity, viewPager);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
