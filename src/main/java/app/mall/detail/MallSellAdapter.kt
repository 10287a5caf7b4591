/*
 * A load-more capable list adapter that binds each MallSells record and its nft product to the
 * sell row layout.
 */
package app.mall.detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.MallSells
import com.lanlalor.nft.R
import app.binding2.MallDetailSellBinding

class MallSellAdapter :
    BaseQuickAdapter<MallSells, BaseDataBindingHolder<MallDetailSellBinding>>(R.layout.item_mall_detail_sell),
    LoadMoreModule {
    /**
     * Both binding variables are set on every bind, so a recycled row never keeps the previous
     * item's data.
     */
    override fun convert(holder: BaseDataBindingHolder<MallDetailSellBinding>, item: MallSells) {
        holder.dataBinding?.sells = item
        holder.dataBinding?.product = item.nft
    }
}
