/*
 * A data-binding view holder that also carries a nullable countdown timer, so an adapter can keep
 * one timer per holder.
 */
package com.lanlalor.nft.ui.holder

import android.view.View
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import timer.ListenableCountDownTimer

open class CountdownDataBindingHolder<BD : ViewDataBinding>(view: View) :
    BaseDataBindingHolder<BD>(view) {

    var countdown: ListenableCountDownTimer? = null
}
