/*
 * Shows the home screen: an ad banner, a tab strip, and a ViewPager2 whose pages come from the
 * theme list in a MainViewModel shared through the app_navigation back stack entry. onViewCreated
 * registers LiveData observers and loads data when no themes are cached. Each theme update
 * rebuilds the page templates and reattaches the tab mediator, while ad lists feed the banner.
 * refreshData drives the loading, error and pull-to-refresh states from each response. The binding
 * exists only between onCreateView and onDestroyView, so every helper that calls getBinding must
 * run in that window.
 */
package app.taldedor

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.ui.BaseFragment
import app.pager.MainViewModel
import app.binding2.HomeDiscoverBinding
import app.banner2.AdBannerAdapter
import app.nav.directions.MainNavDirections
import app.nav2.AdNavigator
import app.remote.api.ApiService
import app.tabs.TabIconStyle
import app.home.release.ReleaseCalendarFragment
import app.compound.NftCompoundListFragment
import app.viewmodel.DataFactory
import home.featured.FeaturedFragment
import com.melnorel.dxrepository.data.model.Ad
import com.melnorel.dxrepository.data.model.Theme
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.lanlalor.nft.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.youth.banner.indicator.RectangleIndicator

class HomeFragment : BaseFragment() {

    /**
     * Resolved on first access, which must happen after the fragment has a NavController with
     * app_navigation on its back stack.
     */
    private val backStackEntry = lazy(ViewModelOwnerProvider(this, R.id.app_navigation))

    /**
     * Keeping the view model in the graph entry's store shares one instance with anything else
     * scoped to that entry, and keeps it alive while the graph stays on the back stack.
     */
    private val viewModelDelegate = createViewModelLazy(
        MainViewModel::class,
        storeProducer = StoreOwnerProvider(backStackEntry),
        factoryProducer = { DataFactory.factory(this) }
    )

    /**
     * Lazy, so one adapter lives as long as the fragment and survives view recreation; onCreate
     * attaches the click listener to it once.
     */
    private val bannerAdapterDelegate = lazy(BannerAdapterProvider)

    private var binding: HomeDiscoverBinding? = null
    private val viewModel: MainViewModel get() = viewModelDelegate.value
    private val bannerAdapter: AdBannerAdapter get() = bannerAdapterDelegate.value

