package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlalor.nft.R;

/**
 * View-binding holder for item_mall_detail_purchase_notes. All four child views are required, and
 * a missing one makes bind throw with that id's resource name.
 */
public final class ItemMallDetailPurchaseNotesBinding implements k4.c_2 {
  @f.m0_2
  public final ConstraintLayout rootView;

  @f.m0_2
  public final ConstraintLayout parentNotice;

  @f.m0_2
  public final TextView titleNotice;

  @f.m0_2
  public final TextView titleSupport;

  @f.m0_2
  public final TextView txtNotice;

  public ItemMallDetailPurchaseNotesBinding(@f.m0_2 ConstraintLayout rootView,
      @f.m0_2 ConstraintLayout parentNotice, @f.m0_2 TextView titleNotice,
      @f.m0_2 TextView titleSupport, @f.m0_2 TextView txtNotice) {
    this.rootView = rootView;
    this.parentNotice = parentNotice;
    this.titleNotice = titleNotice;
    this.titleSupport = titleSupport;
    this.txtNotice = txtNotice;
  }

  @Override
  @f.m0_2
  public ConstraintLayout h() {
    return rootView;
  }

  @f.m0_2
  public static ItemMallDetailPurchaseNotesBinding inflate(@f.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f.m0_2
  public static ItemMallDetailPurchaseNotesBinding inflate(@f.m0_2 LayoutInflater inflater,
      @f.o0_2 ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and then adds the view by hand. Passing attachToParent as
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mall_detail_purchase_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.m0_2
  public static ItemMallDetailPurchaseNotesBinding bind(@f.m0_2 View rootView) {
    // id is set before each lookup, so after a break it still names the absent view for the error
    // message. A null lookup result counts as missing.
    int id;
    missingId: {
      id = R.id.parent_notice;
      ConstraintLayout parentNotice = k4.d_2.a(rootView, id);
      if (parentNotice == null) {
        break missingId;
      }

      id = R.id.title_notice;
      TextView titleNotice = k4.d_2.a(rootView, id);
      if (titleNotice == null) {
        break missingId;
      }

      id = R.id.title_support;
      TextView titleSupport = k4.d_2.a(rootView, id);
      if (titleSupport == null) {
        break missingId;
      }

      id = R.id.txt_notice;
      TextView txtNotice = k4.d_2.a(rootView, id);
      if (txtNotice == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws.
      return new ItemMallDetailPurchaseNotesBinding((ConstraintLayout) rootView, parentNotice,
          titleNotice, titleSupport, txtNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
