/*
 * Exposes two JavaScript-callable methods that forward the given URL to one callback, tagged with
 * an action code so one handler can tell them apart.
 */
package app.nav

import android.webkit.JavascriptInterface

class AppJsBridge(private val action: (Int, url: String?) -> Unit) {

    companion object {
        const val ACTION_SAVE_IMAGE = 1
        const val ACTION_PUSH_TO_APP = 2
    }

    @JavascriptInterface
    fun pushToAppController(url: String?) {
        action(ACTION_PUSH_TO_APP, url)
    }

    @JavascriptInterface
    fun saveImage(url: String?) {
        action(ACTION_SAVE_IMAGE, url)
    }
}
