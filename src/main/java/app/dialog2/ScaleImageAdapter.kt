/*
 * Binds each image URL string to the imagePath variable of the page layout's data binding.
 * ImageViewerDialog fills the adapter with setList and uses it as the pager's adapter.
 */
package app.dialog2

import app.binding2.ItemGameDetailScaleImagePageBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lanlalor.nft.R
import com.chad.library.adapter.base.BaseQuickAdapter

class ScaleImageAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemGameDetailScaleImagePageBinding>>(
    R.layout.item_game_detail_scale_image_page
) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemGameDetailScaleImagePageBinding>,
        item: String
    ) {
        holder.dataBinding?.imagePath = item
    }
}
