/*
 * Binds each ResellRecord to an item_resell_record data-binding row and adjusts the action button,
 * income and price views from the record's flags; LoadMoreModule lets the list fragment attach
 * paging.
 */
package resell

import android.graphics.Color
import android.util.TypedValue
import androidx.core.view.isVisible
import app.binding2.ItemResellRecordBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.ResellRecord
import com.lanlalor.nft.R

/**
 * 转卖记录列表Adapter
 *
 */
class ResellRecordAdapter : BaseQuickAdapter<ResellRecord, BaseDataBindingHolder<ItemResellRecordBinding>>(R.layout.item_resell_record), LoadMoreModule {

    /**
     * The holder's dataBinding is nullable, so each view update is skipped when no binding exists.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemResellRecordBinding>, item: ResellRecord) {
        holder.dataBinding?.resellRecord = item
        holder.dataBinding?.nftProduct = item.nftProduct

        // 操作按钮
        holder.dataBinding?.text1?.isVisible = !item.isInTransaction
        // 收益
        holder.dataBinding?.text3?.isVisible = !item.isCanceled
        // Finished records show actual income and the rest show expected income, each with its own
        // colour.
        holder.dataBinding?.text3?.setTextColor(Color.parseColor(if (item.isFinished) "#EBB544" else "#51B538"))
        holder.dataBinding?.text3?.text =
            (if (item.isFinished) "实得收益：￥" else "预计收益：￥") + item.income
        // 金额
        holder.dataBinding?.text4?.text = if (item.isCanceled) "售价：￥" + item.price else item.price
        holder.dataBinding?.text4?.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            if (item.isCanceled) 11F else 16F
        )
    }
}
