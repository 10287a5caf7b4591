/*
 * Binds each BalanceLog to its row through data binding. LoadMoreModule supplies the
 * loadMoreModule that the record fragment uses for paging.
 */
package app.withdraw

import app.binding2.ItemBalanceWithdrawRecordBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.BalanceLog
import com.lanlalor.nft.R

class BalanceLogAdapter :
    BaseQuickAdapter<BalanceLog, BaseDataBindingHolder<ItemBalanceWithdrawRecordBinding>>(
        R.layout.item_balance_withdraw_record
    ),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemBalanceWithdrawRecordBinding>,
        item: BalanceLog
    ) {
        // If the holder has no data binding, the row is left unbound.
        holder.dataBinding?.balanceLog = item
    }
}
