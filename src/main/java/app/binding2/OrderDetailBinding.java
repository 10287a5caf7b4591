/*
 * Declares the typed view fields and the bindable Order for the order-detail fragment layout,
 * leaving setOrder and the binding logic to a concrete subclass. Each static factory resolves to
 * ViewDataBinding.inflateInternal or the base bind with the fragment_order_detail layout, and the
 * forms without a component pass DataBindingUtil's default component. The constructor hands the
 * component, root and local field count to ViewDataBinding, then only stores the views it
 * receives, in parameter order.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnorel.dxrepository.data.model.Order;
import com.melnorel.dxui.EmptyLayout;
import com.lanlalor.nft.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class OrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnAction;

    @NonNull
    public final EmptyLayout emptyLayout;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final RoundedImageView ivCover;

    @NonNull
    public final RoundedImageView ivImage1;

    @NonNull
    public final RoundedImageView ivImage2;

    @NonNull
    public final RoundedImageView ivImage3;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final ConstraintLayout clInfo;

    @NonNull
    public final ConstraintLayout clPrice;

    @NonNull
    public final TextView tvLabel1;

    @NonNull
    public final TextView tvLabel2;

    @NonNull
    public final TextView tvLabel3;

    @NonNull
    public final TextView tvLabel4;

    @NonNull
    public final TextView tvLabel5;

    @NonNull
    public final TextView tvLabel6;

    @NonNull
    public final AppCompatTextView tvLabel7;

    @NonNull
    public final TextView tvLabel8;

    @NonNull
    public final TextView tvLabel9;

    @NonNull
    public final TextView tvLabel10;

    @NonNull
    public final TextView tvLabel11;

    @NonNull
    public final TextView tvLabel12;

    @NonNull
    public final TextView tvLabel13;

    @NonNull
    public final TextView tvLabel14;

    @NonNull
    public final TextView tvLabel15;

    @NonNull
    public final TextView tvLabel16;

    @NonNull
    public final TextView tvLabel17;

    @NonNull
    public final TextView tvLabel18;

    @NonNull
    public final TextView tvLabel19;

    @NonNull
    public final View divider;

    @Bindable
    protected Order order;

    /**
     * Parameters are positional, so a subclass must pass views in exactly this order; where
     * neighbours share a type, such as the run of TextView labels, a swap compiles and assigns a
     * view to the wrong field.
     */
    public OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              AppCompatButton btnAction, EmptyLayout emptyLayout, TextView tvStatus,
                              RoundedImageView ivCover, RoundedImageView ivImage1,
                              RoundedImageView ivImage2, RoundedImageView ivImage3,
                              RelativeLayout rlContent, ConstraintLayout clInfo,
                              ConstraintLayout clPrice, TextView tvLabel1,
                              TextView tvLabel2, TextView tvLabel3, TextView tvLabel4, TextView tvLabel5,
                              TextView tvLabel6, AppCompatTextView tvLabel7, TextView tvLabel8,
                              TextView tvLabel9, TextView tvLabel10, TextView tvLabel11,
                              TextView tvLabel12, TextView tvLabel13, TextView tvLabel14,
                              TextView tvLabel15, TextView tvLabel16, TextView tvLabel17,
                              TextView tvLabel18, TextView tvLabel19, View divider) {
        // ViewDataBinding must be initialised before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.emptyLayout = emptyLayout;
        this.tvStatus = tvStatus;
        this.ivCover = ivCover;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.rlContent = rlContent;
        this.clInfo = clInfo;
        this.clPrice = clPrice;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
        this.tvLabel6 = tvLabel6;
        this.tvLabel7 = tvLabel7;
        this.tvLabel8 = tvLabel8;
        this.tvLabel9 = tvLabel9;
        this.tvLabel10 = tvLabel10;
        this.tvLabel11 = tvLabel11;
        this.tvLabel12 = tvLabel12;
        this.tvLabel13 = tvLabel13;
        this.tvLabel14 = tvLabel14;
        this.tvLabel15 = tvLabel15;
        this.tvLabel16 = tvLabel16;
        this.tvLabel17 = tvLabel17;
        this.tvLabel18 = tvLabel18;
        this.tvLabel19 = tvLabel19;
        this.divider = divider;
    }

    /**
     * Implemented by the concrete subclass; getOrder returns whatever that implementation stores
     * in order.
     */
    public abstract void setOrder(@Nullable Order order);

    /**
     * Returns null until an order has been stored.
     */
    @Nullable
    public Order getOrder() {
        return order;
    }

    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Like the one-argument form, but with the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a ViewDataBinding; the cast holds only if fragment_order_detail
        // inflates to a binding of this class.
        return (OrderDetailBinding) ViewDataBinding.inflateInternal(inflater, com.lanlalor.nft.R.layout.fragment_order_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (OrderDetailBinding) ViewDataBinding.inflateInternal(inflater, com.lanlalor.nft.R.layout.fragment_order_detail, null, false, component);
    }

    public static OrderDetailBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component for an already inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses ViewDataBinding's static bind with the layout id; the cast requires that the view
        // was inflated from fragment_order_detail.
        return (OrderDetailBinding)bind(component, view, com.lanlalor.nft.R.layout.fragment_order_detail);
    }
}
