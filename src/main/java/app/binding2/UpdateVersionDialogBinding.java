package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlalor.nft.R;
import com.makeramen.roundedimageview.RoundedImageView;

import k4.c_2;
import k4.d_2;

/**
 * Holds the nine views of dialog_upadte_version. Every one is required, and a missing view throws.
 */
public final class UpdateVersionDialogBinding implements c_2 {
  @f.m0_2
  public final ConstraintLayout rootView;

  @f.m0_2
  public final AppCompatTextView btnCancel;

  @f.m0_2
  public final AppCompatTextView btnUpdate;

  @f.m0_2
  public final RoundedImageView ivLogo;

  @f.m0_2
  public final AppCompatSeekBar seekBar;

  @f.m0_2
  public final AppCompatTextView tvContent;

  @f.m0_2
  public final AppCompatTextView tvProgress;

  @f.m0_2
  public final AppCompatTextView tvTitle;

  @f.m0_2
  public final AppCompatTextView tvVersion;

  public UpdateVersionDialogBinding(@f.m0_2 final ConstraintLayout rootView,
      @f.m0_2 final AppCompatTextView btnCancel, @f.m0_2 final AppCompatTextView btnUpdate,
      @f.m0_2 final RoundedImageView ivLogo, @f.m0_2 final AppCompatSeekBar seekBar,
      @f.m0_2 final AppCompatTextView tvContent, @f.m0_2 final AppCompatTextView tvProgress,
      @f.m0_2 final AppCompatTextView tvTitle, @f.m0_2 final AppCompatTextView tvVersion) {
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
  @f.m0_2
  public ConstraintLayout h() {
    return rootView;
  }

  @f.m0_2
  public static UpdateVersionDialogBinding inflate(@f.m0_2 final LayoutInflater inflater) {
    // With no parent the root stays detached.
    return inflate(inflater, null, false);
  }

  @f.m0_2
  public static UpdateVersionDialogBinding inflate(@f.m0_2 final LayoutInflater inflater,
      @f.o0_2 final ViewGroup parent, final boolean attachToParent) {
    // The root is always inflated unattached and added afterwards. Passing true with a null parent
    // fails at parent.addView.
    final View root = inflater.inflate(R.layout.dialog_upadte_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f.m0_2
  public static UpdateVersionDialogBinding bind(@f.m0_2 final View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    // Lookups run in field order and stop at the first missing view. A layout lacking both
    // seek_bar and tv_title reports only seek_bar.
    missingId: {
      id = R.id.btn_cancel;
      final AppCompatTextView btnCancel = d_2.a(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_update;
      final AppCompatTextView btnUpdate = d_2.a(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      final RoundedImageView ivLogo = d_2.a(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      final AppCompatSeekBar seekBar = d_2.a(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      final AppCompatTextView tvContent = d_2.a(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      final AppCompatTextView tvProgress = d_2.a(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      final AppCompatTextView tvTitle = d_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      final AppCompatTextView tvVersion = d_2.a(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException even when every
      // child exists.
      return new UpdateVersionDialogBinding((ConstraintLayout) rootView, btnCancel, btnUpdate,
          ivLogo, seekBar, tvContent, tvProgress, tvTitle, tvVersion);
    }
    // The message carries the full resource name. An id the resources do not know throws
    // Resources.NotFoundException here.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
