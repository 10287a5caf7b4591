package withdraw

import android.widget.TextView
import app.ext.setDrawableStart
import com.blankj.utilcode.util.i1_2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanlalor.nft.R
import v8.r_2

/**
 * 功能描述：提现类型选项对应的适配器
 */
class WithdrawTypeAdapter : r_2<Int, BaseViewHolder>(R.layout.item_withdraw_type) {

    /**
     * Only items 0 and 1 set the text and icon. Any other value leaves whatever the recycled view
     * last showed.
     */
    override fun C(holder: BaseViewHolder, item: Int) {
        // The root view of item_withdraw_type must be a TextView, or this cast throws.
        val tv = holder.itemView as TextView
        when(item) {
            0 -> { // WeChat
                tv.setDrawableStart(R.drawable.ic_withdraw_wxpay)
                tv.text = i1_2.d(R.string.title_withdraw_wxpay)
            }
            1 -> { // Alipay
                tv.setDrawableStart(R.drawable.ic_withdraw_alipay)
                tv.text = i1_2.d(R.string.title_withdraw_alipay)
            }
        }
    }
}
