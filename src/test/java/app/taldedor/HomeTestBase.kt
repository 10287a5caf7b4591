package app.taldedor

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding2.HomeDiscoverBinding
import com.lanlalor.nft.AppTestBase
import com.lanlalor.nft.R
import com.tencent.smtt.sdk.WebView
import com.youth.banner.adapter.BannerAdapter
import org.robolectric.Shadows.shadowOf

/** Helpers of the home tab's tests: the home page, its theme pages, list items, banner ads and web pages. */
abstract class HomeTestBase : AppTestBase() {

    fun home(): HomeFragment = currentTab()!!.childFragmentManager.fragments.filterIsInstance<HomeFragment>().first()

    fun homeBinding(): HomeDiscoverBinding = HomeDiscoverBinding.bind(home().requireView())

    /** Launches the app and waits until the home tab shows the stand-in's themes. */
    fun launchHome(login: Boolean = false) {
        launchMain(login = login)
        waitUntil { runCatching { homeBinding().tabCategory.tabCount == 4 }.getOrDefault(false) }
    }

    /** Selects theme tab [index] and returns its page once its list shows [rows] rows. */
    fun openTheme(index: Int, rows: Int): Fragment {
        homeBinding().tabCategory.getTabAt(index)!!.select()
        var page: Fragment? = null
        waitUntil {
            val pager = homeBinding().viewPager
            val id = (pager.adapter as FragmentStateAdapter).getItemId(index)
            page = home().childFragmentManager.findFragmentByTag("f$id")
            pager.currentItem == index && (page?.view?.let { list(it).adapter?.itemCount } ?: 0) >= rows
        }
        return page!!
    }

    fun list(view: View): RecyclerView = view.findViewById(R.id.rv_list)

    /** Taps row [position] of [recyclerView] once it is laid out. */
    fun clickRow(recyclerView: RecyclerView, position: Int) {
        waitUntil { recyclerView.findViewHolderForAdapterPosition(position) != null }
        recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the banner's ad [index], as its page would be tapped. */
    @Suppress("UNCHECKED_CAST")
    fun clickAd(index: Int) {
        val banner = homeBinding().homeHeader.bannerTop
        val adapter = banner.adapter as BannerAdapter<Any, RecyclerView.ViewHolder>
        val position = (0 until adapter.itemCount).first { adapter.getRealPosition(it) == index }
        val holder = adapter.createViewHolder(banner.viewPager2.getChildAt(0) as ViewGroup, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        holder.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits for the web destination [destinationId] and returns its page's Android WebView. */
    fun webPage(destinationId: Int): android.webkit.WebView {
        waitUntil { navController().currentDestination?.id == destinationId && currentFragment()?.view != null }
        return currentFragment()!!.requireView().findViewById<WebView>(R.id.web_view).x5WebViewExtension
    }

    fun loadedUrl(web: android.webkit.WebView): String? = shadowOf(web).lastLoadedUrl

    /** The page asks the app for [url] (an app link such as nftapp://com.lanlalor.ntf.saveImage?...). */
    fun pageRequests(web: android.webkit.WebView, url: String): Boolean {
        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        }
        val handled = shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request)
        shadowOf(Looper.getMainLooper()).idle()
        return handled
    }
}
