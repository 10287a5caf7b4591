/*
 * Abstract data-binding holder for item_release_collection, with nine views as final fields and
 * one bindable ReleaseCalendar.CalendarNft. Each factory obtains the concrete class from
 * ViewDataBinding via that layout id; that class implements setCalendarNft, while getCalendarNft
 * only returns the stored field. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.ReleaseCalendar;
import com.lanlalor.nft.ui.view.MyRoundedImageView;
import com.lanlalor.nft.R;

public abstract class ReleaseCollectionItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView endBgImage;

  /**
   * Declared as MyRoundedImageView; ReleaseCollectionItemBindingImpl hands this view to
   * BindingDataAdapter.setUrl.
   */
  @NonNull
  public final MyRoundedImageView coverImage;

  @NonNull
  public final AppCompatImageView releaseFlagImage;

  @NonNull
  public final AppCompatTextView boxFlagText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView priceUnitText;

  @NonNull
  public final AppCompatTextView releaseText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView timeText;

  /**
   * Public, so it can be assigned directly, but only setCalendarNft marks the row dirty. A direct
   * write shows up only when executeBindings next runs with a bit in 0x3 set.
   */
  @Bindable
  public ReleaseCalendar.CalendarNft calendarNft;

  /**
   * Parameters after _localFieldCount must keep this order, because the Impl constructor passes
   * bindings array slots to them by position.
   */
  public ReleaseCollectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView endBgImage, MyRoundedImageView coverImage,
      AppCompatImageView releaseFlagImage, AppCompatTextView boxFlagText,
      AppCompatTextView nameText, AppCompatTextView priceUnitText, AppCompatTextView releaseText,
      AppCompatTextView dateText, AppCompatTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endBgImage = endBgImage;
    this.coverImage = coverImage;
    this.releaseFlagImage = releaseFlagImage;
    this.boxFlagText = boxFlagText;
    this.nameText = nameText;
    this.priceUnitText = priceUnitText;
    this.releaseText = releaseText;
    this.dateText = dateText;
    this.timeText = timeText;
  }

  /**
   * A null argument clears the row: ReleaseCollectionItemBindingImpl then passes null to every
   * bound view.
   */
  public abstract void setCalendarNft(@Nullable ReleaseCalendar.CalendarNft calendarNft);

  @Nullable
  public ReleaseCalendar.CalendarNft getCalendarNft() {
    return calendarNft;
  }

  public static ReleaseCollectionItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReleaseCollectionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_release_collection; ViewDataBinding.bind picks the binding by
    // that layout id, and this method casts the result.
    return (ReleaseCollectionItemBinding)ViewDataBinding.bind(component, view, R.layout.item_release_collection);
  }

  @NonNull
  public static ReleaseCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReleaseCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReleaseCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReleaseCollectionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_release_collection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReleaseCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned unattached and the caller must add it.
    return (ReleaseCollectionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_release_collection, null, false, component);
  }
}
