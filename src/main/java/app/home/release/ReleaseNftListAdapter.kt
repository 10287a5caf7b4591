/*
 * Binds each ReleaseCalendar.CalendarNft into item_release_collection; the owner attaches click
 * handling from outside.
 */
package app.home.release

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.ReleaseCalendar
import com.lanlalor.nft.R
import app.binding2.ReleaseCollectionItemBinding

internal class ReleaseNftListAdapter : BaseQuickAdapter<ReleaseCalendar.CalendarNft, BaseDataBindingHolder<ReleaseCollectionItemBinding>>(
    R.layout.item_release_collection
) {

    override fun convert(holder: BaseDataBindingHolder<ReleaseCollectionItemBinding>, item: ReleaseCalendar.CalendarNft) {
        holder.dataBinding?.calendarNft = item
        // The release flag image shows only when type equals 2 and is hidden for every other
        // value.
        holder.dataBinding?.releaseFlagImage?.visibility = if (item.type == 2) View.VISIBLE else View.GONE
    }
}
