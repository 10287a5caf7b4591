/*
 * Wraps a PopupWindow whose content is a RecyclerView of payout codes shown through
 * WithdrawTypeAdapter. Tapping an item calls positive with its code and then closes the window.
 * Every close reaches the dismiss callback through the window's dismiss listener.
 */
package withdraw

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.lanlalor.nft.R

/**
 * 功能描述：提现类型下拉视图
 *
 * @param context 上下文
 * @param width 弹出框宽度
 * @param items 选项列表
 * @param positive 选项点击回调
 * @param dismiss 弹窗关闭回调
 */
class WithdrawTypePopup(
    context: Context,
    private val width: Int,
    items: List<Int>,
    positive: (type: Int) -> Unit,
    dismiss: () -> Unit,
) {

    private val adapter by lazy { WithdrawTypeAdapter() }

    // 弹窗
    private var popupWindow: PopupWindow? = null

    init {
        val contentView: View = LayoutInflater.from(context).inflate(R.layout.pop_withdraw_type, null, false)

        val rv: RecyclerView = contentView as RecyclerView
        rv.adapter = adapter
        adapter.setList(items)

        adapter.setOnItemClickListener { _, _, i ->
            positive(adapter.getItem(i))
            // Inside this lambda, this is the popup instance, so the call goes to the member
            // dismiss(), not the constructor's callback; the callback runs afterwards via the
            // dismiss listener.
            this.dismiss()
        }

        popupWindow = PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // The window is built focusable, then made non-focusable; with outside touches allowed, a
        // tap outside it closes it.
        popupWindow!!.isFocusable = false
        popupWindow!!.isOutsideTouchable = true
        popupWindow!!.setOnDismissListener { dismiss.invoke() }
    }

    fun dismiss() {
        popupWindow?.dismiss()
    }

    fun showAsDropDown(view: View) {
        popupWindow?.showAsDropDown(view, 0, SizeUtils.dp2px(15F))
    }

    fun isShowing(): Boolean? {
        return popupWindow?.isShowing
    }
}
