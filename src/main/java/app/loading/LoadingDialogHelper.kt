/*
 * Finds the loading dialog by its fragment tag and closes it. A context that is not a
 * FragmentActivity, or a page with no such dialog, does nothing.
 */
package app.loading

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * 关闭页面上显示的加载框
 */
class LoadingDialogHelper private constructor(private val context: Context) {

    fun dismiss() {
        val activity = context as? FragmentActivity ?: return
        (activity.supportFragmentManager.findFragmentByTag("LoadingDialog") as? DialogFragment)?.dismissAllowingStateLoss()
    }

    companion object {
        fun with(context: Context) = LoadingDialogHelper(context)
    }
}
