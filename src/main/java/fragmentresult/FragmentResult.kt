/*
 * Routes fragment results through the host activity's fragment manager by request key, and does
 * nothing while the fragment has no activity.
 */
package fragmentresult

import android.os.Bundle
import androidx.fragment.app.Fragment

fun Fragment.setFragmentResultListener(requestKey: String, listener: (String, Bundle) -> Unit) {
    // Clearing first drops any listener another fragment registered for this key, so the newest
    // caller replaces it.
    activity?.supportFragmentManager?.clearFragmentResultListener(requestKey)
    activity?.supportFragmentManager?.setFragmentResultListener(requestKey, this) { p0, p1 ->
        listener.invoke(p0, p1)
    }
}

fun Fragment.clearFragmentResultListener(requestKey: String) {
    activity?.supportFragmentManager?.clearFragmentResultListener(requestKey)
}

fun Fragment.setFragmentResult(requestKey: String, result: Bundle) {
    activity?.supportFragmentManager?.setFragmentResult(requestKey, result)
}
