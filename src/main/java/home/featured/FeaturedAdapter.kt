/*
 * Binds each FeaturedContent row into the item_home_featured layout through the holder's data
 * binding. LoadMoreModule supplies the load-more hook that FeaturedFragment registers.
 */
package home.featured

import app.binding2.ItemHomeFeaturedBinding
import com.melnorel.dxrepository.data.model.FeaturedContent
import com.lanlalor.nft.ui.holder.CountdownDataBindingHolder
import com.lanlalor.nft.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

class FeaturedAdapter :
    BaseQuickAdapter<FeaturedContent, CountdownDataBindingHolder<ItemHomeFeaturedBinding>>(
        R.layout.item_home_featured
    ), LoadMoreModule {

    override fun convert(
        holder: CountdownDataBindingHolder<ItemHomeFeaturedBinding>,
        item: FeaturedContent,
    ) {
        // The safe call skips binding when the holder has no data binding.
        holder.dataBinding?.featuredContent = item
    }
}
