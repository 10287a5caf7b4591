/*
 * Declares the typed handle for the item_main_collect_pet layout: ten final view references, one
 * bindable CollectionOuterProduct variable, and static inflate and bind entry points. Each inflate
 * overload ends in ViewDataBinding.inflateInternal and each bind overload in the library bind
 * call, both keyed by the same layout id, so the library decides which concrete subclass is built
 * and returned. Callers pass data in through setCollectionProduct, which a subclass implements to
 * schedule a view update. getCollectionProduct only reads back the stored field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.CollectionOuterProduct;
import com.lanlalor.nft.R;

public abstract class CollectPetItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgEndBg;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final LinearLayoutCompat llStatus;

  @NonNull
  public final FrameLayout parentImg;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView tvSelfDown;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final View vLineStatus;

  /**
   * Last value given to setCollectionProduct; it stays null until one is set, and
   * getCollectionProduct reads it back.
   */
  @Bindable
  public CollectionOuterProduct mCollectionProduct;

  /**
   * Stores the views that the subclass located in the inflated layout; the first three arguments
   * go to ViewDataBinding unchanged.
   */
  public CollectPetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgEndBg, AppCompatImageView ivFlag, LinearLayoutCompat llStatus,
      FrameLayout parentImg, AppCompatSeekBar seekBar, AppCompatTextView tvSelfDown,
      AppCompatTextView tvStatus, AppCompatTextView tvLabel, AppCompatTextView tvTotal,
      View vLineStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEndBg = imgEndBg;
    this.ivFlag = ivFlag;
    this.llStatus = llStatus;
    this.parentImg = parentImg;
    this.seekBar = seekBar;
    this.tvSelfDown = tvSelfDown;
    this.tvStatus = tvStatus;
    this.tvLabel = tvLabel;
    this.tvTotal = tvTotal;
    this.vLineStatus = vLineStatus;
  }

  public abstract void setCollectionProduct(
      @Nullable CollectionOuterProduct collectionProduct);

  @Nullable
  public CollectionOuterProduct getCollectionProduct() {
    return mCollectionProduct;
  }

  @NonNull
  public static CollectPetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, and uses the library's default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectPetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectPetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which layout to inflate and which generated binding to build
    // for it, and the type parameter supplies the cast.
    return ViewDataBinding.<CollectPetItemBinding>inflateInternal(inflater, R.layout.item_main_collect_pet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CollectPetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CollectPetItemBinding>inflateInternal(inflater, R.layout.item_main_collect_pet, null, false, component);
  }

  public static CollectPetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectPetItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_main_collect_pet layout, because the library matches it
    // against that layout id.
    return (CollectPetItemBinding)bind(component, view, R.layout.item_main_collect_pet);
  }
}
