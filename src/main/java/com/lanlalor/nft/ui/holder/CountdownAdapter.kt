package com.lanlalor.nft.ui.holder

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import timer.ListenableCountDownTimer
import java.util.HashMap

/**
 * An adapter whose rows run countdowns. A recycled row cancels its timer, and a list that leaves
 * its RecyclerView cancels them all; a later bind starts them again.
 */
abstract class CountdownAdapter<T, BD : ViewDataBinding>(@LayoutRes layoutResId: Int) :
    BaseQuickAdapter<T, CountdownDataBindingHolder<BD>>(layoutResId) {

    /**
     * Latest timer per item position.
     */
    protected val countdownTimers = HashMap<Int, ListenableCountDownTimer?>()

    override fun onViewRecycled(holder: CountdownDataBindingHolder<BD>) {
        super.onViewRecycled(holder)
        holder.countdown?.let {
            it.cancel()
            countdownTimers.values.remove(it)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        countdownTimers.values.forEach { it?.cancel() }
        countdownTimers.clear()
    }
}
