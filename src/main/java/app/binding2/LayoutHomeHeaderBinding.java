/*
 * Holds the views of the home header layout: a banner, a hint text, a logo image, a tips icon, a
 * tips row and a marquee text, all under a constraint-layout root. bind resolves the six children
 * in a fixed order and stops at the first missing one with a NullPointerException naming it.
 * inflate creates the tree detached, adds it only on request, then binds.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlalor.nft.ui.view.TextViewMarquee;
import com.lanlalor.nft.R;
import com.youth.banner.Banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHomeHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final AppCompatTextView hintTips;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivTips;

  @NonNull
  public final LinearLayoutCompat llTips;

  @NonNull
  public final TextViewMarquee tvTips;

  public LayoutHomeHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerTop,
      @NonNull AppCompatTextView hintTips, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivTips, @NonNull LinearLayoutCompat llTips,
      @NonNull TextViewMarquee tvTips) {
    this.rootView = rootView;
    this.bannerTop = bannerTop;
    this.hintTips = hintTips;
    this.ivLogo = ivLogo;
    this.ivTips = ivTips;
    this.llTips = llTips;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which view the error names. If banner_top and iv_logo are both
    // missing, the message names banner_top.
    missingId: {
      id = R.id.banner_top;
      // Each result is cast to its expected class as it is found. A view with a matching id but
      // the wrong type throws a ClassCastException instead of the missing-view error.
      Banner bannerTop = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.hint_tips;
      AppCompatTextView hintTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (hintTips == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      AppCompatImageView ivTips = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayoutCompat llTips = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      // tvTips must be a TextViewMarquee, not a plain text view, for this cast to pass.
      TextViewMarquee tvTips = (TextViewMarquee) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a ConstraintLayout.
      return new LayoutHomeHeaderBinding((ConstraintLayout) rootView, bannerTop, hintTips, ivLogo,
          ivTips, llTips, tvTips);
    }
    // The numeric id left by the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent's layout params apply without adding the
    // view yet.
    View root = inflater.inflate(R.layout.layout_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
