/*
 * Fills one order row from an Order and its NFTProduct. Each setter stores its value, sets its own
 * dirty bit and requests a rebind. executeBindings takes and clears the flags under the lock, then
 * adds extra bits to its local copy only, to choose which source fields to read. When
 * order.isTypeOne() is true the row shows the order's lucky-box price, name, image and issuer;
 * otherwise it shows the product's price, title, picture and publish name. Order-only views
 * refresh on bit 0x2 or 0x4, and the shared views refresh on any of the three bits.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingDataAdapter;
import com.lanlalor.nft.R;
import app.util2.PriceFormatter;

/**
 * Order row bound from two variables: nftProduct marks bit 0x1 and order marks bit 0x2. Bit 0x4 is
 * the full refresh set by invalidateAll.
 */
public class OrderItemBinding extends ItemUserOrderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three views are looked up by id into slots 8 to 10; the remaining slots of the eleven-slot
     * array come from binding tags in the layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_status, 8);
        sViewsWithIds.put(R.id.v_line, 9);
        sViewsWithIds.put(R.id.v_bottom_line, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout container;
    // End views.

    // Bit flags of the bindings that still have to run.
    public long mDirtyFlags = -1L;

    public OrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            );
        // setTag(null) is called only on the views that mapBindings placed from tags, not on the
        // three id-mapped views.
        this.tvOrderNo.setTag(null);
        this.tvTime.setTag(null);
        this.ivCover.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.tvStatus.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTotal.setTag(null);
        this.tvAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the product and id 4 is the order; any other id returns false.
        if (5 == variableId) {
            setNftProduct((com.melnorel.dxrepository.data.model.Order.NFTProduct) variable);
        }
        else if (4 == variableId) {
            setOrder((com.melnorel.dxrepository.data.model.Order) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNftProduct(@Nullable com.melnorel.dxrepository.data.model.Order.NFTProduct NftProduct) {
        this.nftProduct = NftProduct;
        synchronized(this) {
            // Bit 0x1 alone refreshes only the shared views, since the order-only views at the end
            // need 0x2 or 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.melnorel.dxrepository.data.model.Order Order) {
        this.order = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double productPrice = 0;
        double orderLuckyBoxPrice = 0;
        com.melnorel.dxrepository.data.model.Order.NFTProduct NftProduct = null;
        com.melnorel.dxrepository.data.model.Order Order = null;
        boolean orderTypeOne = false;
        java.lang.String orderCreateTime = null;
        java.lang.String orderLuckyBoxIssuer = null;
        java.lang.String productName = null;
        java.lang.String productPicture = null;
        java.lang.String productPublishName = null;
        java.lang.String orderLuckyBoxImg = null;
        java.lang.String orderLuckyBoxName = null;
        java.lang.String priceText = null;

        NftProduct = this.nftProduct;
        Order = this.order;

        if ((dirtyFlags & 0x7L) != 0) {
            // createTime is read only when the order changed or a full refresh is due; a
            // product-only change leaves orderCreateTime null, but then it is also not written to
            // tvTotal.
            if ((dirtyFlags & 0x6L) != 0) {
                if (Order != null) {
                    // read order.createTime
                    orderCreateTime = Order.getCreateTime();
                }
            }
            // isTypeOne is re-read on any change, because a new product alone still needs the
            // order's type to pick its values; a null order counts as not type one.
            if (Order != null) {
                // read order.isTypeOne()
                orderTypeOne = Order.isTypeOne();
            }
            // type one orders read the lucky box values, others the product values
            if((dirtyFlags & 0x7L) != 0) {
                // The added bits live only in the local dirtyFlags and are never stored in
                // mDirtyFlags. For a type-one order set through setOrder, the flags go from 0x2 to
                // 0x552, so only the four lucky-box getters below run; otherwise they become 0x2AA
                // and only the product getters run.
                if(orderTypeOne) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
                if (Order != null) {
                    // read order.luckyBoxIssuer
                    orderLuckyBoxIssuer = Order.getLuckyBoxIssuer();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // read product.price
                productPrice = ViewDataBinding.safeUnbox(NftProduct != null ? NftProduct.getPrice() : null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                if (NftProduct != null) {
                    // read product.title
                    productName = NftProduct.getTitle();
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {
                if (NftProduct != null) {
                    // read product.picture
                    productPicture = NftProduct.getPicture();
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {
                if (NftProduct != null) {
                    // read product.publishName
                    productPublishName = NftProduct.getPublishName();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                if (Order != null) {
                    // read order.luckyBoxPrice
                    orderLuckyBoxPrice = Order.getLuckyBoxPrice();
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {
                if (Order != null) {
                    // read order.luckyBoxImg
                    orderLuckyBoxImg = Order.getLuckyBoxImg();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                if (Order != null) {
                    // read order.luckyBoxName
                    orderLuckyBoxName = Order.getLuckyBoxName();
                }
        }
        // The chosen values are written back into the product-named locals, so after this block
        // productName, productPicture and productPublishName hold whichever source isTypeOne
        // selected. The price goes through PriceFormatter.formatYen; with no product and an order
        // that is not type one, it formats 0.
        if ((dirtyFlags & 0x7L) != 0) {
                // read order.isTypeOne() ? order.luckyBoxPrice : product.price
                priceText = PriceFormatter.formatYen(orderTypeOne ? orderLuckyBoxPrice : productPrice);
                // read order.isTypeOne() ? order.luckyBoxName : product.name
                productName = orderTypeOne ? orderLuckyBoxName : productName;
                // read order.isTypeOne() ? order.luckyBoxImg : product.picture
                productPicture = orderTypeOne ? orderLuckyBoxImg : productPicture;
                // read order.isTypeOne() ? order.luckyBoxIssuer : product.publishName
                productPublishName = orderTypeOne ? orderLuckyBoxIssuer : productPublishName;
        }
        // setOrderStatusAction and setUserOrderStartAction receive the whole Order, which may be
        // null, and tvTotal gets the raw createTime string.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingDataAdapter.setOrderStatusAction(this.tvOrderNo, Order);
            BindingDataAdapter.setUserOrderStartAction(this.tvTime, Order);
            TextViewBindingAdapter.setText(this.tvTotal, orderCreateTime);
        }
        // ivCover gets the chosen image URL through setApngFrameUrl, tvStatus the formatted price,
        // tvPrice the publish name or issuer, and tvAddress the product or lucky-box name.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingDataAdapter.setApngFrameUrl(this.ivCover, productPicture);
            TextViewBindingAdapter.setText(this.tvStatus, priceText);
            TextViewBindingAdapter.setText(this.tvPrice, productPublishName);
            TextViewBindingAdapter.setText(this.tvAddress, productName);
        }
    }
}
