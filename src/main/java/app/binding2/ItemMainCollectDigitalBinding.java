/*
 * Abstract data binding for the item_main_collect_digital layout, exposing an icon, a rounded
 * image, a title and a price view plus a bindable CollectionOuterProduct. Concrete subclasses
 * implement setProduct. The static inflate and bind methods resolve the layout through
 * ViewDataBinding, use the default DataBindingComponent when none is given, and cast the result to
 * this type.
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

import com.melnorel.dxrepository.data.model.CollectionOuterProduct;
import com.lanlalor.nft.ui.view.MyRoundedImageView;
import com.lanlalor.nft.R;

public abstract class ItemMainCollectDigitalBinding extends ViewDataBinding {
    /**
     * getProduct returns whatever was last stored here; the abstract setProduct is the entry point
     * subclasses implement.
     */
    @Bindable
    public CollectionOuterProduct product;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final MyRoundedImageView ivImage;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvPrice;
    public ItemMainCollectDigitalBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivIcon, MyRoundedImageView ivImage, AppCompatTextView tvTitle, AppCompatTextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivImage = ivImage;
        this.tvTitle = tvTitle;
        this.tvPrice = tvPrice;
    }
    public abstract void setProduct(@Nullable CollectionOuterProduct product);
    @Nullable
    public CollectionOuterProduct getProduct() {
        return product;
    }
    @NonNull
    public static ItemMainCollectDigitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload, supplying DataBindingUtil's default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMainCollectDigitalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMainCollectDigitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and builds the binding registered for it;
        // attachToRoot controls whether the inflated view is added to root.
        return ViewDataBinding.<ItemMainCollectDigitalBinding>inflateInternal(inflater, R.layout.item_main_collect_digital, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemMainCollectDigitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMainCollectDigitalBinding>inflateInternal(inflater, R.layout.item_main_collect_digital, null, false, component);
    }
    public static ItemMainCollectDigitalBinding bind(@NonNull View view) {
        // Binds a view already inflated from item_main_collect_digital, again with the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMainCollectDigitalBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind picks the binding class by the layout id passed in, so the cast
        // holds only for a view inflated from item_main_collect_digital.
        return (ItemMainCollectDigitalBinding)bind(component, view, R.layout.item_main_collect_digital);
    }
}
