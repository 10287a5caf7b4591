/*
 * Binds each GardaNor item into the item_gift_record layout through data binding, with
 * LoadMoreModule mixed in to provide paging.
 */
package gardanor

import app.binding2.ItemGardaNorBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.GardaNor
import com.lanlalor.nft.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

class GardaNorAdapter : BaseQuickAdapter<GardaNor, BaseDataBindingHolder<ItemGardaNorBinding>>
    (R.layout.item_gift_record),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemGardaNorBinding>, item: GardaNor) {
        // If dataBinding is null, the item is not bound.
        holder.dataBinding?.gardaNor = item
    }
}
