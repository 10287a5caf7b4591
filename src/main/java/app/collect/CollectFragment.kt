/*
 * Shows a tabbed collection screen: categories held in the nav-graph-scoped MainViewModel become
 * one CollectListFragment page each in a ViewPager2 linked to a TabLayout, with a header total
 * count and sort controls. Sort clicks write level and status orders into that view model, and
 * onDestroy clears both. Categories reload on pull-to-refresh, on first entry when none are
 * cached, and when the activity-scoped logged-refresh flag turns true; the observed filter list
 * then rebuilds the pager. currentTabIndex, sortType and sortDescending outlive the view, so a
 * recreated view restores the selected page and sort styling.
 */
package app.collect

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.viewpager2.widget.ViewPager2
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.lanlalor.nft.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.viewmodel.DataFactory
import app.nav.directions.AppViewModel
import app.nav.directions.MainNavDirections
import app.nav2.GradientTextHelper
import app.pager.MainViewModel
import app.remote.api.ApiService
import app.binding2.FragmentCollectBinding
import app.tabs.TabIconStyle
import app.ui.BaseFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CollectFragment : BaseFragment() {

    private var _binding: FragmentCollectBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the !! assertion.
     */
    private val binding get() = _binding!!
    /**
     * Replaced on every category update and read by setupViewPager, so setupViewPager must only
     * run after onCategoriesLoaded has assigned it.
     */
    private lateinit var fragments: List<Fragment>
    private lateinit var tabLayoutMediator: TabLayoutMediator

    /**
     * -1 means no page chosen yet; updateSupplyVisibility then finds no filter at that index and
     * hides the icon.
     */
    private var currentTabIndex = -1

    private val activityViewModel by activityViewModels<AppViewModel> { DataFactory.factory(this) }
    /**
     * Scoped to the app_navigation graph, so filters and sort orders persist while the user stays
     * inside that graph.
     */
    private val collectViewModel by navGraphViewModels<MainViewModel>(R.id.app_navigation) { DataFactory.factory(this) }

    /**
     * Three states: null is the default icon, true is descending and false is ascending.
     */
    private var sortDescending: Boolean? = null
    /**
     * -1 means no status sort; 1, 2 and 3 match the three sort tabs and the value passed to
     * setCollectOrderByStatus.
     */
    private var sortType = -1

    private var firstLoad = true
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCollectBinding.inflate(inflater, container, false)
        binding.refreshLayout.setOnRefreshListener { onPullRefresh(it) }
        // Keeps two pages on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 2
        // Built once per view; setupViewPager detaches and re-attaches it whenever the adapter
        // changes.
        tabLayoutMediator = TabLayoutMediator(
            binding.tabCategory, binding.viewPager, tabConfigurator
        )
        binding.tvLevelSort.setOnClickListener { onSortDirectionClick(it) }
        binding.tvEggsMore.setOnClickListener { onDetailNavigateClick(it) }
        binding.ivSupply.setOnClickListener { onHelpNavigateClick(it) }
        binding.tvSortHatch.setOnClickListener { onSortByFirstClick(it) }
        binding.tvSortSelling.setOnClickListener { onSortBySecondClick(it) }
        binding.tvSortDealing.setOnClickListener { onSortByThirdClick(it) }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both orders are cleared only when the fragment itself is destroyed, so a view recreation
        // keeps the user's sort.
        collectViewModel.consumeCollectOrderByLevel()
        collectViewModel.consumeCollectOrderByStatus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // These calls read binding, so they must run before _binding is nulled below.
        binding.viewPager.adapter = null
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        firstLoad = true
        _binding = null
    }

    @SuppressLint("ResourceType")
    private val tabConfigurator = object : TabIconStyle(R.layout.tab_collect_view, R.color.tab_collect_text) {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                super.onConfigureTab(tab, position)
                // refresh text
                tab.text = collectViewModel.collectFilters.value?.get(position)?.first
            }
        }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Stored so setupViewPager can restore this page after the pager is rebuilt.
            currentTabIndex = position
            updateSupplyVisibility(position)
        }
    }

    private fun updateSortIcon() {
        val descendingIndicatorResId = when (sortDescending) {
            null -> R.drawable.ic_sort_default_white
            true -> R.drawable.ic_sort_desc
            false -> R.drawable.ic_sort_asc
        }
        binding.tvLevelSort.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            descendingIndicatorResId,
            0
        )
    }

    /**
     * Stores index even when it is outside 1..3, in which case no view is restyled; callers reset
     * all tab colours first, so only the chosen tab is highlighted.
     */
    private fun selectSortTab(index: Int = -1) {
        sortType = index
        when (index) {
            1 -> binding.tvSortHatch
            2 -> binding.tvSortSelling
            3 -> binding.tvSortDealing
            else -> null
        }?.apply {
            setTextColor(
                ContextCompat.getColor(context, com.melnorel.dxui.R.color.color_text)
            )
            setBackgroundResource(R.drawable.shape_collect_sort_hover)
        }
    }

    override fun onStop() {
        super.onStop()
        collectViewModel.clearCollectRefreshed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fetches user info only for a logged-in user who has none cached.
        if (collectViewModel.getUserInfo() == null && collectViewModel.isLoggedIn()) {
            collectViewModel.updateUserInfo()
        }
        selectSortTab(sortType)
        updateSortIcon()
        observeData()
        // When filters are already cached, no request is made; the observer registered in
        // observeData delivers the cached list and rebuilds the pager.
        if (collectViewModel.collectFilters.value.isNullOrEmpty()) {
            loadCategories(true)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while resumed; consuming the flag after reloading keeps one login
            // event from triggering repeated reloads.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                activityViewModel.loggedRefresh.collectLatest { tag ->
                    if (tag) {
                        loadCategories(true)
                        // consume flag after handling
                        activityViewModel.consumeLoggedRefresh()
                    }
                }
            }
        }
    }

    private fun resetSortTabColors() {
        binding.tvSortHatch.setTextColor(
            ContextCompat.getColor(
                binding.tvSortHatch.context,
                R.color.color_content_minor
            )
        )
        binding.tvSortSelling.setTextColor(
            ContextCompat.getColor(
                binding.tvSortHatch.context,
                R.color.color_content_minor
            )
        )
        binding.tvSortDealing.setTextColor(
            ContextCompat.getColor(
                binding.tvSortHatch.context,
                R.color.color_content_minor
            )
        )
        binding.tvSortHatch.setBackgroundResource(R.drawable.shape_collect_sort_normal)
        binding.tvSortSelling.setBackgroundResource(R.drawable.shape_collect_sort_normal)
        binding.tvSortDealing.setBackgroundResource(R.drawable.shape_collect_sort_normal)
    }

    private fun setupViewPager() {
        // Detaching before swapping the adapter lets attach rebuild every tab from the new adapter
        // through tabConfigurator.
        tabLayoutMediator.detach()
        binding.viewPager.run {
            adapter = FragmentListAdapter(this@CollectFragment, fragments)
        }
        tabLayoutMediator.attach()

        // restore the last selected page
        binding.viewPager.setCurrentItem(currentTabIndex, false)
    }

    private fun updateSupplyVisibility(index: Int) {
        // Shown only when the selected category's number is 2 and the user is logged in; e.g.
        // filters [("A",1),("B",2)] with index 1 and a login give VISIBLE.
        binding.ivSupply.visibility =
            if (collectViewModel.collectFilters.value?.getOrNull(index)?.second == 2 && collectViewModel.isLoggedIn()) View.VISIBLE
            else View.GONE
    }

    private fun observeData() {
        updateSupplyVisibility(currentTabIndex)

        // Null values are ignored, so a cleared filter list leaves the current pages in place.
        collectViewModel.collectFilters.observe(viewLifecycleOwner) { onCategoriesLoaded(it ?: return@observe) }

        // Registered on each view creation and unregistered in onDestroyView, so callbacks do not
        // pile up.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        collectViewModel.personalDetail.observe(viewLifecycleOwner) { onEggCountLoaded(it) }
    }

    private fun onSortDirectionClick(view: View) {
        // Cycles null → false → true → false: only false becomes true, so after the first tap the
        // default state never returns.
        sortDescending = sortDescending == false
        // After the line above the value is never null, so the level order is always sent.
        sortDescending?.let { collectViewModel.setCollectOrderByLevel(it) }
        updateSortIcon()
    }

    private fun onDetailNavigateClick(view: View) {
        findNavController().navigate(
            MainNavDirections.toWebFragment(
                ApiService.goodsDetailsUrl(
                    collectViewModel.userId
                )
            )
        )
    }

    private fun onHelpNavigateClick(view: View) {
        findNavController().navigate(MainNavDirections.toWebFragment(ApiService.activityListUrl))
    }

    private fun onSortByFirstClick(view: View) {
        resetSortTabColors()
        // Tapping the active tab turns status sorting off; tapping another tab selects it. The
        // same pattern is repeated for tabs 2 and 3.
        if (sortType == 1) {
            sortType = -1
            collectViewModel.consumeCollectOrderByStatus()
        } else {
            selectSortTab(1)
            collectViewModel.setCollectOrderByStatus(1)
        }
    }

    private fun onSortBySecondClick(view: View) {
        resetSortTabColors()
        if (sortType == 2) {
            sortType = -1
            collectViewModel.consumeCollectOrderByStatus()
        } else {
            selectSortTab(2)
            collectViewModel.setCollectOrderByStatus(2)
        }
    }

    private fun onSortByThirdClick(view: View) {
        resetSortTabColors()
        if (sortType == 3) {
            sortType = -1
            collectViewModel.consumeCollectOrderByStatus()
        } else {
            selectSortTab(3)
            collectViewModel.setCollectOrderByStatus(3)
        }
    }

    private fun onFilterChanged(refresh: Boolean?) {
        updateSupplyVisibility(currentTabIndex)
        // Ends the pull-to-refresh animation 500 ms after the reload result arrives.
        binding.refreshLayout.finishRefresh(500)
    }

    private fun onCategoriesLoaded(filters: List<Pair<String, Int>>) {
        // One page per filter in list order, so page, tab and filter indices line up for the
        // lookups at tab configuration and supply visibility.
        fragments = filters.map { CollectListFragment.newInstance(it.second.toString()) }
        setupViewPager()
    }

    private fun onEggCountLoaded(apiPageResp: ApiPageResp<*>?) {
        // An empty string is shown when the response, its data or its total is missing.
        val eggCountText = apiPageResp?.data?.total?.toString() ?: ""
        GradientTextHelper.applyGradient(
            textView = binding.tvEggs,
            text = eggCountText,
            startColor = Color.parseColor("#FFB743"),
            endColor = Color.parseColor("#FD8932")
        )
    }

    private fun onPullRefresh(layout: RefreshLayout) {
        loadCategories(true)
    }

    private fun loadCategories(refresh: Boolean = false) {
        // Each call observes a new LiveData tied to the view's lifecycle, so observers end with
        // the view.
        collectViewModel.refreshCollect(refresh).observe(viewLifecycleOwner, ::onFilterChanged)
    }
}
