/*
 * Binds each Order into a data-bound item_user_order row, with one convert for full binds and one
 * for payload refreshes. Both set the status text and colour. For status 0 with a due time, both
 * append the time left, formatted by DurationFormatter, or "00:00" once it has run out. Only the
 * payload path reports expiry through onPaymentExpired, so the caller drives the countdown by
 * notifying rows with a payload. LoadMoreModule adds load-more paging to the list.
 */
package app.order

import android.annotation.SuppressLint
import android.graphics.Color
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.Order
import com.lanlalor.nft.R

import app.binding2.ItemUserOrderBinding
import app.util.DurationFormatter

import com.chad.library.adapter.base.module.LoadMoreModule

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 订单列表适配器
 */
class OrderAdapter :
  BaseQuickAdapter<Order, BaseDataBindingHolder<ItemUserOrderBinding>>(R.layout.item_user_order),
  LoadMoreModule {
  /**
   * Gets the adapter position of a status-0 item whose span has run out in the payload convert.
   */
  var onPaymentExpired: ((Int) -> Unit)? = null


    @SuppressLint("SetTextI18n")
    override fun convert(
      holder: BaseDataBindingHolder<ItemUserOrderBinding>,
      item: Order
    ) {
      // dataBinding can be null, so each step below is a safe call and is silently skipped when
      // there is no binding.
      val binding = holder.dataBinding
      binding?.nftProduct = item.nftProduct
      binding?.order = item
      // The plain status name stays as the text unless the status-0 branch below appends a time to
      // it.
      binding?.tvCount?.text = item.statusName
      // Status 0 is highlighted and every other status is grey; the payload convert repeats this
      // so both bind paths look alike.
      val color = if (item.status==0){
        Color.parseColor("#EBB544")
      }else{
        Color.parseColor("#EEEEEE")
      }
      holder.dataBinding?.tvCount?.setTextColor(color)

      // 待支付：显示剩余支付时间
      if (item.status == 0) {
        // paymentDueTime is a string of epoch milliseconds parsed with toLong, so a non-numeric
        // value throws here instead of being skipped.
        if (!item.paymentDueTime.isNullOrEmpty()) {
          // The span is taken from now to the due time in milliseconds; a due time 90,000 ms after
          // now gives 90000, which goes to the formatter.
          val timeSpan = TimeUtils.getTimeSpan(
            item.paymentDueTime!!.toLong(),
            TimeUtils.getNowMills(),
            TimeConstants.MSEC
          )
          if (timeSpan > 0) {
            val time = DurationFormatter.formatDuration(timeSpan)
            holder.dataBinding?.tvCount?.text = item.statusName + " " + time
          } else {
            // A zero or negative span shows "00:00" here without calling onPaymentExpired, because
            // only the payload path reports expiry.
            holder.dataBinding?.tvCount?.text = item.statusName + " " +"00:00"
          }
        }
      }
    }

  @SuppressLint("SetTextI18n")
  override fun convert(
    holder: BaseDataBindingHolder<ItemUserOrderBinding>,
    item: Order,
    payloads: List<Any>
  ) {
    // The payload contents are never read, so any payload redoes the status text and colour but
    // does not rebind nftProduct or order.
    holder.dataBinding?.tvCount?.text = item.statusName
    val color = if (item.status==0){
      Color.parseColor("#EBB544")
    }else{
      Color.parseColor("#EEEEEE")
    }
    holder.dataBinding?.tvCount?.setTextColor(color)
    // 待支付：刷新剩余支付时间，到期时通知当前位置
    if (item.status == 0){
      if (!item.paymentDueTime.isNullOrEmpty()) {
        val timeSpan = TimeUtils.getTimeSpan(
          item.paymentDueTime!!.toLong(),
          TimeUtils.getNowMills(),
          TimeConstants.MSEC
        )
        if (timeSpan > 0) {
          val time = DurationFormatter.formatDuration(timeSpan)
          holder.dataBinding?.tvCount?.text = item.statusName + " " + time
        } else {
          // This fires on every payload bind while the item is still status 0 and past due, so the
          // callback can run many times. bindingAdapterPosition is RecyclerView.NO_POSITION if the
          // holder is no longer bound.
          onPaymentExpired?.invoke(holder.bindingAdapterPosition)
          holder.dataBinding?.tvCount?.text = item.statusName + " " +"00:00"
        }
      }
    }

  }
}
