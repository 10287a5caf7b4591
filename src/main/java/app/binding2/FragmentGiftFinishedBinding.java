/*
 * Binds the fragment_gift_finished layout: a ConstraintLayout root and two TextViews, looked up as
 * but_check_record and then title_success. Every inflation goes through bind, so a layout that
 * lacks either view fails at creation. The error is a NullPointerException carrying the resource
 * name of the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

public final class FragmentGiftFinishedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView checkRecordButton;

  @NonNull
  public final TextView titleText;

  public FragmentGiftFinishedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkRecordButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.checkRecordButton = checkRecordButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return this layout's root instead of
    // the parent. The manual addView then attaches it while bind still gets the right view.
    View root = inflater.inflate(R.layout.fragment_gift_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftFinishedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so if both views are missing, the error names
    // but_check_record.
    missingId: {
      id = R.id.but_check_record;
      TextView butCheckRecord = ViewBindings.findChildViewById(rootView, id);
      if (butCheckRecord == null) {
        break missingId;
      }

      id = R.id.title_success;
      TextView titleSuccess = ViewBindings.findChildViewById(rootView, id);
      if (titleSuccess == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentGiftFinishedBinding((ConstraintLayout) rootView, butCheckRecord,
          titleSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
