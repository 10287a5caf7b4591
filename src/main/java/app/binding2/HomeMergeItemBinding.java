/*
 * Declares the data-binding view holder for item_home_merge: seven view fields plus a bindable
 * NftCompound. The static helpers obtain the binding from ViewDataBinding and cast it to this
 * type. In HomeMergeItemBindingImpl, setCompound stores the model, marks it dirty and requests a
 * rebind, after which executeBindings fills the picture, title and count text.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnorel.dxrepository.data.model.NftCompound;
import com.lanlalor.nft.ui.view.MyRoundedImageView;
import com.lanlalor.nft.R;

public abstract class HomeMergeItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout framePicture;

  @NonNull
  public final MyRoundedImageView picture;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView flagText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Read back by getCompound and by executeBindings in HomeMergeItemBindingImpl, where a null
   * compound leaves the title null and formats the count string with both numbers 0.
   */
  @Bindable
  protected NftCompound compound;

  /**
   * HomeMergeItemBindingImpl fills framePicture, picture, seekBar, flagText, countText, timeText
   * and titleText from binding slots 4, 1, 6, 5, 3, 7 and 2; only picture, countText and titleText
   * receive bound values.
   */
  public HomeMergeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout framePicture, MyRoundedImageView picture, AppCompatSeekBar seekBar,
      AppCompatTextView flagText, AppCompatTextView countText, AppCompatTextView timeText,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framePicture = framePicture;
    this.picture = picture;
    this.seekBar = seekBar;
    this.flagText = flagText;
    this.countText = countText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  public abstract void setCompound(@Nullable NftCompound compound);

  @Nullable
  public NftCompound getCompound() {
    return compound;
  }

  @NonNull
  public static HomeMergeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMergeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeMergeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_merge, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMergeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMergeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HomeMergeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_merge, null, false, component);
  }

  public static HomeMergeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMergeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so a binding of another class for this view throws
    // ClassCastException.
    return (HomeMergeItemBinding) ViewDataBinding.bind(component, view, R.layout.item_home_merge);
  }
}