    @SuppressLint("ResourceType")
    private val tabConfigurator = object : TabIconStyle(R.layout.tab_home_view, R.color.tab_home_text_selector) {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            // Titles come from the current theme list; before themes load, or past the end of the
            // list, the tab text is null.
            tab.text = viewModelOf().themes.value?.getOrNull(position)?.title
        }
    }

    private fun getBinding(): HomeDiscoverBinding = binding!!
    private fun viewModelOf(): MainViewModel = viewModel

    private lateinit var tabLayoutMediator: TabLayoutMediator
    private lateinit var fragments: List<Fragment>
    /**
     * -1 means no page has been chosen yet; getOrNull then returns null, so the merge button stays
     * hidden.
     */
    private var currentPage: Int = -1

    private fun setCurrentPage(position: Int) {
        currentPage = position
    }

    private fun onPageSelectedUpdate(position: Int) {
        updateMergeButton(position)
    }

    /**
     * Registered in observeData and removed in onDestroyView; it records the page so
     * setupViewPager can restore it after themes reload.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            setCurrentPage(position)
            onPageSelectedUpdate(position)
        }
    }

    private fun onBannerClick(ad: Ad, position: Int) {
        AdNavigator.navigateToAd(this, ad, viewModel)
    }

    private fun onRefresh(layout: RefreshLayout) {
        refreshData(showLoading = false, refresh = true)
    }

    private fun onMergeClick(view: View) {
        findNavController().navigate(MainNavDirections.toWebFragment(ApiService.compositionRecordUrl))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bannerAdapter.setOnBannerListener(this@HomeFragment::onBannerClick)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HomeDiscoverBinding.inflate(inflater, container, false)
        getBinding().refreshLayout.setOnRefreshListener(::onRefresh)
        getBinding().homeHeader.bannerTop.addBannerLifecycleObserver(this)
            .setIndicator(RectangleIndicator(requireContext()))
            .setAdapter(bannerAdapter)
            .start()
        // Keeps up to three pages on each side of the current one alive, so nearby tabs are not
        // recreated when swiped back.
        getBinding().viewPager.offscreenPageLimit = 3
        tabLayoutMediator = TabLayoutMediator(getBinding().tabCategory, getBinding().viewPager, tabConfigurator)
        // Retrying from the error view shows the full loading state, unlike pull-to-refresh.
        getBinding().emptyView.setFailedListener { refreshData(showLoading = true, refresh = true) }
        getBinding().ivMergeRecord.setOnClickListener(::onMergeClick)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This must come before the binding is cleared, since getBinding throws once binding is
        // null.
        getBinding().viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding = null
    }

    /**
     * 刷新主页内容
     */
    private fun refreshData(showLoading: Boolean = true, refresh: Boolean = false) {
        // Pull-to-refresh passes false because the refresh header already shows progress.
        if (showLoading) {
            getBinding().homeHeader.ivLogo.isVisible = false
            getBinding().emptyView.showLoading()
        }
        // Each call observes the LiveData returned by refreshHome; results arrive only while the
        // view lifecycle is active.
        viewModel.refreshHome(refresh).observe(viewLifecycleOwner, this::onDataLoaded)
    }

    private fun onDataLoaded(resp: ApiResp<*>) {
        if (resp.isSuccess) {
            // Reapplied on success because the loaded themes may change the type of the current
            // page.
            updateMergeButton(currentPage)
            getBinding().homeHeader.ivLogo.isVisible = true
        }
        if (resp.isSuccess) getBinding().emptyView.showContent() else getBinding().emptyView.showError(resp.netAvailable)
        // Ends the pull-to-refresh animation after 500 ms, whether the load succeeded or failed.
        getBinding().refreshLayout.finishRefresh(500)
    }

    /**
     * 公告
     */
    private fun showTips(content: String?) {
        getBinding().homeHeader.tvTips.text = content
        getBinding().homeHeader.llTips.isVisible = true
        // A TextView set to marquee ellipsizing scrolls only while it is selected.
        getBinding().homeHeader.tvTips.isSelected = true
    }

    private fun setupViewPager() {
        // attach throws if the mediator is already attached or if the pager has no adapter yet.
        // Detaching first and attaching only after the new adapter is set lets every theme update
        // rebuild the pages.
        tabLayoutMediator.detach()
        getBinding().viewPager.apply {
            adapter = HomePagerAdapter(this@HomeFragment, fragments)
            tabLayoutMediator.attach()
            // Restores the previously selected page without animation; ViewPager2 clamps the index
            // into range, so the initial -1 selects the first page.
            setCurrentItem(currentPage, false)
        }

    }

    private fun updateMergeButton(position: Int) {
        // Shown only for a theme of type 5, which onCategoriesLoaded maps to
        // NftCompoundListFragment; for example, themes typed [2, 5] show it on page 1 only.
        getBinding().ivMergeRecord.isVisible = viewModel.themes.value?.getOrNull(position)?.type == 5
    }

    private fun observeData() {
        updateMergeButton(currentPage) //更新菜单
        // LiveData replays its latest value to new observers, so a recreated view rebuilds the
        // banner and pages from cached data without a request.
        viewModel.homeAds.observe(viewLifecycleOwner, this@HomeFragment::onBannersLoaded)
        viewModel.themes.observe(viewLifecycleOwner, this@HomeFragment::onCategoriesLoaded)
        getBinding().viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    private fun onBannersLoaded(resp: ApiPageResp<Ad>?) {
        // A null response, null data or an empty list all give null here, which hides the banner.
        val ads = resp?.data?.dataList?.takeIf { it.isNotEmpty() }
        val banner = ads?.let {
            getBinding().homeHeader.bannerTop.isVisible = true
            getBinding().homeHeader.bannerTop.setDatas(it)
        }
        // banner holds the result of setDatas, which is non-null only when ads were present.
        getBinding().homeHeader.bannerTop.isVisible = banner != null
    }

    private fun onCategoriesLoaded(categories: List<Theme>) {
        // Each theme maps to a page template by type. For example, types [2, 3, 9] give
        // ReleaseCalendarFragment, a FeaturedFragment with the second theme's id, and a
        // TaldeDorFragment with the third theme's id. HomePagerAdapter builds copies of these
        // templates.
        fragments = categories.map {
            when (it.type) {
                2 -> ReleaseCalendarFragment()
                3, 4 -> FeaturedFragment.newInstance(it.id)
                5 -> NftCompoundListFragment()
                else -> TaldeDorFragment.newInstance(it.id)
            }
        }
        setupViewPager()
    }

    override fun onResume() {
        super.onResume()
        viewModel.clearHomeRefreshed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        // Loads only when the shared view model holds no themes; otherwise the observers
        // registered above repopulate the view.
        if (viewModel.themes.value.isNullOrEmpty()) {
            refreshData(refresh = true)
        }
    }
}
