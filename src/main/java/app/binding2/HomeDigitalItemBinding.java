/*
 * Abstract data binding base for the item_home_digital layout. It holds nine view references and
 * one bindable TaldeDorContent, while the concrete subclass that fills the views is built by the
 * data binding library when a factory method runs. Each inflate and bind overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(),
 * and those twins pass the layout ID to ViewDataBinding. Callers get an instance from these
 * factories and then hand it content through setContent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.TaldeDorContent;
import com.melnorel.dxui.label.LabelView;
import com.lanlalor.nft.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for item_home_digital: nine views and one TaldeDorContent. A subclass supplies
 * setContent.
 */
public abstract class HomeDigitalItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatTextView flagText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LabelView label;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView unitText;

  /**
   * Value the layout expressions read. It starts null and is written through the subclass's
   * setContent, and getContent returns it unchanged.
   */
  @Bindable
  public TaldeDorContent mContent;

  /**
   * Only stores the view references it is given. The subclass locates the views before this runs,
   * and the component, root and local field count go straight to ViewDataBinding.
   */
  public HomeDigitalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatImageView badge, LabelView label, FrameLayout container,
      CircleImageView avatar, AppCompatTextView nameText, AppCompatTextView priceText,
      AppCompatTextView flagText, AppCompatTextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.badge = badge;
    this.container = container;
    this.flagText = flagText;
    this.icon = icon;
    this.label = label;
    this.nameText = nameText;
    this.priceText = priceText;
    this.unitText = unitText;
  }

  @Nullable
  public TaldeDorContent getContent() {
    return mContent;
  }

  /**
   * Declared here so callers can set content through the base type without knowing the concrete
   * subclass.
   */
  public abstract void setContent(@Nullable TaldeDorContent content);

  @NonNull
  public static HomeDigitalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static HomeDigitalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the returned binding's root is not added to any view
    // group, so the caller must place it.
    return ViewDataBinding.<HomeDigitalItemBinding>inflateInternal(inflater, R.layout.item_home_digital, null, false, component);
  }

  @NonNull
  public static HomeDigitalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static HomeDigitalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated root, and attachToRoot decides whether that
    // root is also added to it.
    return ViewDataBinding.<HomeDigitalItemBinding>inflateInternal(inflater, R.layout.item_home_digital, root, attachToRoot, component);
  }

  public static HomeDigitalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static HomeDigitalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by the item_home_digital layout ID, and the result is cast to this
    // base type.
    return (HomeDigitalItemBinding)bind(component, view, R.layout.item_home_digital);
  }
}
