/*
 * Binds each content item into a list row. It fills the row's binding, rebuilds the image
 * container, picks a badge, chooses the price-text state and fills the tag labels. The price text
 * is set by checking three cases in order: the sale has ended, the item is sold out, or the sale
 * has not started yet. Only the not-started case starts a countdown. Rows are recycled, so every
 * branch resets what another branch may have set, and each branch cancels the holder's old
 * countdown before leaving or replacing it.
 */
package app.taldedor

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.model.TaldeDorContent
import com.melnorel.dxui.label.LabelView
import com.lanlalor.nft.ui.holder.CountdownAdapter
import com.lanlalor.nft.ui.holder.CountdownDataBindingHolder
import com.lanlalor.nft.ui.view.MyRoundedImageView
import com.lanlalor.nft.R
import app.binding.BindingDataAdapter
import com.blankj.utilcode.util.TimeUtils
import app.util.TimeFormatter
import app.binding2.HomeDigitalItemBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import timer.ListenableCountDownTimer
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class DigitalHomeAdapter :
    CountdownAdapter<TaldeDorContent, HomeDigitalItemBinding>(R.layout.item_home_digital),
    LoadMoreModule {

    /**
     * One parser is shared by all rows and turns the endTime and publishTime strings into epoch
     * milliseconds. The locale is read once when the adapter is built, which is why the lint
     * warning is suppressed.
     */
    @SuppressLint("ConstantLocale")
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    override fun convert(
        holder: CountdownDataBindingHolder<HomeDigitalItemBinding>,
        item: TaldeDorContent
    ) {
        holder.dataBinding?.setContent(item)

        // A recycled holder still holds the previous item's images; without clearing, new images
        // would pile onto old ones.
        holder.dataBinding?.container?.removeAllViews()
        // When detailImgs is non-empty, one full-size image is added per comma-separated entry.
        // Otherwise a single image from picture is added.
        if (!item.detailImgs.isNullOrEmpty()) {
            // Pieces go to setUrl as they are, with no trimming. For example "a.png,b.png" adds
            // two views, and b.png ends up on top.
            item.detailImgs.split(",").forEach {
                holder.dataBinding?.container?.apply {
                    // The corner radius is 12dp converted to pixels for the current screen
                    // density.
                    val imageView = MyRoundedImageView(this@DigitalHomeAdapter.context, null, SizeUtils.dp2px(12f).toFloat())
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    BindingDataAdapter.setUrl(imageView, it)
                    // Each image fills the container, so later ones draw over earlier ones.
                    addView(imageView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                }
            }

        } else {
            holder.dataBinding?.container?.apply {
                val imageView = MyRoundedImageView(this@DigitalHomeAdapter.context, null, SizeUtils.dp2px(12f).toFloat())
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                BindingDataAdapter.setUrl(imageView, item.picture)
                addView(imageView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }

        // itemType 2 always shows the box badge and ignores rarity.
        if (item.itemType == 2) {
            holder.dataBinding?.badge?.setImageResource(R.drawable.ic_digital_flag_box)
        } else {
            // rarity values 1 to 6 pick a flag. Any other value passes 0, so no flag drawable is
            // set.
            val flag = when (item.rarity) {
                1 -> R.drawable.ic_digital_flag_ur
                2 -> R.drawable.ic_digital_flag_ssr
                3 -> R.drawable.ic_digital_flag_sr
                4 -> R.drawable.ic_digital_flag_s
                5 -> R.drawable.ic_digital_flag_r
                6 -> R.drawable.ic_digital_flag_n
                else -> 0
            }
            holder.dataBinding?.badge?.setImageResource(flag)
        }

        // 存储时间毫秒值
        var endTime: Long? = null
        // A missing publishTime leaves 0, so the sale counts as already started and the price text
        // is hidden.
        var saleTime = 0L
        item.endTime?.let { endTime = TimeUtils.string2Millis(it, dateFormat) }
        item.publishTime?.let { saleTime = TimeUtils.string2Millis(it, dateFormat) }
        // A passed end time takes priority over the sold-out and pre-sale states. A missing endTime
        // never counts as ended.
        if (endTime != null && System.currentTimeMillis() > endTime!!) {
            // The holder may still be counting down for an item bound earlier; if that timer kept
            // running, its ticks would overwrite this text.
            holder.countdown?.cancel()
            holder.dataBinding?.priceText?.apply {
                visibility = View.VISIBLE
                // This clears the start drawable that the pre-sale branch may have set on this
                // recycled view.
                setCompoundDrawables(null, null, null, null)
                setBackgroundResource(R.drawable.shape_round_rect_gray_4d_10)
            }
            holder.dataBinding?.priceText?.text = StringUtils.getString(R.string.txt_sale_end)
        } else {
            if (item.stock == 0) {
                holder.countdown?.cancel()
                holder.dataBinding?.priceText?.apply {
                    visibility = View.VISIBLE
                    setCompoundDrawables(null, null, null, null)
                    setBackgroundResource(R.drawable.shape_round_rect_gray_4d_10)
                }
                holder.dataBinding?.priceText?.text = StringUtils.getString(R.string.txt_sold_out)
            } else {
                // Pre-sale case: the item is in stock and its publish time is still ahead of now.
                if (saleTime > System.currentTimeMillis()) {
                    holder.dataBinding?.priceText?.apply {
                        visibility = View.VISIBLE
                        setBackgroundResource(R.drawable.shape_round_rect_primary_10)
                        BindingDataAdapter.setDrawableStart(this, R.drawable.ic_home_sale_flag)
                    }


                    // The remaining time is measured fresh. For example, a saleTime 90,000 ms from
                    // now gives the timer 90,000 ms with a 1000 ms interval.
                    val time = saleTime - System.currentTimeMillis()

                    holder.countdown?.cancel()
                    holder.countdown =
                        ListenableCountDownTimer(
                            time,
                            1000L,
                            object : ListenableCountDownTimer.TimerListener {
                                override fun onFinish() {
                                    // When the countdown ends, the text is hidden, matching the
                                    // branch for a sale that has already started.
                                    holder.dataBinding?.priceText?.visibility = View.GONE
                                }

                                override fun onTick(millisUntilFinished: Long) {
                                    // Each tick formats the remaining milliseconds with
                                    // formatDaysHms and puts them into the txt_sale_countdown
                                    // string.
                                    holder.dataBinding?.priceText?.text =
                                        context.getString(
                                            R.string.txt_sale_countdown,
                                            TimeFormatter.formatDaysHms(millisUntilFinished)
                                        )
                                }
                            })
                    holder.countdown?.start()
                    // The timer is also recorded in the inherited countdownTimers, keyed by this
                    // item's position in the adapter.
                    countdownTimers[getItemPosition(item)] = holder.countdown
                } else {
                    // The sale has started and stock remains, so no status text is shown.
                    holder.countdown?.cancel()
                    holder.dataBinding?.priceText?.visibility = View.GONE
                }
            }

        }

        // 显示标签
        (holder.dataBinding?.label as LabelView<String>).setLabels(ArrayList<String>().apply {
            // Building a fresh list each time clears previous tags. A null tags yields an empty
            // list.
            item.tags?.let { addAll(it) }
        }, binder = TagRenderer)
    }

    /**
     * Passed to the label view as its binder. It is called once for each tag with that tag's row
     * holder.
     */
    object TagRenderer : (String, com.chad.library.adapter.base.viewholder.BaseViewHolder) -> Unit {
        override fun invoke(tag: String, holder: BaseViewHolder) {
            holder.renderTag(tag)
        }

        private fun BaseViewHolder.renderTag(tag: String) {
            val tvName = getView<TextView>(R.id.tv_name)
            // Tag rows reuse a layout that also has a stock field, and that field is always hidden
            // here.
            getView<TextView>(R.id.tv_stock).visibility = View.GONE
            tvName.text = tag
            // Position 0 in the label view's own list gets the gold background, and every later
            // tag gets black.
            if (adapterPosition == 0) {
                tvName.setBackgroundResource(R.drawable.shape_round_digital_gold_8)
            } else {
                tvName.setBackgroundResource(R.drawable.shape_round_digital_black_8)
            }
        }
    }
}
