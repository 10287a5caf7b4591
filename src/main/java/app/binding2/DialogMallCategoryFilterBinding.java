/*
 * Binds the category filter dialog layout to typed view references. The two-argument inflate
 * builds R.layout.dialog_mall_category_filter and hands its root to bind; callers holding an
 * already inflated root can call bind directly. bind looks up eight child views by id in a fixed
 * order. It builds the holder only when every lookup succeeds, and otherwise throws with the
 * resource name of the first missing view. getRoot returns the ConstraintLayout that the other
 * views are found under.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

public final class DialogMallCategoryFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFilter;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayoutCompat parentBtn;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Only stores the given views and does no lookups, so null checks come from bind when callers go
   * through it.
   */
  public DialogMallCategoryFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnFilter, @NonNull AppCompatButton btnReset,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayoutCompat parentBtn,
      @NonNull RecyclerView rvCategoryList, @NonNull AppCompatTextView tvTitle,
      @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnReset = btnReset;
    this.ivClose = ivClose;
    this.parentBtn = parentBtn;
    this.rvCategoryList = rvCategoryList;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMallCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMallCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root rather than the parent, while a
    // non-null parent still supplies layout params; attaching happens on the next line and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_mall_category_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMallCategoryFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives all lookups one failure exit: a failed lookup breaks out and skips
    // the constructor, leaving id set to the id that failed.
    missingId: {
      // id is assigned before each lookup so that, after a break, the error names exactly that
      // view.
      id = R.id.btn_filter;
      AppCompatButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.parent_btn;
      LinearLayoutCompat parentBtn = ViewBindings.findChildViewById(rootView, id);
      if (parentBtn == null) {
        break missingId;
      }

      id = R.id.rv_category_list;
      RecyclerView rvCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryList == null) {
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

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all eight children were found.
      return new DialogMallCategoryFilterBinding((ConstraintLayout) rootView, btnFilter, btnReset,
          ivClose, parentBtn, rvCategoryList, tvTitle, vLine1, vLine2);
    }
    // Reached only through a break. It turns the numeric id into its resource name, so a layout
    // lacking btn_reset fails with that id's full name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
