/*
 * Data binding adapters that map layout attributes to view setup: compound drawables, status
 * labels and icons chosen from integer status codes, and Glide image loads. Image adapters differ
 * in how they size the view. Some set a fixed height from a known ratio or from the decoded
 * drawable. Others feed a downloaded file or bitmap to a SubsamplingScaleImageView. Most adapters
 * return without touching the view when their model is null. setSizedImageUrl falls back to
 * setOriginalImage, and the ImageView extension at the end reuses setUrl.
 */
package app.binding

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Outline
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import app.image.BottomCropTransformation

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.melnorel.dxrepository.data.model.Airdrop
import com.melnorel.dxrepository.data.model.Order
import com.melnorel.dxrepository.data.model.ResellRecord
import com.lanlalor.nft.R
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.ResourceStreamLoader

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import pl.droidsonroids.gif.GifImageView

object BindingDataAdapter {

    /**
     * Created once with the default locale when the object initializes, so a later locale change
     * does not affect it.
     */
    @SuppressLint("ConstantLocale")
    @JvmField
    val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

    @JvmStatic
    @BindingAdapter("myDrawableStart")
    fun setDrawableStart(view: TextView, @DrawableRes id: Int) {
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to its
        // minimum size first. Passing null for the other three sides clears any drawables already
        // there.
        ContextCompat.getDrawable(view.context, id)?.let {
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
            view.setCompoundDrawables(it, null, null, null)
        }
    }

    @JvmStatic
    @BindingAdapter("myDrawableTop")
    fun setDrawableTop(view: TextView, @DrawableRes id: Int) {
        ContextCompat.getDrawable(view.context, id)?.let {
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
            view.setCompoundDrawables(null, it, null, null)
        }
    }

    @JvmStatic
    @BindingAdapter("airdropStatusAction")
    fun setAirdropStatusAction(textView: TextView, airdrop: Airdrop?) {
        // A null airdrop leaves the current text unchanged. groupStatus values other than 1 and 3
        // all get the last label.
        airdrop?.let {
            textView.text = when (it.groupStatus) {
                1 -> "邀请好友助力"
                3 -> "查看奖励"
                else -> "查看详情"
            }
        }
    }

