/*
 * Binds the dialog_mall_sells layout to typed references for its close icon, title, two sort
 * labels, divider, list, refresh container and EmptyLayout. inflate creates the layout detached
 * and hands its root to bind; bind can also take an already inflated root. bind resolves eight
 * child ids in a fixed order. It returns a holder only when all eight are present, and otherwise
 * throws naming the first missing id. getRoot exposes the ConstraintLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxui.EmptyLayout;
import com.lanlalor.nft.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogMallSellsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final SmartRefreshLayout parentRefresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvSortPrice;

  @NonNull
  public final AppCompatTextView tvSortSerialNumber;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vLine1;

  /**
   * Only stores the references, so views are checked for null only when callers build the holder
   * through bind.
   */
  public DialogMallSellsBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyLayout emptyView,
      @NonNull AppCompatImageView ivClose, @NonNull SmartRefreshLayout parentRefresh,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvSortPrice,
      @NonNull AppCompatTextView tvSortSerialNumber, @NonNull AppCompatTextView tvTitle,
      @NonNull View vLine1) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivClose = ivClose;
    this.parentRefresh = parentRefresh;
    this.rvList = rvList;
    this.tvSortPrice = tvSortPrice;
    this.tvSortSerialNumber = tvSortSerialNumber;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMallSellsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without container layout params and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMallSellsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root; a parent
    // given here only shapes its layout params, and attaching on the next line requires that
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_mall_sells, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMallSellsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, skipping construction; id keeps the value of
    // the lookup that failed.
    missingId: {
      // Setting id before every lookup is what lets the error path report the right view.
      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.parent_refresh;
      // SmartRefreshLayout is a library type; the generic lookup casts the found view to it, so a
      // mismatched widget in the layout fails with ClassCastException rather than the missing-view
      // error.
      SmartRefreshLayout parentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (parentRefresh == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_sort_price;
      AppCompatTextView tvSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSortPrice == null) {
        break missingId;
      }

      id = R.id.tv_sort_serial_number;
      AppCompatTextView tvSortSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSortSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws for any other root type even after
      // every child was found.
      return new DialogMallSellsBinding((ConstraintLayout) rootView, emptyView, ivClose,
          parentRefresh, rvList, tvSortPrice, tvSortSerialNumber, tvTitle, vLine1);
    }
    // Only reached after a break; for example a layout without tv_sort_price throws with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
