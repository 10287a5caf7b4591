/*
 * Binds each NftCompound to a home merge list row. It hands the item to the row's data binding and
 * sets a flag label and icon from activityType. It fills a progress bar from the compounded count
 * against stock. It shows the end time once the parsed start has passed, and the start time before
 * that. One date format, shared by all rows, parses startTime.
 */
package app.compound

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.NftCompound
import com.lanlalor.nft.R
import app.binding2.HomeMergeItemBinding
import com.blankj.utilcode.util.TimeUtils
import java.text.SimpleDateFormat
import java.util.Locale

class NftCompoundAdapter :
    BaseQuickAdapter<NftCompound, BaseDataBindingHolder<HomeMergeItemBinding>>(
        R.layout.item_home_merge
    ) {

    /**
     * Built once with the device locale when the adapter is created, so a later locale change does
     * not reach it; startTime must be written in this pattern to parse.
     */
    @SuppressLint("ConstantLocale")
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    /**
     * Local alias so the binding's flagText view can be reached as msg inside this adapter.
     */
    private val HomeMergeItemBinding.msg get() = flagText

    override fun convert(
        holder: BaseDataBindingHolder<HomeMergeItemBinding>,
        item: NftCompound
    ) {
        holder.dataBinding?.compound = item
        // Types 1 and 2 each get their own label and left drawable; any other value clears both.
        when (item.activityType) {
            1 -> {
                holder.dataBinding?.msg?.text = context.getString(R.string.txt_home_merge_flag_merge)
                holder.dataBinding?.msg?.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_home_merge_flag,
                    0,
                    0,
                    0
                )
            }

            2 -> {
                holder.dataBinding?.msg?.text =
                    context.getString(R.string.txt_home_merge_flag_melting)
                holder.dataBinding?.msg?.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_home_melting_flag,
                    0,
                    0,
                    0
                )
            }

            else -> {
                // Cleared on purpose because rows are recycled: a holder last bound to a type 1 or
                // 2 item would otherwise keep its old flag text and icon.
                holder.dataBinding?.msg?.text = ""
                holder.dataBinding?.msg?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0,
                )
            }
        }

        // progress
        val already = item.alreadyCompoundCnt
        val stock = item.stock
        // Divides as a float before scaling, so 3 compounded out of 12 in stock gives 0.25 * 100 =
        // 25 rather than truncating to 0 first.
        holder.dataBinding?.seekBar?.progress = ((already.toFloat() / stock) * 100).toInt()

        // time flag
        val start = item.startTime?.let { TimeUtils.string2Millis(it, dateFormat) } ?: 0L
        val now = System.currentTimeMillis()
        // A null startTime becomes 0, which is always in the past, so such rows show the end time;
        // a start at 10:00 read at 09:00 shows the start time instead.
        holder.dataBinding?.timeText?.text = if (now > start) {
            context.getString(R.string.txt_home_merge_end_time, item.endTime)
        } else {
            context.getString(R.string.txt_home_merge_start_time, item.startTime)
        }

    }
}
