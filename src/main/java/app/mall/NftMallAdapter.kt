/*
 * Binds each NFTProduct in a load-more list to a product card. The card's image container is
 * rebuilt on every bind: one rounded, center-cropped view for each image URL, or a single view for
 * the product picture when there are no images. A rarity code picks the flag drawable shown on the
 * thumbnail.
 */
package app.mall

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import app.binding2.ItemMainMallProductBinding
import app.binding.setUrl
import com.chad.library.adapter.base.module.LoadMoreModule
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.NFTProduct
import com.lanlalor.nft.ui.view.MyRoundedImageView
import com.lanlalor.nft.R

class NftMallAdapter : BaseQuickAdapter<NFTProduct, BaseDataBindingHolder<ItemMainMallProductBinding>>(
    R.layout.item_main_mall_product
), LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemMainMallProductBinding>,
        item: NFTProduct
    ) {
        holder.dataBinding?.product = item
        // Recycled holders still hold the image views from their previous item, so the container
        // is emptied first.
        holder.dataBinding?.progressContainer?.removeAllViews()
        when (!item.images.isNullOrEmpty()) {
            true -> {
                // Each URL gets a full-size view, so later images are stacked on top of earlier
                // ones.
                item.images?.forEach {
                    holder.dataBinding?.progressContainer?.let { parent ->
                        val imageView = MyRoundedImageView(context, null, SizeUtils.dp2px(12.0f).toFloat())
                        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                        imageView.setUrl(it)
                        parent.addView(imageView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                    }
                }
            }
            else -> {
                // Used when images is null or empty; item.picture then gives the only image.
                holder.dataBinding?.progressContainer?.let { parent ->
                    val imageView = MyRoundedImageView(context, null, SizeUtils.dp2px(12.0f).toFloat())
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    imageView.setUrl(item.picture)
                    parent.addView(imageView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                }
            }
        }
        holder.dataBinding?.thumbImage?.setImageResource(
            when (item.rarity) {
                1 -> R.drawable.ic_digital_flag_ur
                2 -> R.drawable.ic_digital_flag_ssr
                3 -> R.drawable.ic_digital_flag_sr
                4 -> R.drawable.ic_digital_flag_s
                5 -> R.drawable.ic_digital_flag_r
                6 -> R.drawable.ic_digital_flag_n
                else -> 0
            }
        )
    }
}
