/*
 * Abstract data-binding holder for the item_gift_record layout, with ten views as final fields and
 * one bindable GardaNor variable. The static factories obtain instances through ViewDataBinding
 * with that layout id. The subclass the library returns implements setGardaNor, while getGardaNor
 * just reads the field and so reports whatever was last stored in it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.GardaNor;
import com.lanlalor.nft.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holder for item_gift_record. One bindable GardaNor feeds the row, and setGardaNor is the
 * only write that schedules a rebind.
 */
public abstract class ItemGardaNorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundedImageView roundedImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final View divider;

  /**
   * Public, so code can assign it directly; doing so changes what getGardaNor returns but bypasses
   * setGardaNor.
   */
  @Bindable
  public GardaNor gardaNor;

  /**
   * localFieldCount passes through to ViewDataBinding unchanged. The ten views are kept in
   * parameter order, with divider typed as a plain View.
   */
  public ItemGardaNorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RoundedImageView roundedImage, TextView nameText, TextView timeText,
      TextView amountText, TextView statusText, TextView typeText, TextView countText,
      TextView priceText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.roundedImage = roundedImage;
    this.nameText = nameText;
    this.timeText = timeText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.typeText = typeText;
    this.countText = countText;
    this.priceText = priceText;
    this.divider = divider;
  }

  /**
   * Null is accepted, and getGardaNor then returns null.
   */
  public abstract void setGardaNor(@Nullable GardaNor gardaNor);

  @Nullable
  public GardaNor getGardaNor() {
    return gardaNor;
  }

  public static ItemGardaNorBinding bind(@NonNull View view) {
    // Falls back to the default DataBindingComponent; the view is expected to be the root of an
    // item_gift_record layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGardaNorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGardaNorBinding)ViewDataBinding.bind(component, view, R.layout.item_gift_record);
  }

  @NonNull
  public static ItemGardaNorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGardaNorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGardaNorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast from ViewDataBinding, so this relies on the library mapping
    // item_gift_record to a subclass of this type.
    return (ItemGardaNorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGardaNorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and the caller must add getRoot()
    // itself.
    return (ItemGardaNorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_record, null, false, component);
  }
}
