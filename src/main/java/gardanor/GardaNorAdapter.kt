package gardanor

import app.binding2.ItemGardaNorBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.GardaNor
import com.lanlalor.nft.R
import f9.m_2
import v8.r_2

class GardaNorAdapter : r_2<GardaNor, BaseDataBindingHolder<ItemGardaNorBinding>>
    (R.layout.item_gift_record),
    m_2 {

    override fun C(holder: BaseDataBindingHolder<ItemGardaNorBinding>, item: GardaNor) {
        holder.dataBinding?.gardaNor = item
    }
}
