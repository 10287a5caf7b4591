/*
 * Lets DiffUtil match coupons by id and treat a matched pair as unchanged only when both objects
 * compare equal.
 */
package coupon.adapter

import androidx.recyclerview.widget.DiffUtil
import com.melnorel.dxrepository.data.model.Coupon

class CouponDiffCallback: DiffUtil.ItemCallback<Coupon>() {
    override fun areItemsTheSame(oldItem: Coupon, newItem: Coupon): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Coupon, newItem: Coupon): Boolean = oldItem == newItem

}
