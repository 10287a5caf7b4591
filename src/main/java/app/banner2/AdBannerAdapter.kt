package app.banner2

import imagebinding.ImageBindingAdapters
import com.melnorel.dxrepository.data.model.Ad
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * Starts with no data; each Ad's image is loaded from its picture.
 */
class AdBannerAdapter : BannerImageAdapter<Ad>(null) {
    override fun onBindView(
        holder: BannerImageHolder,
        data: Ad,
        position: Int,
        size: Int
    ) {
        with(holder.imageView) {
            ImageBindingAdapters.loadUrlImage(this, data.picture)
        }
    }

}
