package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.lanlalor.nft.R;

/**
 * View-binding holder for dialog_gift_receive. All seven child views are required, and the root
 * must be a ConstraintLayout.
 */
public final class DialogGiftReceiveBinding implements k4.c_2 {
  @f.m0_2
  public final ConstraintLayout root;

  @f.m0_2
  public final ImageView butLeft;

  @f.m0_2
  public final TextView butReceive;

  @f.m0_2
  public final ImageView butRight;

  @f.m0_2
  public final ProgressBar progressBar;

  @f.m0_2
  public final TextView titleReceive;

  @f.m0_2
  public final TextView txtQuantity;

  @f.m0_2
  public final ViewPager2 viewPager;

  public DialogGiftReceiveBinding(@f.m0_2 ConstraintLayout root, @f.m0_2 ImageView butLeft,
      @f.m0_2 TextView butReceive, @f.m0_2 ImageView butRight,
      @f.m0_2 ProgressBar progressBar, @f.m0_2 TextView titleReceive,
      @f.m0_2 TextView txtQuantity, @f.m0_2 ViewPager2 viewPager) {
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
  @f.m0_2
  public ConstraintLayout h() {
    return root;
  }

  @f.m0_2
  public static DialogGiftReceiveBinding inflate(@f.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.m0_2
  public static DialogGiftReceiveBinding inflate(@f.m0_2 LayoutInflater inflater,
      @f.o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so passing attachToParent as true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_gift_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.m0_2
  public static DialogGiftReceiveBinding bind(@f.m0_2 View rootView) {
    // Lookups run in field order and stop at the first view that comes back null. id then holds
    // that view's id, and the error reports it by resource name.
    int id;
    missingId: {
      id = R.id.but_left;
      ImageView butLeft = k4.d_2.a(rootView, id);
      if (butLeft == null) {
        break missingId;
      }

      id = R.id.but_receive;
      TextView butReceive = k4.d_2.a(rootView, id);
      if (butReceive == null) {
        break missingId;
      }

      id = R.id.but_right;
      ImageView butRight = k4.d_2.a(rootView, id);
      if (butRight == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = k4.d_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_receive;
      TextView titleReceive = k4.d_2.a(rootView, id);
      if (titleReceive == null) {
        break missingId;
      }

      id = R.id.txt_quantity;
      TextView txtQuantity = k4.d_2.a(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = k4.d_2.a(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // If the layout's root type changes, this cast throws ClassCastException instead of the
      // missing-view error.
      return new DialogGiftReceiveBinding((ConstraintLayout) rootView, butLeft, butReceive, butRight,
          progressBar, titleReceive, txtQuantity, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
