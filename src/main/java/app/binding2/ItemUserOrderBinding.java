/*
 * Abstract data binding for the item_user_order layout. It holds ten views for the order number,
 * time, cover image, status, price, count, total, address, a divider and a footer. It also holds
 * two bindable variables: an Order and an Order.NFTProduct. Subclasses implement the two setters,
 * while the getters here return the stored values. The static methods inflate or bind the layout
 * through ViewDataBinding, using the default component when none is passed.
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

import com.melnorel.dxrepository.data.model.Order;
import com.lanlalor.nft.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemUserOrderBinding extends ViewDataBinding {
    /**
     * Protected, so outside code reaches it only through getOrder and the abstract setOrder.
     */
    @Bindable
    protected Order order;
    /**
     * Order.NFTProduct is a type nested in Order, but this value is stored and set independently
     * through setNftProduct.
     */
    @Bindable
    protected Order.NFTProduct nftProduct;
    @NonNull
    public final TextView tvOrderNo;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final RoundedImageView ivCover;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final View viewFooter;
    /**
     * Each view is stored unchanged in the final field of the same name; viewDivider and
     * viewFooter are plain View references.
     */
    public ItemUserOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvOrderNo, TextView tvTime, RoundedImageView ivCover, TextView tvStatus, TextView tvPrice, TextView tvCount, TextView tvTotal, TextView tvAddress, View viewDivider, View viewFooter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOrderNo = tvOrderNo;
        this.tvTime = tvTime;
        this.ivCover = ivCover;
        this.tvStatus = tvStatus;
        this.tvPrice = tvPrice;
        this.tvCount = tvCount;
        this.tvTotal = tvTotal;
        this.tvAddress = tvAddress;
        this.viewDivider = viewDivider;
        this.viewFooter = viewFooter;
    }
    public abstract void setOrder(@Nullable Order order);
    public abstract void setNftProduct(@Nullable Order.NFTProduct nftProduct);
    @Nullable
    public Order getOrder() {
        return order;
    }
    @Nullable
    public Order.NFTProduct getNftProduct() {
        return nftProduct;
    }
    @NonNull
    public static ItemUserOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUserOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_user_order and builds the binding class registered for
        // that layout, attaching to root only when attachToRoot is true.
        return ViewDataBinding.<ItemUserOrderBinding>inflateInternal(inflater, R.layout.item_user_order, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemUserOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemUserOrderBinding>inflateInternal(inflater, R.layout.item_user_order, null, false, component);
    }
    public static ItemUserOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUserOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_user_order layout, since the result of bind is cast
        // to this type.
        return (ItemUserOrderBinding)bind(component, view, R.layout.item_user_order);
    }
}
