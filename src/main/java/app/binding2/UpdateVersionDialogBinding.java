/*
 * Holds typed references to the views of the update-version dialog layout: cancel and update text
 * views, a logo, a seek bar, and text views for title, version, content and progress. inflate
 * creates the layout without attaching it during inflation and passes the root to bind, which
 * fetches every child by id in a fixed order. If any id is absent, bind throws a
 * NullPointerException that names it; otherwise the caller gets an instance whose fields are all
 * non-null.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlalor.nft.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class UpdateVersionDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnUpdate;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVersion;

  public UpdateVersionDialogBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatTextView btnCancel, @NonNull final AppCompatTextView btnUpdate,
      @NonNull final RoundedImageView ivLogo, @NonNull final AppCompatSeekBar seekBar,
      @NonNull final AppCompatTextView tvContent, @NonNull final AppCompatTextView tvProgress,
      @NonNull final AppCompatTextView tvTitle, @NonNull final AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.ivLogo = ivLogo;
    this.seekBar = seekBar;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateVersionDialogBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateVersionDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below when attachToParent is
    // true, which requires a non-null parent.
    final View root = inflater.inflate(R.layout.dialog_upadte_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateVersionDialogBinding bind(@NonNull final View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    // id is set before each lookup, so when a lookup returns null the break leaves id on the
    // missing view, and later views are not looked up.
    missingId: {
      id = R.id.btn_cancel;
      final AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_update;
      final AppCompatTextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      final RoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      final AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      final AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      final AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      final AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      final AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all eight children were found; the root is cast to ConstraintLayout, so
      // a different root type throws a ClassCastException instead.
      return new UpdateVersionDialogBinding((ConstraintLayout) rootView, btnCancel, btnUpdate,
          ivLogo, seekBar, tvContent, tvProgress, tvTitle, tvVersion);
    }
    // The numeric id is turned into its resource name, so the exception message shows which view
    // the layout lacks, for example tv_progress.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
