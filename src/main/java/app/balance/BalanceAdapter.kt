/*
 * Shows one BalanceLog per row of the item_balance layout by handing it to the row's data binding;
 * LoadMoreModule lets the list's owner attach a load-more listener.
 */
package app.balance

import app.binding2.BalanceItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.BalanceLog
import com.lanlalor.nft.R

class BalanceAdapter :
    BaseQuickAdapter<BalanceLog, BaseDataBindingHolder<BalanceItemBinding>>(R.layout.item_balance),
    LoadMoreModule {


    override fun convert(holder: BaseDataBindingHolder<BalanceItemBinding>, item: BalanceLog) {
        holder.dataBinding?.setBalanceLog(item)
    }
}
