/*
 * Lists withdrawal records in the item_balance_withdraw_schedule layout. Each record is handed to
 * the row's data binding, which draws it, and a row without a binding is skipped.
 */
package app.withdraw

import app.binding2.ItemBalanceWithdrawScheduleBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.BalanceLog
import com.lanlalor.nft.R

class LinkAdapter :
    BaseQuickAdapter<BalanceLog.BWithdrawal, BaseDataBindingHolder<ItemBalanceWithdrawScheduleBinding>>(
        R.layout.item_balance_withdraw_schedule
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemBalanceWithdrawScheduleBinding>,
        item: BalanceLog.BWithdrawal
    ) {
        holder.dataBinding?.withdrawal = item
    }
}
