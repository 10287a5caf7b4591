/*
 * Puts a list into a Banner and shows the banner only when the list has items, hiding it when the
 * list is null or empty.
 */
package app.banner2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

fun Banner<Any, BannerAdapter<Any, out RecyclerView.ViewHolder>>.bindBannerData(list: List<Any>?) {
    setDatas(list)
    visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
}
