/*
 * Shows image URL strings in a banner: each holder inflates item_round_banner and keeps its
 * img_banner view, and onBindView passes that view and the item to
 * ImageBindingAdapters.loadUrlImage.
 */
package app.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.melnorel.dxui.R
import com.youth.banner.adapter.BannerAdapter
import imagebinding.ImageBindingAdapters

class RoundBannerAdapter : BannerAdapter<String, RoundBannerAdapter.ImageHolder>(null) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_round_banner, parent, false)
        return ImageHolder(root)
    }

    override fun onBindView(holder: ImageHolder, data: String?, position: Int, size: Int) {
        ImageBindingAdapters.loadUrlImage(holder.imageView, data)
    }

    class ImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.img_banner)
    }
}
