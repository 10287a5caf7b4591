/*
 * Binds each ReleaseCalendar.CalendarNft into item_release_collection2 and forwards item clicks to
 * the callback given at construction.
 */
package app.home.release

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.ReleaseCalendar
import com.lanlalor.nft.R
import app.binding2.ItemReleaseCollection2Binding

internal class ReleaseNftGridAdapter(onNftClick: ((ReleaseCalendar.CalendarNft) -> Unit)? = null) : BaseQuickAdapter<ReleaseCalendar.CalendarNft, BaseDataBindingHolder<ItemReleaseCollection2Binding>>(
    R.layout.item_release_collection2
) {

    init {
        // The callback is fixed when the adapter is built; a null callback makes clicks do
        // nothing.
        setOnItemClickListener { _, _, position -> onNftClick?.invoke(getItem(position)) }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemReleaseCollection2Binding>, item: ReleaseCalendar.CalendarNft) {
        holder.dataBinding?.calendarNft = item
        // The status icon shows only for items whose type equals 2.
        holder.dataBinding?.ivStatus?.visibility = if (item.type == 2) View.VISIBLE else View.GONE
    }
}
