/*
 * Renders the release calendar as a vertical list whose data items are only view-type integers,
 * while every row reads its real content from one shared ReleaseCalendar that must be set before
 * any binding happens. A header row (TYPE_HEADER) holds a nested vertical list of waitList NFTs.
 * Each item row (TYPE_ITEM) holds a nested grid adapter for one sendList entry, found from its
 * adapter position. Nested adapters are built once per view holder in onItemViewHolderCreated and
 * refilled in convert. NFT clicks from either nested adapter reach onNftClickListener.
 */
package app.home.release

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.ItemReleaseRecentlyBinding
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnorel.dxrepository.data.model.ReleaseCalendar
import com.lanlalor.nft.R
import app.decoration.SpaceItemDecoration

internal class ReleaseCalendarAdapter(
) : BaseDelegateMultiAdapter<Int, BaseViewHolder>() {

    init {
        setMultiTypeDelegate(ReleaseCalendarMultiTypeDelegate())
    }

    /**
     * Both view types use the same layout, so the view type alone decides which nested adapter is
     * attached; nested scrolling is turned off in both cases.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        when (viewType) {
            TYPE_HEADER -> {
                // 即将发售
                val binding: ItemReleaseRecentlyBinding? = DataBindingUtil.bind(viewHolder.itemView)
                binding?.recyclerView?.let {
                    it.layoutManager = LinearLayoutManager(context)
                    it.isNestedScrollingEnabled = false
                    it.addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(10f)))
                    // The click handler reads onNftClickListener at click time, so a listener
                    // assigned after this row was created still takes effect here.
                    it.adapter = ReleaseNftListAdapter().also { adapter ->
                        adapter.setOnItemClickListener { _, _, pos ->
                            onNftClickListener?.invoke(adapter.getItem(pos))
                        }
                    }
                }
            }
            TYPE_ITEM -> {
                // 正在发售
                val binding: ItemReleaseRecentlyBinding? = DataBindingUtil.bind(viewHolder.itemView)
                binding?.recyclerView?.let {
                    it.layoutManager = LinearLayoutManager(context)
                    it.isNestedScrollingEnabled = false
                    // The current listener value is passed in once, so grid rows created before
                    // onNftClickListener is assigned keep a null callback.
                    it.adapter = ReleaseNftGridAdapter(onNftClickListener)
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: Int) {
        when (holder.itemViewType) {
            TYPE_HEADER -> {
                // 即将发售
                val binding: ItemReleaseRecentlyBinding? = DataBindingUtil.getBinding(holder.itemView)
                // The header title is fixed, and the whole waitList is pushed into the nested list
                // on every bind.
                binding?.titleView?.text = StringUtils.getString(R.string.title_home_release_recently)
                (binding?.recyclerView?.adapter as? ReleaseNftListAdapter)?.setList(requireReleaseCalendar.waitList)
            }
            TYPE_ITEM -> {
                // 正在发售
                val binding: ItemReleaseRecentlyBinding? = DataBindingUtil.getBinding(holder.itemView)
                val sendList = requireReleaseCalendar.sendList
                if (sendList != null) {
                    // The header takes position 0 when a wait list exists, so item rows are
                    // shifted by one; e.g. data [0,1,1] makes position 2 read sendList[1], while
                    // data [1,1] makes position 1 read sendList[1].
                    val offset = if (requireReleaseCalendar.hasWaitList()) holder.bindingAdapterPosition- 1 else holder.bindingAdapterPosition
                    // getOrNull leaves the row unchanged instead of throwing when the offset is
                    // out of range, including NO_POSITION (-1).
                    val calendar = sendList.getOrNull(offset)
                    if (calendar != null) {
                        binding?.titleView?.text = calendar.hour
                        calendar.nftList?.let {
                            (binding?.recyclerView?.adapter as? ReleaseNftGridAdapter)?.setList(it)
                        }
                    }
                }
            }
        }
    }

    private var releaseCalendar: ReleaseCalendar? = null

    /**
     * Throws if read before setReleaseCalendar, and convert reads it, so the calendar must be set
     * before the item list is.
     */
    val requireReleaseCalendar: ReleaseCalendar
        get() = releaseCalendar!!

    fun setReleaseCalendar(detail: ReleaseCalendar) {
        releaseCalendar = detail
    }

    var onNftClickListener: ((item: ReleaseCalendar.CalendarNft) -> Unit)? = null

    /**
     * Both types map to item_release_recently; the type of a row is simply the integer stored at
     * its position.
     */
    private class ReleaseCalendarMultiTypeDelegate : BaseMultiTypeDelegate<Int>() {
        init {
            addItemType(TYPE_HEADER, R.layout.item_release_recently)
            addItemType(TYPE_ITEM, R.layout.item_release_recently)
        }

        override fun getItemType(data: List<Int>, position: Int): Int {
            return data[position]
        }
    }

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }
}
