/*
 * Declares the data-bound holder for the item_main_collect_prop layout. It keeps four child views
 * as final fields and a bindable CollectionOuterProduct, which the concrete subclass sets through
 * setCollectionOuterProduct. Each inflate and bind variant calls ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id and casts the result. Every variant uses
 * DataBindingUtil's default component unless a component is passed in.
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

public abstract class CollectPropItemBinding extends ViewDataBinding {

    /**
     * Protected, so subclasses may write it directly. It stays null until something assigns it,
     * and getCollectionOuterProduct returns whatever was last stored.
     */
    @Bindable
    protected CollectionOuterProduct collectionOuterProduct;

    @NonNull
    public final AppCompatImageView propImage;

    @NonNull
    public final MyRoundedImageView roundedImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Only stores the child views it is given and does not check that they belong to the root.
     * localFieldCount goes to ViewDataBinding unchanged.
     */
    public CollectPropItemBinding(Object bindingComponent, View root, int localFieldCount,
                                  AppCompatImageView propImage, MyRoundedImageView roundedImage,
                                  AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.propImage = propImage;
        this.roundedImage = roundedImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setCollectionOuterProduct(@Nullable CollectionOuterProduct collectionOuterProduct);

    @Nullable
    public CollectionOuterProduct getCollectionOuterProduct() {
        return collectionOuterProduct;
    }

    @NonNull
    public static CollectPropItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root comes back detached and its layout_ attributes have
        // no container to resolve against.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing parent lets the inflater build layout parameters for the root from that container. A
     * null parent with attachToParent true has nothing to attach to.
     */
    @NonNull
    public static CollectPropItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CollectPropItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast relies on the library returning the binding class for item_main_collect_prop.
        return (CollectPropItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_main_collect_prop, null, false, component);
    }

    @Deprecated
    @NonNull
    public static CollectPropItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (CollectPropItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_main_collect_prop, parent, attachToParent, component);
    }

    /**
     * Binds a view that was already inflated from item_main_collect_prop instead of inflating a
     * new one.
     */
    public static CollectPropItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CollectPropItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_main_collect_prop layout for the cast to hold.
        return (CollectPropItemBinding) ViewDataBinding.bind(component, view, R.layout.item_main_collect_prop);
    }
}
