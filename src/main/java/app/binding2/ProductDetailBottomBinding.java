/*
 * Holds typed references to the views of the item_product_detail_bottom layout: a ConstraintLayout
 * root with a notice container, notice and support titles and the notice text. inflate builds the
 * tree and passes it to bind. bind requires all four children and throws, naming the first one
 * missing.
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

public final class ProductDetailBottomBinding implements ViewBinding {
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

  public ProductDetailBottomBinding(@NonNull ConstraintLayout rootView,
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
  public static ProductDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params, then attaches
    // by hand; this needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailBottomBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child view for the error message.
    int id;
    // id is set before each lookup, so after a break it names the failed view; for example, a
    // missing title_support with the first two found makes the message name title_support, and
    // txt_notice is never checked.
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

      // Throws ClassCastException if the given view is not a ConstraintLayout.
      return new ProductDetailBottomBinding((ConstraintLayout) rootView, parentNotice, titleNotice,
          titleSupport, txtNotice);
    }
    // Reached only through a break; getResourceName turns the numeric id into its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
