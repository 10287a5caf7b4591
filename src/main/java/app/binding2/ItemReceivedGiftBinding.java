/*
 * Abstract data-binding base for the item_received_gift layout, holding its image, name, time and
 * count views plus a bindable Gift.Product. A concrete subclass supplies setProduct and the
 * binding logic. The inflate and bind overloads without a component fall back to DataBindingUtil's
 * default component, then delegate to ViewDataBinding with this layout's id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.Gift;
import com.lanlalor.nft.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemReceivedGiftBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView countView;

  @Bindable
  public Gift.Product mProduct;

  public ItemReceivedGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView image, TextView nameView, TextView timeView, TextView countView) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.nameView = nameView;
    this.timeView = timeView;
    this.countView = countView;
  }

  public abstract void setProduct(@Nullable Gift.Product product);

  @Nullable
  public Gift.Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemReceivedGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReceivedGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceivedGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding class that the data-binding
    // runtime registers for this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_received_gift, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemReceivedGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_received_gift, null, false, component);
  }

  public static ItemReceivedGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceivedGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that the runtime creates for item_received_gift is a subclass
    // of this type.
    return (ItemReceivedGiftBinding)bind(component, view, R.layout.item_received_gift);
  }
}
