/*
 * Adapter that binds each Gift.Product to the item_received_gift layout; ReceiveGiftDialog uses it
 * as its pager adapter.
 */
package app.gift.ui

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.Gift
import com.lanlalor.nft.R
import app.binding2.ItemReceivedGiftBinding
import com.chad.library.adapter.base.BaseQuickAdapter

class ReceivedGiftAdapter : BaseQuickAdapter<Gift.Product, BaseDataBindingHolder<ItemReceivedGiftBinding>>(R.layout.item_received_gift) {

    override fun convert(holder: BaseDataBindingHolder<ItemReceivedGiftBinding>, item: Gift.Product) {
        // If the holder has no data binding, the item is left unbound.
        holder.dataBinding?.product = item
    }
}
