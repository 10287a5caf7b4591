/*
 * Renders a load-more-capable list of CollectionOuterProduct items in three layouts, chosen by
 * each item's nftType. The nested delegate maps nftType to a view type and a layout.
 * onItemViewHolderCreated attaches a data binding to each new item view once, and convert later
 * looks that binding up again and fills it. Pet rows do the most work: they rebuild their image
 * stack, pick a status banner, derive a progress value from an attribute and choose a level flag
 * drawable.
 */
package app.collect

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import app.binding.setUrl
import app.binding2.CollectPetItemBinding
import app.binding2.CollectPropItemBinding
import app.binding2.ItemMainCollectDigitalBinding
import app.util2.PriceFormatter
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.model.CollectionOuterProduct
import com.lanlalor.nft.ui.view.MyRoundedImageView
import com.lanlalor.nft.R
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import java.text.DecimalFormat

class CollectionProductAdapter :
    BaseDelegateMultiAdapter<CollectionOuterProduct, BaseViewHolder>(), LoadMoreModule {

    /**
     * View-type ids shared by the delegate's layout registration and by both switch statements, so
     * they must stay distinct.
     */
    companion object {
        const val TYPE_DIGITAL = 1
        const val TYPE_PET = 2
        const val TYPE_PROP = 3
    }

    init {
        // The delegate supplies both the view type and the layout resource for every position.
        setMultiTypeDelegate(CollectionTypeProvider())
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Binding happens once per created holder so that convert can fetch the same binding
        // through getBinding instead of binding again on every rebind.
        when (viewType) {
            TYPE_DIGITAL -> {
                DataBindingUtil.bind<ItemMainCollectDigitalBinding>(viewHolder.itemView)
            }
            TYPE_PET -> {
                DataBindingUtil.bind<CollectPetItemBinding>(viewHolder.itemView)?.apply {
                    // seekBar设置不响应手指的touch事件
                    seekBar.setOnTouchListener { _, _ -> true }
                }
            }
            TYPE_PROP -> {
                DataBindingUtil.bind<CollectPropItemBinding>(viewHolder.itemView)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: CollectionOuterProduct) {
        when (holder.itemViewType) {
            TYPE_DIGITAL -> {
                // Bindings were attached in onItemViewHolderCreated for the same view type; a null
                // lookup skips binding silently.
                DataBindingUtil.getBinding<ItemMainCollectDigitalBinding>(holder.itemView)
                    ?.apply {
                        this.product = item
                    }
            }
            TYPE_PET -> {
                DataBindingUtil.getBinding<CollectPetItemBinding>(holder.itemView)?.apply {
                    this.collectionProduct = item
                    // Holders are recycled, so images left from a previously shown item are
                    // cleared before this item's unitImgs are added. A null list leaves the
                    // container empty.
                    parentImg.removeAllViews()
                    item.unitImgs?.forEach {
                        val imageView =
                            MyRoundedImageView(context, null, SizeUtils.dp2px(12f).toFloat()).apply {
                                scaleType = ImageView.ScaleType.CENTER_CROP
                            }
                        imageView.setUrl(it)
                        // Each image fills the whole frame, so the images stack and the last one
                        // added is drawn on top.
                        parentImg.addView(
                            imageView,
                            FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT
                            )
                        )
                    }
                    // All status views are reset to hidden first so a recycled row does not keep
                    // the previous item's banner. revenueExpenType values other than 3, 4 and 99
                    // leave them hidden.
                    llStatus.visibility = View.GONE
                    vLineStatus.visibility = View.GONE
                    tvSelfDown.visibility = View.GONE
                    // An empty ddc id takes precedence, and revenueExpenType is then not
                    // consulted.
                    if (item.isDdcIdEmpty()) {
                        llStatus.visibility = View.VISIBLE
                        tvStatus.gravity = Gravity.CENTER
                        tvStatus.setTextColor(Color.parseColor("#F6F6F6"))
                        tvStatus.text = context.getString(R.string.txt_item_collect_sending)
                    } else {
                        when (item.revenueExpenType) {
                            3 -> {
                                llStatus.visibility = View.VISIBLE
                                vLineStatus.visibility = View.VISIBLE
                                // Only type 3 shows the divider and the self-down label, with
                                // start-aligned text that carries the formatted sell price.
                                tvSelfDown.visibility = View.VISIBLE
                                tvStatus.gravity = Gravity.START
                                tvStatus.setTextColor(Color.parseColor("#FD8932"))
                                tvStatus.text = context.getString(
                                    R.string.txt_item_collect_selling,
                                    PriceFormatter.formatYenFloat(item.sellPrice)
                                )
                            }
                            4 -> {
                                llStatus.visibility = View.VISIBLE
                                tvStatus.gravity = Gravity.CENTER
                                tvStatus.setTextColor(Color.parseColor("#F6F6F6"))
                                tvStatus.text = context.getString(R.string.txt_item_collect_dealing)
                            }
                            99 -> {
                                llStatus.visibility = View.VISIBLE
                                tvStatus.gravity = Gravity.CENTER
                                tvStatus.setTextColor(Color.parseColor("#F6F6F6"))
                                tvStatus.text = context.getString(R.string.txt_item_collect_hatching)
                            }
                        }
                    }

                    // Only the first attribute with attrId 1 drives the counter and the progress
                    // bar.
                    val attr = item.nftAttrs?.find {
                        it.attrId == 1
                    }
                    // A zero initial value is excluded so the division below cannot yield infinity
                    // or NaN.
                    if (attr == null || attr.attrInitValue == 0.0f) {
                        // 需要给一个默认值
                        tvTotal.text = "0"
                        seekBar.progress = 0
                    } else {
                        // For example, attrValue 30 and attrInitValue 120 give 25. toInt truncates
                        // and nothing here clamps, so an attrValue above attrInitValue yields more
                        // than 100.
                        val progressPercent = (attr.attrValue / attr.attrInitValue) * 100
                        val decimalFormat =
                            DecimalFormat("##0")
                        // The pattern shows a whole number, so 29.6 is shown as "30".
                        tvTotal.text = decimalFormat.format(attr.attrValue)
                        seekBar.progress = progressPercent.toInt()
                    }

                    // levelId 1 through 6 each select a flag drawable. Any other value yields 0,
                    // which clears the flag image.
                    val imageResource = when (item.levelId) {
                        1 -> {
                            R.drawable.ic_digital_flag_ur
                        }
                        2 -> R.drawable.ic_digital_flag_ssr
                        3 -> R.drawable.ic_digital_flag_sr
                        4 -> R.drawable.ic_digital_flag_s
                        5 -> R.drawable.ic_digital_flag_r
                        6 -> R.drawable.ic_digital_flag_n
                        else -> 0
                    }
                    ivFlag.setImageResource(imageResource)
                }
            }
            TYPE_PROP -> {
                DataBindingUtil.getBinding<CollectPropItemBinding>(holder.itemView)?.apply {
                    this.collectionOuterProduct = item
                }
            }
        }
    }

    class CollectionTypeProvider : BaseMultiTypeDelegate<CollectionOuterProduct>() {
        init {
            addItemType(TYPE_DIGITAL, R.layout.item_main_collect_digital)
            addItemType(TYPE_PET, R.layout.item_main_collect_pet)
            addItemType(TYPE_PROP, R.layout.item_main_collect_prop)
        }

        override fun getItemType(data: List<CollectionOuterProduct>, position: Int): Int {
            // nftType 1 and 2 get their own layouts, and every other value falls back to the prop
            // layout.
            return when (data[position].nftType) {
                1 -> TYPE_DIGITAL
                2 -> TYPE_PET
                else -> TYPE_PROP
            }
        }
    }
}
