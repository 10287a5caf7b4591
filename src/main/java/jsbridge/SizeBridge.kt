/*
 * Exposes one JavaScript-callable method, resize, that takes a float size.
 */
package jsbridge

import android.webkit.JavascriptInterface

class SizeBridge {

    @JavascriptInterface
    fun resize(size: Float) {
    }

}
