/*
 * Shows a short text popup centred in a window and closes it after 2000 ms. The popup is built
 * once in init from the pop_prompt layout and sized to the text's measured size. show centres it
 * in the anchor's window and schedules the dismissal on the anchor. showAtWindow uses the
 * activity's decor view and schedules the dismissal on the fragment's view. dismiss lets a caller
 * close it early.
 */
package app.dialog2

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lanlalor.nft.R

class PromptPopup(
    private val fragment: Fragment,
    content: String
) {
    private var popupWindow: PopupWindow? = null

    init {
        val view = LayoutInflater.from(fragment.context).inflate(R.layout.pop_prompt, null, false) as TextView
        view.text = content
        // measure(0, 0) passes UNSPECIFIED for both dimensions, so the measured size is the text's
        // natural size, and the popup takes that size.
        view.measure(0, 0);
        popupWindow = PopupWindow(view, view.measuredWidth, view.measuredHeight, true)
        // The constructor passed focusable = true; this line turns focus off, so the popup does
        // not take key focus from the window.
        popupWindow?.isFocusable = false
        popupWindow?.isOutsideTouchable = true
        popupWindow?.animationStyle = R.style.AnimPromptPop
    }

    fun show(anchor: View) {
        // Gravity.CENTER with offsets 0, 0 centres the popup in the anchor's window, not at the
        // anchor itself.
        popupWindow?.showAtLocation(
            anchor,
            Gravity.CENTER, 0, 0
        )
        anchor.postDelayed({
            dismissOnDelay()
        }, 2000)
    }

    fun showAtWindow() {
        popupWindow?.showAtLocation(
            fragment.activity?.window?.decorView,
            Gravity.CENTER, 0, 0
        )
        fragment.view?.postDelayed({
            popupWindow?.dismiss()
        }, 2000)
    }

    private fun dismissOnDelay() {
        popupWindow?.dismiss()
    }

    fun dismiss() {
        popupWindow?.dismiss()
    }
}
