/*
 * Lets web pages show full-screen video and pick files. A custom view goes onto the activity's
 * decor FrameLayout and is removed by hideCustomView. A file request launches the picker from the
 * fragment and keeps the page's callback until handleActivityResult answers it.
 */
package app.nav

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/**
 * Chrome client of the app's web pages: full-screen video over the window, and the page's file
 * picker answered through [handleActivityResult].
 */
class WebChromeClientImpl(private val fragment: Fragment) : WebChromeClient() {

    var customView: View? = null
        private set

    private var customViewCallback: CustomViewCallback? = null

    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        // If the window has no FrameLayout decor, the view is neither shown nor kept, so a later
        // hideCustomView finds nothing to remove.
        val decor = fragment.activity?.window?.decorView as? FrameLayout ?: return
        customView = view
        customViewCallback = callback
        decor.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun onHideCustomView() {
        hideCustomView()
    }

    fun hideCustomView() {
        // Returns at once when nothing is shown, so calling it twice removes the view and notifies
        // the page only once.
        val view = customView ?: return
        customView = null
        (view.parent as? ViewGroup)?.removeView(view)
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }

    override fun onShowFileChooser(
        webView: WebView?, callback: ValueCallback<Array<Uri>>?, params: FileChooserParams?
    ): Boolean {
        // Returning false when no intent can be built tells WebView that no picker was opened.
        val intent = params?.createIntent() ?: return false
        // A request still pending gets null first, so the page's earlier request ends before the
        // new callback takes its place.
        filePathCallback?.onReceiveValue(null)
        filePathCallback = callback
        fragment.startActivityForResult(intent, REQUEST_FILE_CHOOSER)
        return true
    }

    fun handleActivityResult(resultCode: Int, data: Intent?) {
        // parseResult turns the picker's result into the chosen Uris; a cancelled pick gives null.
        // The callback is then cleared so it is answered only once.
        filePathCallback?.onReceiveValue(FileChooserParams.parseResult(resultCode, data))
        filePathCallback = null
    }

    companion object {
        /**
         * Request code of the picker launch; results carrying it are meant for
         * handleActivityResult.
         */
        const val REQUEST_FILE_CHOOSER = 0x5eb
    }
}
