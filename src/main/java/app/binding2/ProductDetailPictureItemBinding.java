/*
 * Declares the data-bound holder for the item_product_detail_picture layout. It exposes no child
 * views and carries only a bindable pictureUrl string, which the concrete subclass sets through
 * setPictureUrl. The inflate and bind variants call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. They use DataBindingUtil's default component unless
 * one is supplied.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlalor.nft.R;

public abstract class ProductDetailPictureItemBinding extends ViewDataBinding {
    /**
     * Public as well as readable through getPictureUrl. A direct write to this field does not go
     * through setPictureUrl.
     */
    @Bindable
    public String pictureUrl;

    /**
     * Passes no child views; only the root and localFieldCount go to ViewDataBinding.
     */
    public ProductDetailPictureItemBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPictureUrl(@Nullable String pictureUrl);

    @Nullable
    public String getPictureUrl() {
        return pictureUrl;
    }

    @NonNull
    public static ProductDetailPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the returned root is detached and its layout_ attributes are not
        // resolved.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductDetailPictureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, parent has to be non-null for the root to be attached.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductDetailPictureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast relies on the library returning the binding class for
        // item_product_detail_picture.
        return (ProductDetailPictureItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_detail_picture, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ProductDetailPictureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ProductDetailPictureItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_detail_picture, parent, attachToParent, component);
    }

    public static ProductDetailPictureItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductDetailPictureItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_product_detail_picture layout for the cast to
        // succeed.
        return (ProductDetailPictureItemBinding) ViewDataBinding.bind(component, view, R.layout.item_product_detail_picture);
    }

}
