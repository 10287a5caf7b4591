/*
 * Shows a full-screen, swipeable pager of images from a list of URLs, opening at a given index and
 * showing a counter of the current page and the total. ScaleImageAdapter holds the URLs. onCreate
 * sets its tap-to-dismiss listener, onCreateView inflates the view and hooks up the pager, and
 * onViewCreated fills the adapter and the first counter text. The adapter is attached to the pager
 * only once the pager has been laid out. The page callback keeps the counter current while the
 * view exists.
 */
package app.dialog2

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.viewpager2.widget.ViewPager2
import com.lanlalor.nft.R
import app.binding2.DialogScaleImageShowBinding
import app.dialog.BaseDialog
import androidx.core.view.ViewCompat

/**
 * The URLs and start index are held only by the constructor, so they are not restored if the
 * fragment is recreated, and a recreated viewer closes.
 */
class ImageViewerDialog constructor(
    private val urls: List<String> = emptyList(),
    private val currentItem: Int = 0
) : BaseDialog(closesWhenRecreated = true) {

    companion object {
        const val TAG = "DialogScaleImageShow"
    }

    private var binding: DialogScaleImageShowBinding? = null

    /**
     * Lazy and held by the fragment, so the same adapter outlives a destroyed view and is reused
     * by the next one.
     */
    private val adapter by lazy { ScaleImageAdapter() }

    private val viewBinding: DialogScaleImageShowBinding
        get() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            R.style.TransparentFullDialog
        )
        // A tap on any page closes the viewer.
        adapter.setOnItemClickListener { _, _, _ ->
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogScaleImageShowBinding.inflate(inflater, container, false)
        setupPager()
        // Removed again in onDestroyView before the binding is cleared, because the callback reads
        // viewBinding.
        viewBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        return viewBinding.root
    }

    @SuppressLint("InlinedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        // On API 28 and newer the content is laid out behind a transparent status bar and into the
        // short-edge display cutout. Older versions get a translucent status bar instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window?.apply {
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = Color.TRANSPARENT
                attributes = attributes.apply { layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES }
            }
        } else {
            window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding = null
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The counter is one-based: with 5 images, position 2 passes the arguments 3 and 5.
            viewBinding.txtCount.text = getString(R.string.banner_count, position + 1, adapter.data.size)
        }
    }

    private fun setupPager() {
        binding!!.viewPager.let {
            // Wait for the pager's first layout before attaching the adapter
            if (!ViewCompat.isLaidOut(it) || it.isLayoutRequested) {
                it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Runs once: the listener removes itself on the first layout change, then
                        // attaches the adapter and jumps to currentItem without animation.
                        v.removeOnLayoutChangeListener(this)
                        viewBinding.viewPager.adapter = adapter
                        // Keeps up to 3 pages on each side of the current one alive.
                        viewBinding.viewPager.offscreenPageLimit = 3
                        viewBinding.viewPager.setCurrentItem(currentItem, false)
                    }
                })
            } else {
                viewBinding.viewPager.adapter = adapter
                viewBinding.viewPager.offscreenPageLimit = 3
                viewBinding.viewPager.setCurrentItem(currentItem, false)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // This is the counter before any page change: with 5 URLs it passes 1 and 5, and with no
        // URLs it passes 1 and 0.
        viewBinding.txtCount.text = getString(R.string.banner_count, 1, urls.size)

        adapter.setList(urls)

        viewBinding.viewPager.setCurrentItem(currentItem, false)

    }

}
