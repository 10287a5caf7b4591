/*
 * Binds each integer payout code to its row: 0 gets the WeChat icon and label, and 1 gets the
 * Alipay ones. For any other code, nothing is set on the row.
 */
package withdraw

import android.widget.TextView
import app.ext.setDrawableStart
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanlalor.nft.R

/**
 * 功能描述：提现类型选项对应的适配器
 */
class WithdrawTypeAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_withdraw_type) {

    override fun convert(holder: BaseViewHolder, item: Int) {
        // The cast throws ClassCastException unless the root of item_withdraw_type is a TextView.
        val tv = holder.itemView as TextView
        when(item) {
            0 -> { // WeChat
                tv.setDrawableStart(R.drawable.ic_withdraw_wxpay)
                tv.text = StringUtils.getString(R.string.title_withdraw_wxpay)
            }
            1 -> { // Alipay
                tv.setDrawableStart(R.drawable.ic_withdraw_alipay)
                tv.text = StringUtils.getString(R.string.title_withdraw_alipay)
            }
        }
    }
}
