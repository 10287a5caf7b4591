/*
 * Loads each string item as a URL into the imageView of the library's BannerImageHolder, which the
 * base BannerImageAdapter creates.
 */
package app.banner

import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import imagebinding.ImageBindingAdapters

class UrlBannerAdapter : BannerImageAdapter<String>(null) {

    override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
        holder.run {
            ImageBindingAdapters.loadUrlImage(imageView, data)
        }
    }
}
