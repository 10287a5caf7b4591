/*
 * Binds picture URLs to story picture rows and reports which row was tapped through an optional
 * callback.
 */
package app.mall.detail

import androidx.recyclerview.widget.RecyclerView
import app.binding2.StoryPictureBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lanlalor.nft.R

class StoryPictureAdapter(private val onItemClick: ((index: Int) -> Unit)? = null) :
    BaseQuickAdapter<String, BaseDataBindingHolder<StoryPictureBinding>>(R.layout.item_mall_detail_story_picture) {

    var scrollPosition: Int = 0
    var scrollOffset: Int = 0

    override fun convert(holder: BaseDataBindingHolder<StoryPictureBinding>, item: String) {
        holder.dataBinding?.setImageUrl(item)
        holder.dataBinding?.picture?.setOnClickListener {
            // Reads the position at click time so moved rows report their current index;
            // NO_POSITION, as after a removal, sends nothing.
            if (holder.adapterPosition != RecyclerView.NO_POSITION) onItemClick?.invoke(holder.adapterPosition)
        }
    }

}
