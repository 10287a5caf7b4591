/*
 * Shows a transparent dialog holding one image loaded from a URL. Tapping the image opens a second
 * URL through AdNavigator, and the dismiss button closes the dialog. Both URLs are set as fragment
 * arguments by newInstance, so they come back when the fragment is recreated. They are read
 * lazily, on the first view creation or click. Either URL may be null and is passed on as is.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.binding.setUrl
import app.binding2.DialogLinkBinding
import app.dialog.BaseDialog
import app.nav2.AdNavigator
import com.melnorel.dxui.R

class LinkDialog : BaseDialog() {

    private var _binding: DialogLinkBinding? = null
    /**
     * Valid only after onCreateView has assigned _binding; earlier access throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * requireArguments throws IllegalStateException when the dialog was built without newInstance.
     */
    private val imgUrl: String? by lazy {
        requireArguments().getString(imgUrlKey)
    }

    private val linkUrl: String? by lazy {
        requireArguments().getString(linkUrlKey)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTransparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogLinkBinding.inflate(inflater, container, false)
        binding.dismissButton.setOnClickListener { onCloseClick(it) }
        binding.linkImage.setOnClickListener { onLinkClick(it) }

        binding.linkImage.setUrl(imgUrl)
        return binding.root
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onLinkClick(view: View) {
        openLink()
    }

    private fun openLink() {
        // context is null once the fragment is detached, and then a click does nothing.
        context?.let { AdNavigator.openInBrowser(it, linkUrl) }
    }

    companion object {
        private const val imgUrlKey = "LinkDialog_key_img_url"
        private const val linkUrlKey = "LinkDialog_key_link_url"

        fun newInstance(imgUrl: String?, linkUrl: String?): LinkDialog {
            val bundle = Bundle()
            bundle.putString(imgUrlKey, imgUrl)
            bundle.putString(linkUrlKey, linkUrl)
            return LinkDialog().apply { arguments = bundle }
        }

        /**
         * Shows the dialog under the fragment tag "LinkDialog".
         */
        fun show(fm: FragmentManager, imgUrl: String?, linkUrl: String?) {
            newInstance(imgUrl, linkUrl).show(fm, "LinkDialog")
        }
    }
}