    // 取 APNG 的第 3 帧作为静态图，失败时直接显示原资源
    @JvmStatic
    @BindingAdapter("apngFrameUrl")
    fun setApngFrameUrl(imageView: ImageView, url: String?) {
        url?.let {
            Glide.with(imageView)
                .load(it)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        // If the loaded drawable is not an APNGDrawable, the cast throws. Any
                        // error from decoding frame index 2 also lands in onFailure, which loads
                        // the original drawable unchanged.
                        runCatching {
                            val bitmapDrawable = BitmapDrawable(
                                imageView.resources,
                                (resource as APNGDrawable).frameSeqDecoder.getFrameBitmap(2)
                            )
                            // A second Glide request puts the extracted frame into the view; this
                            // CustomTarget only receives the first result.
                            Glide.with(imageView).load(bitmapDrawable).into(imageView)
                        }.onFailure {
                            Glide.with(imageView).load(resource).into(imageView)
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    // 头像
    @JvmStatic
    @BindingAdapter("avatar")
    fun setAvatar(imageView: ImageView, imgUrl: String?) {
        imgUrl?.let {
            Glide.with(imageView).load(imgUrl).placeholder(R.drawable.ic_avatar).into(imageView)
        }
    }

    @JvmStatic
    @BindingAdapter("bottomCropUrl")
    fun setBottomCropUrl(imageView: ImageView, url: String?) {
        url?.let {
            Glide.with(imageView).load(it).transform(BottomCropTransformation()).into(imageView)
        }
    }

    // -- 宽高比例全图展示(根据viewWidth调整实际比例 防止图片上下变形) --
    @JvmStatic
    @BindingAdapter("imgUrl", "imgWidth", "imgHeight", requireAll = true)
    fun setSizedImageUrl(imageView: ImageView, imgUrl: String?, width: Int, height: Int) {
        // A null URL does nothing. A missing or non-positive width or height hands the load to
        // setOriginalImage, which measures the ratio from the downloaded image instead.
        if (imgUrl != null) {
            if (width > 0 && height > 0) {
                val viewWidth = imageView.measuredWidth.takeIf { it > 0 } ?: ScreenUtils.getScreenWidth()
                // This keeps the source aspect ratio at the measured width (the screen width before
                // the view is measured), e.g. a 1080-wide view
                // and an 800x600 image give 1080 * 600 / 800 = 810. Integer division truncates.
                val viewHeight = viewWidth * height / width
                // With no layout params yet, the height is not changed, but the load below still
                // runs at the computed size.
                imageView.layoutParams?.let {
                    it.height = viewHeight
                    imageView.layoutParams = it
                }
                Glide.with(imageView).load(imgUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(viewWidth, viewHeight) // 不设置高度 可能图片会变形
                    .into(imageView)
            } else {
                setOriginalImage(imageView, imgUrl)
            }
        }
    }

    // 加载Gif
    @JvmStatic
    @BindingAdapter("gifUrl")
    fun setGifUrl(imageView: GifImageView, url: String?) {
        url?.let {
            Glide.with(imageView).asGif().load(it).into(imageView)
        }
    }

    // 加载网络图片
    @JvmStatic
    @BindingAdapter("url")
    fun setUrl(imageView: ImageView, url: String?) {
        url?.let {
            Glide.with(imageView).load(it).into(imageView)
        }
    }

    // 加载网络图片(到解析后)
    @JvmStatic
    @BindingAdapter("url2")
    fun setUrlWithLoading(imageView: ImageView, url: String?) {
        // Unlike the other URL adapters, this one issues the request even when the URL is null.
        // Each bind builds a new animated placeholder from the raw resource.
        Glide.with(imageView).load(url)
            .placeholder(APNGDrawable(ResourceStreamLoader(imageView.context, R.raw.loading)))
            .into(imageView)
    }

    /**
     * 使用 SubsamplingScaleImageView 显示长图
     */
    @JvmStatic
    @BindingAdapter("longUrl")
    fun setLongImageUrl(view: SubsamplingScaleImageView, url: String?) {
        // The rounded corners are baked into the bitmap before it reaches the view. A failed or
        // cleared load leaves whatever image the view already shows.
        Glide.with(view).asBitmap().load(url)
            .transform(
                RoundedCorners(SizeUtils.dp2px(10F))
            ) // 圆角
            .into(object : CustomViewTarget<SubsamplingScaleImageView, Bitmap>(view) {
                override fun onLoadFailed(errorDrawable: Drawable?) {}

                override fun onResourceCleared(placeholder: Drawable?) {}

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    view.setImage(ImageSource.bitmap(resource))
                }
            })
    }

    @JvmStatic
    @BindingAdapter("orderDetailAction")
    fun setOrderDetailAction(textView: TextView, order: Order?) {
        // A null order leaves text and visibility untouched. Visibility is reset to VISIBLE first
        // so a view hidden by an earlier bind shows again for statuses 0 and 5.
        order?.let {
            textView.visibility = View.VISIBLE
            textView.text = when (it.status) {
                0 -> textView.resources.getString(R.string.action_order_pay)
                5 -> textView.resources.getString(R.string.action_order_see_collections)
                else -> {
                    // Only this branch hides the view. Statuses 0 and 5 keep it visible.
                    textView.visibility = View.GONE
                    ""
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("orderStatusAction")
    fun setOrderStatusAction(textView: TextView, order: Order?) {
        // A null order, or any status not listed, falls to the else label.
        textView.text = when (order?.status) {
            0 -> "立即支付"
            5 -> "查看藏品"
            6, 7 -> "去逛逛"
            else -> "查看详情"
        }
    }

    @JvmStatic
    @BindingAdapter("orderStatusIcon")
    fun setOrderStatusIcon(textView: TextView, order: Order?) {

        // Statuses 4 and any unlisted value, as well as a null order, map to 0, which removes the
        // top drawable. The call also clears the start, end and bottom drawables.
        val drawable = when (order?.status) {
            0 -> R.drawable.ic_order_detail_status_wait_pay
            1, 2, 3 -> R.drawable.ic_order_detail_status_ship
            5 -> R.drawable.ic_order_detail_status_success
            6, 7 -> R.drawable.ic_order_detail_status_close
            else -> 0
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(0, drawable, 0, 0)
    }


    // -- 原图展示 --
    @JvmStatic
    @BindingAdapter("originalUrl")
    fun setOriginalImage(imageView: ImageView, url: String?) {
        url?.let {
            // The override limits the decoded size to screen width by 260dp. The ratio below comes
            // from this decoded drawable, not from the source file.
            Glide.with(imageView).load(url).override(ScreenUtils.getScreenWidth(), SizeUtils.dp2px(260F))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        val width = resource.intrinsicWidth
                        val height = resource.intrinsicHeight
                        // This scales the height to width ScreenUtils.getScreenWidth() with the drawable's ratio, e.g.
                        // a 400x300 drawable and 1080 give 810.
                        val toHeight = ScreenUtils.getScreenWidth() * height / width
                        imageView.layoutParams?.let {
                            it.height = toHeight
                            imageView.layoutParams = it
                        }
                        // The already decoded drawable is loaded through Glide again so it is
                        // shown in the resized view.
                        Glide.with(imageView).load(resource).into(imageView)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }


    // -- 原图展示 --
    @JvmStatic
    @BindingAdapter("originalUrl")
    fun setOriginalImageUrl(imageView: SubsamplingScaleImageView, url: String?) {
        url?.let {
            imageView.maxScale = 15f // 设定一个不可能超过的最大缩放量
            imageView.setQuickScaleEnabled(false) // 设置双击放大缩小
            imageView.setZoomEnabled(false) // 设置缩放
            imageView.setPanEnabled(false) // 设置拖动
            imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM) // 使用自定义的minScale
            // Rounds the view's corners by 5dp. The outline only clips the drawing because
            // clipToOutline is set just below.
            imageView.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(
                        0, 0, view.width, view.height, com.blankj.utilcode.util.ConvertUtils.dp2px(5F).toFloat()
                    )
                }
            }
            imageView.clipToOutline = true
            // The view reads its image from a file URI, so Glide fetches the source file into the
            // data disk cache. No decoded bitmap is kept in memory.
            Glide.with(imageView).asFile().load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(object : CustomTarget<File>() {
                    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                        runCatching {
                            GlobalScope.launch(Dispatchers.IO) {
                                // The whole file is decoded only to read its width. If decoding
                                // returns null, the coroutine ends and no image is set.
                                val width = BitmapFactory.decodeFile(resource.absolutePath)?.width?.toFloat() ?: return@launch
                                // Fits the image width to the view. For example, a 1080px wide
                                // view and a 540px wide image give 2.0, and then maxScale becomes
                                // 3.0.
                                val minScale = imageView.measuredWidth / width

                                withContext(Dispatchers.Main) {
                                    imageView.maxScale = minScale + 1 // 设定一个不可能超过的最大缩放量
                                    imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM) // 使用自定义的minScale

                                    // Starts at minScale, with the center point (0, 0) and
                                    // orientation 0.
                                    val viewState = ImageViewState(minScale, PointF(0f, 0f), 0)
                                    imageView.setImage(ImageSource.uri(Uri.fromFile(resource)), viewState)
                                }
                            }
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    // -- 使用原图大图，支持 缩放 --
    @JvmStatic
    @BindingAdapter("originalUrlWithScale")
    fun setOriginalImageWithScale(imageView: SubsamplingScaleImageView, url: String?) {
        // Zoom, pan and double tap stay at the view's defaults here. Only maxScale and the custom
        // minimum scale type are set before loading.
        url?.let {
            imageView.maxScale = 15f // 设定一个不可能超过的最大缩放量
            imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM) // 使用自定义的minScale
            Glide.with(imageView).asFile().load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(object : CustomTarget<File>() {
                    override fun onResourceReady(
                        resource: File,
                        transition: Transition<in File>?
                    ) {
                        // The file is passed as a URI with a requested starting scale of 0 at
                        // point (0, 0).
                        imageView.setImage(
                            ImageSource.uri(Uri.fromFile(resource)),
                            ImageViewState(0.0f, PointF(0f, 0f), 0)
                        )
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    @JvmStatic
    @BindingAdapter("resellStatus")
    fun setResellStatus(textView: TextView, record: ResellRecord?) {
        // A null record, or any status other than 3, 4 and 5, shows the last label.
        textView.text = when (record?.status) {
            3 -> "售卖中"
            4 -> "交易中"
            5 -> "已出售"
            else -> "已取消"
        }
    }

    @JvmStatic
    @BindingAdapter("resellStatusAction")
    fun setResellStatusAction(textView: TextView, record: ResellRecord?) {
        // Status 4, any unlisted status and a null record all get the last label.
        textView.text = when (record?.status) {
            3 -> "取消转卖"
            5 -> "去逛逛"
            else -> "我的其他藏品"
        }
    }

    @JvmStatic
    @BindingAdapter("userOrderStartAction")
    fun setUserOrderStartAction(textView: TextView, order: Order?) {
        order?.let {
            // -1 marks "no action". Only status 0 has one.
            val actionText = when (it.status) {
                0 -> R.string.action_order_cancel
                else -> -1
            }
            if (actionText == -1) {
                // INVISIBLE keeps the view's space in the layout. A null order leaves the view as
                // it was.
                textView.visibility = View.INVISIBLE
            } else {
                textView.visibility = View.VISIBLE
                textView.setText(actionText)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("paymentMethod")
    fun setPaymentMethod(textView: TextView, payType: Int) {
        // Only payType 0 selects the first string. Every other value, including unknown ones,
        // selects the second.
        textView.setText(
            if (payType == 0)
                R.string.title_payment_method_wechat
            else
                R.string.title_payment_method_ali
        )
    }
}

/**
 * Lets code outside layouts use the same null-checked Glide load as the "url" binding attribute.
 */
fun ImageView.setUrl(url: String?) = BindingDataAdapter.setUrl(this, url)
