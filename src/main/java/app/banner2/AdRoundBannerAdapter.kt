/*
 * Adapter for a rounded-image ad carousel: it inflates item_round_banner for each page, keeps its
 * ImageView in ImageViewHolder, and loads each Ad's picture into it via ImageBindingAdapters.
 */
package app.banner2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import imagebinding.ImageBindingAdapters
import com.melnorel.dxrepository.data.model.Ad
import com.lanlalor.nft.R
import com.youth.banner.adapter.BannerAdapter

/**
 * Passing null gives the adapter no initial data until the banner is given a list.
 */
class AdRoundBannerAdapter : BannerAdapter<Ad, AdRoundBannerAdapter.ImageViewHolder>(null) {

    /**
     * 持有轮播图片的ViewHolder
     */
    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The item_round_banner layout must contain an ImageView with id img_banner, or this
         * lookup fails when a holder is created.
         */
        val imageView: ImageView = itemView.findViewById(R.id.img_banner)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageViewHolder =
        ImageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_round_banner, parent, false)
        )


    override fun onBindView(holder: ImageViewHolder, data: Ad, position: Int, size: Int) {
        with(holder.imageView) {
            // position and size are not used, so every page is bound only by its Ad's picture.
            ImageBindingAdapters.loadUrlImage(this, data.picture)
        }
    }
}
