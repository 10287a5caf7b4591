package app.dialog2

import app.binding2.ItemGameDetailScaleImagePageBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lanlalor.nft.R
import v8.r_2

class ScaleImageAdapter : r_2<String, BaseDataBindingHolder<ItemGameDetailScaleImagePageBinding>>(
    R.layout.item_game_detail_scale_image_page
) {

    override fun C(
        holder: BaseDataBindingHolder<ItemGameDetailScaleImagePageBinding>,
        item: String
    ) {
        // Each item is an image path handed to the page layout. The write is skipped when the
        // holder has no data binding.
        holder.dataBinding?.imagePath = item
    }
}
