/*
 * Declares the abstract data-binding class for the item_release_collection2 layout: nine views and
 * one bindable ReleaseCalendar.CalendarNft variable. A concrete subclass must implement
 * setCalendarNft, while this class keeps the view fields, the getter and the static factories.
 * Each factory ends in ViewDataBinding, which inflates or binds the layout and returns the binding
 * object the library maps to that layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.ReleaseCalendar;
import com.lanlalor.nft.ui.view.MyRoundedImageView;
import com.lanlalor.nft.R;

public abstract class ItemReleaseCollection2Binding extends ViewDataBinding {

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable local fields it can
   * track; the views must already be resolved from the inflated tree.
   */
  public ItemReleaseCollection2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, MyRoundedImageView ivCover,
      AppCompatImageView ivStatus, AppCompatTextView tvName, AppCompatTextView tvPrice,
      AppCompatTextView tvTime, AppCompatTextView tvCount, AppCompatTextView tvTag,
      AppCompatTextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivCover = ivCover;
    this.ivStatus = ivStatus;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvCount = tvCount;
    this.tvTag = tvTag;
    this.tvState = tvState;
  }

  /**
   * Returns mCalendarNft as last stored; it is null until a value is set.
   */
  @Nullable
  public ReleaseCalendar.CalendarNft getCalendarNft() {
    return mCalendarNft;
  }

  public abstract void setCalendarNft(@Nullable ReleaseCalendar.CalendarNft calendarNft);

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final MyRoundedImageView ivCover;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvState;

  @Bindable
  public ReleaseCalendar.CalendarNft mCalendarNft;

  @NonNull
  public static ItemReleaseCollection2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReleaseCollection2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReleaseCollection2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated, but still reached by the non-deprecated inflate methods; inflateInternal
    // inflates the layout and creates its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_release_collection2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemReleaseCollection2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_release_collection2, null, false, component);
  }

  public static ItemReleaseCollection2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReleaseCollection2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_release_collection2, because bind looks up the
    // binding by that layout id.
    return (ItemReleaseCollection2Binding) ViewDataBinding.bind(component, view, R.layout.item_release_collection2);
  }
}
