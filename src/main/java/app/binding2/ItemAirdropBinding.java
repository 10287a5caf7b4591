/*
 * Declares the data-binding class for the item_airdrop layout: its view fields and the bindable
 * Airdrop variable, with a concrete subclass supplying setAirdrop. Each static inflate or bind
 * overload fills in the default binding component when none is given. It then delegates to
 * ViewDataBinding, which inflates or binds item_airdrop and returns the matching instance.
 * getAirdrop only reads the stored mAirdrop field and does not touch the views.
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

import com.melnorel.dxrepository.data.model.Airdrop;
import com.lanlalor.nft.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemAirdropBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final RoundedImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView descText;

  @NonNull
  public final View bottomDivider;

  /**
   * Null until a value is stored. Because the field is public, writing it directly does not call
   * setAirdrop, so whatever setAirdrop does to refresh the views is skipped.
   */
  @Bindable
  public Airdrop mAirdrop;

  /**
   * Views are positional after the three base arguments. descText comes before the two dividers
   * here, unlike the field order. topDivider and bottomDivider are both plain Views, so their
   * order must match.
   */
  public ItemAirdropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, RoundedImageView iconImage, TextView nameText, TextView priceText,
      TextView statusText, TextView timeText, TextView descText, View topDivider,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.descText = descText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setAirdrop(@Nullable Airdrop airdrop);

  @Nullable
  public Airdrop getAirdrop() {
    return mAirdrop;
  }

  @NonNull
  public static ItemAirdropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAirdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAirdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_airdrop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAirdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The one-argument inflate ends here, with no parent and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_airdrop, null, false, component);
  }

  public static ItemAirdropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAirdropBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to produce for the view, and the cast
    // narrows the result to this class.
    return (ItemAirdropBinding) ViewDataBinding.bind(component, view, R.layout.item_airdrop);
  }
}
