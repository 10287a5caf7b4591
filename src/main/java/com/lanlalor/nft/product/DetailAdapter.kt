/*
 * Drives the product detail list, where each data element is its own view type, so the list of
 * Ints decides which rows appear and in what order. Every row type except the notes row is
 * data-bound when its holder is created, and convert fetches that binding and fills it from the
 * shared product. The product and the price flag are fields set from outside and read during
 * binding. The flag can also change through a payload update.
 */
package com.lanlalor.nft.product

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding2.ItemProductDetailHeadModelBinding
import app.binding2.ItemProductDetailPictureStartBinding
import app.binding2.ProductDetailHeadImageBinding
import app.binding2.ProductDetailPictureItemBinding
import app.binding2.ProductPictureEndBinding
import app.util2.PriceFormatter
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanlalor.nft.R
import com.melnorel.dxrepository.data.model.NFTProduct

/**
 * Rows of the product detail; each item is its own view type: 1 head image, 2 3D model, 3 info
 * with the price, 4 one detail picture each, 5 author and publisher, 6 purchase notes.
 */
class DetailAdapter : BaseDelegateMultiAdapter<Int, BaseViewHolder>() {

    /**
     * Shared by all rows. While it is null, rows bind null and the model row loads nothing.
     */
    private var product: NFTProduct? = null

    /**
     * Whether the info row shows the price; a partial update of that row carries it as payload.
     */
    private var flag = false

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Int>() {
            init {
                addItemType(ITEM_HEAD_IMAGE, R.layout.item_product_detail_head_image)
                addItemType(ITEM_HEAD_MODEL, R.layout.item_product_detail_head_model)
                addItemType(ITEM_INFO, R.layout.item_product_detail_picture_start)
                addItemType(ITEM_PICTURE, R.layout.item_product_detail_picture)
                addItemType(ITEM_AUTHOR, R.layout.item_product_detail_picrure_end)
                addItemType(ITEM_NOTICE, R.layout.item_product_detail_bottom)
            }

            // The item value is returned as the view type. For example, data [1, 3, 4, 4, 6] gives
            // a head image row, an info row, two picture rows and a notes row.
            override fun getItemType(data: List<Int>, position: Int): Int = data[position]
        })
    }

    /**
     * Only stores the product and notifies nothing, so rows already bound keep their old values
     * until they are bound again.
     */
    fun setProduct(product: NFTProduct) {
        this.product = product
    }

    /**
     * Also notifies nothing. A payload update through the payload convert sets the flag and
     * rebinds the row in one step.
     */
    fun setFlag(flag: Boolean) {
        this.flag = flag
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // The notes row is a plain layout with nothing bound.
        if (viewType != ITEM_NOTICE) {
            // Attaches a binding to the row view so that convert can fetch it with getBinding.
            // Without it, getBinding returns null and the row stays unfilled.
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Int) {
        when (holder.itemViewType) {
            ITEM_HEAD_IMAGE -> DataBindingUtil.getBinding<ProductDetailHeadImageBinding>(holder.itemView)?.product = product
            ITEM_HEAD_MODEL -> DataBindingUtil.getBinding<ItemProductDetailHeadModelBinding>(holder.itemView)?.let { binding ->
                product?.picture?.let {
                    // Loads the bundled model page with the picture passed as the src parameter.
                    // With no picture, the web view keeps whatever it showed before.
                    binding.webView.loadUrl("file:///android_asset/model/index.html#/?enableZoom=false&enableRotate=false&autoRotate=false&according=250&geometryShow=false&src=$it")
                }
            }
            ITEM_INFO -> DataBindingUtil.getBinding<ItemProductDetailPictureStartBinding>(holder.itemView)?.let {
                it.product = product
                // When the flag is off, the price is masked as a question mark.
                it.detailText.text = if (flag) PriceFormatter.formatPrice(product?.price) else "?"
            }
            // The picture index is the row position minus the position of the first picture row.
            // With data [1, 3, 4, 4, 4, 5, 6], position 3 gives 3 - 2 = 1, the second image, and
            // getOrNull yields null past the end of the list.
            ITEM_PICTURE -> DataBindingUtil.getBinding<ProductDetailPictureItemBinding>(holder.itemView)
                ?.setPictureUrl(product?.images?.getOrNull(holder.adapterPosition - data.indexOf(ITEM_PICTURE)))
            ITEM_AUTHOR -> DataBindingUtil.getBinding<ProductPictureEndBinding>(holder.itemView)?.product = product
        }
    }

    override fun convert(holder: BaseViewHolder, item: Int, payloads: List<Any>) {
        (payloads.lastOrNull() as? Boolean)?.let { flag = it }
        convert(holder, item)
    }

    /**
     * These values serve both as item data and as view types, so data holds these numbers
     * directly.
     */
    companion object {
        const val ITEM_HEAD_IMAGE = 1
        const val ITEM_HEAD_MODEL = 2
        const val ITEM_INFO = 3
        const val ITEM_PICTURE = 4
        const val ITEM_AUTHOR = 5
        const val ITEM_NOTICE = 6
    }
}
