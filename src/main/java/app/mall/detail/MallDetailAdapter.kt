/*
 * A multi-type RecyclerView adapter for the product detail screen. Each list item is only an Int
 * view type, and every row reads its data from the shared product field. Views are bound once in
 * onItemViewHolderCreated, which sets up data binding, the WebView and the nested story adapter.
 * convert then fills them from product, and refreshItems re-runs convert for the first three
 * positions after product changes. isLoading is read only when the head image holder is created,
 * so it has to be set before that holder exists.
 */
package app.mall.detail

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxui.label.LabelView
import com.lanlalor.nft.R
import com.tencent.smtt.sdk.WebSettings
import app.binding2.ItemMallDetailHeadModelBinding
import app.binding2.ItemMallDetailProxyBinding
import app.binding2.ItemMallDetailStoryBinding
import app.binding2.MallDetailHeadImageBinding

/**
 * onPictureClick is passed through to StoryPictureAdapter.
 */
class MallDetailAdapter(private val onPictureClick: ((Int) -> Unit)? = null) :
    BaseDelegateMultiAdapter<Int, BaseViewHolder>() {

    /**
     * This is shared by all rows. While it is null, the bindings receive null and no image, model
     * or labels are loaded.
     */
    var product: NFTProduct? = null

    /**
     * Changing this later has no effect on head image holders that already exist.
     */
    var isLoading: Boolean = false

    init {
        setMultiTypeDelegate(MallDetailItemAdapter())
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        when (viewType) {
            // The loading animation stays visible until loadImage in convert reports that the
            // background image succeeded or failed.
            ITEM_HEAD_IMAGE -> {
                DataBindingUtil.bind<MallDetailHeadImageBinding>(viewHolder.itemView)?.let {
                    if (isLoading) {
                        it.imageFrame.visibility = View.VISIBLE
                        Glide.with(it.imageFrame).load(R.raw.loading).into(it.imageFrame)
                    } else {
                        it.imageFrame.visibility = View.GONE
                    }
                }
            }
            ITEM_HEAD_MODEL -> {
                DataBindingUtil.bind<ItemMallDetailHeadModelBinding>(viewHolder.itemView)?.let {
                    setupWebView(it)
                }
            }
            // The nested adapter is created once per holder, and convert only replaces its list.
            ITEM_STORY -> {
                DataBindingUtil.bind<ItemMallDetailStoryBinding>(viewHolder.itemView)?.let { binding ->
                    binding.recyclerView.adapter = StoryPictureAdapter(onPictureClick)
                }
            }
            // The binding is created here so that getBinding in convert can find it.
            ITEM_PROXY -> {
                DataBindingUtil.bind<ItemMallDetailProxyBinding>(viewHolder.itemView)
            }
        }
    }

    /**
     * The item value is not used directly; holder.itemViewType already equals it, because
     * getItemType returns the item.
     */
    override fun convert(holder: BaseViewHolder, item: Int) {
        when (holder.itemViewType) {
            ITEM_HEAD_IMAGE -> {
                DataBindingUtil.getBinding<MallDetailHeadImageBinding>(holder.itemView)?.let { binding ->
                    binding.nftProduct = product
                    binding.imageBackground?.let {
                        loadImage(it, product?.picture) {
                            binding.imageFrame.visibility = View.GONE
                        }
                    }
                    // let returns the label view for run. When the binding is missing, run is
                    // skipped and no labels are added.
                    binding.labelView
                }?.run {
                    addLabels(this as LabelView<String>)
                }
            }
            ITEM_HEAD_MODEL -> {
                DataBindingUtil.getBinding<ItemMallDetailHeadModelBinding>(holder.itemView)?.let { binding ->
                    binding.product = product
                    product?.picture?.let {
                        // The product picture is passed as the src parameter in the URL fragment
                        // of a bundled asset page, with zoom and rotation turned off.
                        binding.webView?.loadUrl("file:///android_asset/model/index.html#/?enableZoom=false&enableRotate=false&autoRotate=false&according=250&geometryShow=false&src=$it")
                    }
                    binding.labelView
                }?.run {
                    addLabels(this as LabelView<String>)
                }
            }
            ITEM_STORY -> {
                DataBindingUtil.getBinding<ItemMallDetailStoryBinding>(holder.itemView)?.let { binding ->
                    (binding.recyclerView?.adapter as StoryPictureAdapter?)?.run {
                        setList(product?.images)
                    }
                }
            }
            ITEM_PROXY -> {
                DataBindingUtil.getBinding<ItemMallDetailProxyBinding>(holder.itemView)?.let {
                    it.product = product
                }
            }
        }
    }

    /**
     * Builds a list with a fixed first label followed by the product tags, then styles each label
     * by position. Example: tags ["A","B"] give three labels. Position 0 shows the stock text on a
     * half-round gold background, position 1 gets the round gold background, and position 2 gets
     * black.
     */
    private fun addLabels(labelView: LabelView<String>) {
        val labels = ArrayList<String>().apply {
            product?.tags?.let { addAll(it) }
        }
        labels.add(0, "限量发行")
        labelView.setLabels(labels) { str: String, viewHolder: BaseViewHolder ->
            val tvText = viewHolder.getView<TextView>(R.id.tv_name)
            val tvStock = viewHolder.getView<TextView>(R.id.tv_stock)
            // The stock view is hidden first because label views are recycled, and only position 0
            // shows it again.
            tvStock.visibility = View.GONE
            tvText.text = str
            when (viewHolder.adapterPosition) {
                0 -> {
                    tvStock.visibility = View.VISIBLE
                    product?.let {
                        tvStock.text = StringUtils.getString(R.string.txt_mall_detail_limited_stock, it.stock)
                    }
                    tvText.setBackgroundResource(R.drawable.shape_half_round_digital_gold_8)
                }
                1 -> tvText.setBackgroundResource(R.drawable.shape_round_digital_gold_8)
                else -> tvText.setBackgroundResource(R.drawable.shape_round_digital_black_8)
            }
        }
    }

    private fun setupWebView(binding: ItemMallDetailHeadModelBinding) {
        // The transparent background lets the row's own background show behind the page.
        binding.webView.setBackgroundColor(Color.TRANSPARENT) //背景透明
        binding.webView.background?.alpha = 0 //背景透明
        val settings = binding.webView.settings
        settings.javaScriptEnabled = true // 支持JavaScript
        settings.useWideViewPort = true //将图片调整到适合webView的大小
        settings.setSupportZoom(true) // 支持缩放
        settings.supportMultipleWindows()
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.javaScriptCanOpenWindowsAutomatically = true //支持JS打开新窗口
        settings.displayZoomControls = false // 隐藏缩放按钮
        settings.builtInZoomControls = true // 设置页面启用内置的缩放机制
        settings.setLoadWithOverviewMode(true) //调整到适合webView的大小
        settings.loadsImagesAutomatically = true //支持自动加载图片
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN // 设置单列布局
        settings.setAppCacheEnabled(true) // 支持缓存AppCache
        settings.domStorageEnabled = true //开启DOM Storage API
        settings.setDatabaseEnabled(true) //开启DataBase API
    }

    /**
     * With a null url nothing is requested, and onLoaded is not called.
     */
    private fun loadImage(
        imageView: ImageView,
        url: String?,
        onLoaded: (() -> Unit)? = null
    ) {
        url?.let {
            // The image is loaded into a CustomTarget first, so onLoaded fires on both success and
            // failure. A second request then puts the drawable into the ImageView.
            Glide.with(imageView).load(it).transition(DrawableTransitionOptions.withCrossFade()).into(object :
                CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    onLoaded?.invoke()
                    Glide.with(imageView).load(resource).into(imageView)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    onLoaded?.invoke()
                }

                // Nothing is held by this target, so there is nothing to release.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        }
    }

    /**
     * Re-runs convert for positions 0 to 2 with the current product. Any Throwable from the notify
     * calls is printed and not passed on.
     */
    fun refreshItems() {
        try {
            notifyItemChanged(0)
            notifyItemChanged(1)
            notifyItemChanged(2)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    class MallDetailItemAdapter : BaseMultiTypeDelegate<Int>() {
        init {
            addItemType(ITEM_HEAD_IMAGE, R.layout.item_mall_detail_head_image)
            addItemType(ITEM_HEAD_MODEL, R.layout.item_mall_detail_head_model)
            addItemType(ITEM_STORY, R.layout.item_mall_detail_story)
            addItemType(ITEM_PROXY, R.layout.item_mall_detail_proxy)
            // Neither onItemViewHolderCreated nor convert has a branch for this type, so its
            // layout is shown as inflated.
            addItemType(ITEM_PURCHASE_NOTES, R.layout.item_mall_detail_purchase_notes)
        }

        /**
         * The item itself is the view type, so a list such as [1, 3, 4, 5] sets both which rows
         * appear and their order.
         */
        override fun getItemType(data: List<Int>, position: Int): Int {
            return data[position]
        }
    }

    /**
     * These values serve both as list items and as view types.
     */
    companion object {
        const val ITEM_HEAD_IMAGE = 1
        const val ITEM_HEAD_MODEL = 2
        const val ITEM_STORY = 3
        const val ITEM_PROXY = 4
        const val ITEM_PURCHASE_NOTES = 5
    }
}
