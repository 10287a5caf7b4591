/*
 * Fills the order detail screen from an Order. The view array made by mapBindings is cast into the
 * superclass's view fields. setOrder and invalidateAll set dirty bits under a lock and ask the
 * base class for a rebind. executeBindings later snapshots and clears those bits, reads the order
 * once, and derives paid, type-one and direct-buy states. From these states it sets texts, images
 * and visibilities in a single pass. The only variable it accepts is the order, under variable id
 * 4. A null order is bound as empty values.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melnorel.dxrepository.data.model.Order;
import com.melnorel.dxui.EmptyLayout;
import com.lanlalor.nft.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import app.binding.BindingDataAdapter;
import app.util2.PriceFormatter;

public class OrderDetailBinding2 extends OrderDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps views that are found by id to their slot in the 30-slot bindings array, here slots 20 to
   * 29; the constructor below casts these slots along with slots 0 to 19.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_prompt, 20);
    sViewsWithIds.put(R.id.parent_product, 21);
    sViewsWithIds.put(R.id.img_bg, 22);
    sViewsWithIds.put(R.id.img_nft_bg, 23);
    sViewsWithIds.put(R.id.title_amount, 24);
    sViewsWithIds.put(R.id.title_quantity, 25);
    sViewsWithIds.put(R.id.title_create_time, 26);
    sViewsWithIds.put(R.id.title_pay_time, 27);
    sViewsWithIds.put(R.id.title_sn, 28);
    sViewsWithIds.put(R.id.title_pay_method, 29);
  }

  // 0x1: order changed, 0x2: everything invalidated
  public long mDirtyFlags = -1L;

  public OrderDetailBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks mapBindings for 30 slots, located using sViewsWithIds, and hands the array to the array
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  public OrderDetailBinding2(DataBindingComponent bindingComponent, View root1,
      Object[] bindings) {
    // Passes zero local observable fields. Each slot index and cast must match the superclass
    // parameter order and view type, or building the binding throws ClassCastException.
    super(bindingComponent, root1, 0
        , (AppCompatButton) bindings[19]
        , (EmptyLayout) bindings[0]
        , (TextView) bindings[7]
        , (RoundedImageView) bindings[22]
        , (RoundedImageView) bindings[23]
        , (RoundedImageView) bindings[9]
        , (RoundedImageView) bindings[2]
        , (RelativeLayout) bindings[18]
        , (ConstraintLayout) bindings[21]
        , (ConstraintLayout) bindings[8]
        , (TextView) bindings[24]
        , (TextView) bindings[26]
        , (TextView) bindings[29]
        , (TextView) bindings[27]
        , (TextView) bindings[25]
        , (TextView) bindings[28]
        , (AppCompatTextView) bindings[3]
        , (TextView) bindings[12]
        , (TextView) bindings[14]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (TextView) bindings[17]
        , (TextView) bindings[15]
        , (TextView) bindings[20]
        , (TextView) bindings[5]
        , (TextView) bindings[13]
        , (TextView) bindings[16]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (View) bindings[6]
    );
    // Clears the tags these views carried for lookup, then setRootTag registers this binding on
    // root1.
    this.btnAction.setTag(null);
    this.emptyLayout.setTag(null);
    this.tvStatus.setTag(null);
    this.ivImage2.setTag(null);
    this.ivImage3.setTag(null);
    this.rlContent.setTag(null);
    this.clPrice.setTag(null);
    this.tvLabel7.setTag(null);
    this.tvLabel8.setTag(null);
    this.tvLabel9.setTag(null);
    this.tvLabel10.setTag(null);
    this.tvLabel11.setTag(null);
    this.tvLabel12.setTag(null);
    this.tvLabel13.setTag(null);
    this.tvLabel15.setTag(null);
    this.tvLabel16.setTag(null);
    this.tvLabel17.setTag(null);
    this.tvLabel18.setTag(null);
    this.tvLabel19.setTag(null);
    this.divider.setTag(null);
    setRootTag(root1);
    // Marks everything dirty and requests the first rebind, so the views get values even if
    // setOrder is never called; they are then filled as for a null order.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock the setters use; any nonzero bit, including 0x2, means
    // executeBindings still has work.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of ORing, because 0x2 already covers a pending 0x1: executeBindings treats
      // both alike through the 0x3 mask.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 4 is the one setOrder notifies with. Any other id returns false to say this binding has
    // no such variable, and a value of another type throws ClassCastException.
    if (4 == variableId) {
      setOrder((Order) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrder(@Nullable Order order) {
    // The field is written before the lock is taken and the flag inside it; executeBindings reads
    // this.order after clearing the flags, so it sees this value or a later one.
    this.order = order;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Informs property listeners, then requestRebind has the base class run executeBindings later
    // rather than now.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields there are no observed objects, so nothing here can trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Copies and zeroes the flags under the lock, so a setOrder that arrives while binding runs
    // sets a fresh bit and causes another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Order order = this.order;
    int unpaidTypeOneVisibility = View.GONE;
    int rlContentVisibility = View.VISIBLE;
    // Nonzero only when 0x1 or 0x2 was pending; with neither, nothing is read from the order and
    // no view is written.
    long orderDirtyFlags = dirtyFlags & 0x3L;
    String orderGetSerialNumber;
    boolean orderIsPayStatus;
    boolean orderIsTypeOne;
    String orderNftProductPublishName;
    String orderDetailAmount;
    String orderProductListSizeString;
    String orderNftProductPicture;
    int orderGetPaymentMethod;
    String orderGetStatusDesc;
    String orderGetPaymentTime;
    String orderGetOrderCreateTime;
    String orderNftProductName;
    int typeOneVisibility;
    int nftDirectBuyVisibility;

    if (orderDirtyFlags != 0) {
      Order.NFTProduct orderNftProduct;
      String orderGetPaymentAmount;
      List<Order.Product> orderProducts;
      boolean orderIsNftDirectBuy;
      // A null order is bound as null strings, false flags and payment method 0, which is the
      // non-type-one, non-direct-buy, unpaid state.
      if (order != null) {
        orderNftProduct = order.getNftProduct();
        orderGetSerialNumber = order.getSerialNumber();
        orderIsPayStatus = order.isPayStatus();
        orderGetPaymentAmount = order.getPaymentAmount();
        orderIsTypeOne = order.isTypeOne();
        orderGetPaymentMethod = order.getPaymentMethod();
        orderGetStatusDesc = order.getStatusName();
        orderProducts = order.getProductList();
        orderGetPaymentTime = order.getPaymentTime();
        orderIsNftDirectBuy = order.isNftDirectBuy();
        orderGetOrderCreateTime = order.getCreateTime();
      } else {
        orderNftProduct = null;
        orderGetSerialNumber = null;
        orderGetPaymentAmount = null;
        orderGetStatusDesc = null;
        orderProducts = null;
        orderGetPaymentTime = null;
        orderGetOrderCreateTime = null;
        orderIsPayStatus = false;
        orderIsTypeOne = false;
        orderGetPaymentMethod = 0;
        orderIsNftDirectBuy = false;
      }

      if (orderDirtyFlags != 0) {
        if (orderIsPayStatus) {
          // Bits derived on the local copy: 0x80 or 0x40 for paid or unpaid; 0x8, 0x200, 0x2000
          // and 0x8000 for type-one, or 0x4, 0x100, 0x1000 and 0x4000 otherwise; 0x800 or 0x400
          // added when unpaid; 0x20 or 0x10 for direct buy. Only 0x40, 0x200, 0x2000 and 0x8000
          // are read later.
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (orderIsTypeOne) {
          dirtyFlags = dirtyFlags | 0x8L | 0x200L | 0x2000L | 0x8000L;
        } else {
          dirtyFlags = dirtyFlags | 0x4L | 0x100L | 0x1000L | 0x4000L;
        }
      }
      if ((dirtyFlags & 0x40L) != 0) {
        dirtyFlags |= orderIsTypeOne ? 0x800L : 0x400L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= orderIsNftDirectBuy ? 0x20L : 0x10L;
      }

      if (orderNftProduct != null) {
        orderNftProductPicture = orderNftProduct.getPicture();
        orderNftProductName = orderNftProduct.getTitle();
        orderNftProductPublishName = orderNftProduct.getPublishName();
      } else {
        orderNftProductPublishName = null;
        orderNftProductPicture = null;
        orderNftProductName = null;
      }
      // The amount text is the txt_order_detail_amount string resource filled with the formatted
      // payment amount, taken from tvLabel8's resources.
      String amountFormatted = PriceFormatter.formatPriceString(orderGetPaymentAmount);
      typeOneVisibility = orderIsTypeOne ? View.VISIBLE : View.GONE;
      nftDirectBuyVisibility = orderIsNftDirectBuy ? View.VISIBLE : View.GONE;
      // A null product list counts as 0, so tvLabel16 then shows "0".
      int orderProductCount = orderProducts != null ? orderProducts.size() : 0;
      orderDetailAmount = this.tvLabel8.getResources().getString(R.string.txt_order_detail_amount, amountFormatted);
      orderProductListSizeString = String.valueOf(orderProductCount);
    } else {
      orderDetailAmount = null;
      orderProductListSizeString = null;
      orderNftProductPublishName = null;
      orderGetSerialNumber = null;
      orderNftProductPicture = null;
      orderGetStatusDesc = null;
      orderGetPaymentTime = null;
      orderGetOrderCreateTime = null;
      orderNftProductName = null;
      orderGetPaymentMethod = 0;
      orderIsPayStatus = false;
      orderIsTypeOne = false;
      // These defaults are never applied: with orderDirtyFlags zero, bindingDirtyFlags is zero
      // too, and no view is touched.
      nftDirectBuyVisibility = 0;
      typeOneVisibility = 0;
    }

    // The lucky-box getters run only when the type-one bits were set, so they are never called for
    // non-type-one orders.
    String orderLuckyBoxImg = (dirtyFlags & 0x2000L) != 0 && order != null ? order.getLuckyBoxImg() : null;
    String orderLuckyBoxName = (dirtyFlags & 0x8000L) != 0 && order != null ? order.getLuckyBoxName() : null;
    // rlContent is hidden only for an unpaid type-one order
    if ((dirtyFlags & 0x40L) == 0 || !orderIsTypeOne) {
      // Example: a paid type-one order has 0x80 and not 0x40, so this becomes VISIBLE; an unpaid
      // type-one order has 0x40 and skips this, so it stays GONE; an unpaid non-type-one order
      // passes on !orderIsTypeOne.
      unpaidTypeOneVisibility = View.VISIBLE;
    }
    String orderLuckyBoxIssuer = (dirtyFlags & 0x200L) != 0 && order != null ? order.getLuckyBoxIssuer() : null;
    long bindingDirtyFlags = dirtyFlags & 0x3L;
    String publisherText;
    if (bindingDirtyFlags != 0) {
      // Paid orders keep VISIBLE; only unpaid orders take the value worked out above.
      if (!orderIsPayStatus) {
        rlContentVisibility = unpaidTypeOneVisibility;
      }
      // Type-one orders show the lucky-box issuer, name and image; other orders fall back to the
      // NFT product's publish name, title and picture.
      publisherText = orderIsTypeOne ? orderLuckyBoxIssuer : orderNftProductPublishName;
      if (!orderIsTypeOne) {
        orderLuckyBoxImg = orderNftProductPicture;
      }
      if (!orderIsTypeOne) {
        orderLuckyBoxName = orderNftProductName;
      }
    } else {
      publisherText = null;
      orderLuckyBoxName = null;
      orderLuckyBoxImg = null;
      rlContentVisibility = View.VISIBLE;
    }

    // Every view is written in this one block whenever 0x1 or 0x2 was set; no single field is
    // updated on its own.
    if (bindingDirtyFlags != 0) {
      // The action button and, below, the status icon receive the whole order, which may be null.
      BindingDataAdapter.setOrderDetailAction(this.btnAction, order);
      // tvStatus, clPrice and divider share a single visibility, VISIBLE only for direct-buy
      // orders.
      this.tvStatus.setVisibility(nftDirectBuyVisibility);
      // ivImage2 always shows the NFT product picture, while ivImage3 shows the lucky-box image
      // for type-one orders and the same NFT picture otherwise.
      BindingDataAdapter.setUrl(this.ivImage2, orderNftProductPicture);
      BindingDataAdapter.setUrl(this.ivImage3, orderLuckyBoxImg);
      this.rlContent.setVisibility(rlContentVisibility);
      this.clPrice.setVisibility(nftDirectBuyVisibility);
      // tvLabel7 is shown only for type-one orders.
      this.tvLabel7.setVisibility(typeOneVisibility);
      TextViewBindingAdapter.setText(this.tvLabel8, orderDetailAmount);
      TextViewBindingAdapter.setText(this.tvLabel9, orderGetOrderCreateTime);
      TextViewBindingAdapter.setText(this.tvLabel10, orderNftProductPublishName);
      TextViewBindingAdapter.setText(this.tvLabel11, orderNftProductName);
      BindingDataAdapter.setPaymentMethod(this.tvLabel12, orderGetPaymentMethod);
      TextViewBindingAdapter.setText(this.tvLabel13, orderGetPaymentTime);
      TextViewBindingAdapter.setText(this.tvLabel15, publisherText);
      TextViewBindingAdapter.setText(this.tvLabel16, orderProductListSizeString);
      TextViewBindingAdapter.setText(this.tvLabel17, orderGetSerialNumber);
      TextViewBindingAdapter.setText(this.tvLabel18, orderGetStatusDesc);
      // tvLabel18 receives the status text first and then a status icon taken from the same order.
      BindingDataAdapter.setOrderStatusIcon(this.tvLabel18, order);
      TextViewBindingAdapter.setText(this.tvLabel19, orderLuckyBoxName);
      this.divider.setVisibility(nftDirectBuyVisibility);
    }
  }
}
