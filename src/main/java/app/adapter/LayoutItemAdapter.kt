/*
 * Base quick adapter where each subclass names one item layout through getLayoutRes, and every
 * view holder is inflated from that layout rather than from the constructor's layout id.
 */
package app.adapter

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.util.getItemView

abstract class LayoutItemAdapter<T> : BaseQuickAdapter<T, BaseViewHolder>(0) {

    @LayoutRes
    abstract fun getLayoutRes(): Int


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(parent.getItemView(getLayoutRes()))
    }
}
