/*
 * Data binding attributes that load an image URL into a view through Glide. Each method does
 * nothing when the URL is null, so the view keeps whatever image it already had. "avatar" and
 * "url" load the same way. "bottomCropUrl" adds BottomCropTransformation, and "gifUrl" decodes the
 * result as a GIF into a GifImageView.
 */
package imagebinding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import app.image.BottomCropTransformation
import com.bumptech.glide.Glide
import pl.droidsonroids.gif.GifImageView

object ImageBindingAdapters {

    @JvmStatic
    @BindingAdapter("avatar")
    fun loadAvatar(imageView: ImageView, url: String?) {
        if (url != null) {
            Glide.with(imageView)
                .load(url)
                .into(imageView)
        }
    }

    @JvmStatic
    @BindingAdapter("bottomCropUrl")
    fun loadBottomCropImage(imageView: ImageView, url: String?) {
        if (url != null) {
            Glide.with(imageView)
                .load(url)
                .transform(BottomCropTransformation())
                .into(imageView)
        }
    }

    @JvmStatic
    @BindingAdapter("url")
    fun loadUrlImage(imageView: ImageView, url: String?) {
        if (url != null) {
            Glide.with(imageView)
                .load(url)
                .into(imageView)
        }
    }


    @JvmStatic
    @BindingAdapter("gifUrl")
    fun loadGifImage(imageView: GifImageView, url: String?) {
        if (url != null) {
            Glide.with(imageView)
                .asGif()
                .load(url)
                .into(imageView)
        }
    }
}
