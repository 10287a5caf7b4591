/*
 * Shows the release calendar page by fetching the calendar for the current releaseType from a
 * MainViewModel shared across the navigation graph. Each result is turned into a list of view-type
 * integers for ReleaseCalendarAdapter. A single reused empty view switches between loading, empty
 * and error states. Loads start from the homeRefreshed signal, from the tab icon, which toggles
 * the shared expanded flag and with it releaseType between 1 and 2, and from the retry button.
 * isRefreshing drops further refresh signals until 1000 ms after a result arrives.
 */
package app.home.release

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.melnorel.dxrepository.data.model.ReleaseCalendar
import com.melnorel.dxrepository.data.model.TaldeDorContent
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.lanlalor.nft.R
import app.binding2.EmptyDataBinding
import app.binding2.LayoutReleaseCalendarBinding
import app.nav.directions.MainNavDirections
import app.pager.MainViewModel
import app.remote.api.ApiService
import app.ui.BaseFragment
import app.decoration.SpaceItemDecoration
import app.ext.setDrawableTop
import app.viewmodel.DataFactory

class ReleaseCalendarFragment : BaseFragment() {

    /**
     * 根据导航ID共享绑定[MainViewModel]
     *
     * @return 相同导航中，共享[MainViewModel]
     */
    private val viewModel by navGraphViewModels<MainViewModel>(R.id.app_navigation) { DataFactory.factory(this) }

    private var _binding: LayoutReleaseCalendarBinding? = null

    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: LayoutReleaseCalendarBinding
        get() = _binding!!

    /**
     * 是否正在刷新
     */
    private var isRefreshing = false

    /**
     * [ReleaseCalendar]列表适配器
     */
    private val releaseAdapter by lazy { ReleaseCalendarAdapter() }

    /**
     * 即将发售和正在发售数据均为空的视图提示
     */
    private val emptyViewBinding by lazy { EmptyDataBinding.inflate(layoutInflater, null, false) }

    /**
     * 第一次需要显示加载状态
     */
    private var isFirstLoad = true

    /**
     * Holds 1 or 2, derived from viewModel.expanded in refreshFilterIcon and sent to the request
     * as a string.
     */
    private var releaseType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before any view holder exists, so the grid adapters that capture the
        // listener at creation receive it; unknown price or stock is passed on as -1.
        releaseAdapter.onNftClickListener = {
            findNavController().navigate(
                MainNavDirections.toNftWebFragment(
                    nft = TaldeDorContent(
                        id = it.nftId,
                        title = it.nftName,
                        picture = it.nftImg,
                        price = if (it.priceIsUnknown) -1.0 else it.nftPrice.toDouble(),
                        stock = if (it.stockIsUnknown) -1 else it.nftStock,
                        publishTime = it.sellDate
                    ),
                    url = ApiService.goodsDetailsUrl(it.nftId)
                )
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LayoutReleaseCalendarBinding.inflate(inflater, container, false)
        binding.ivTab.setOnClickListener { reloadCalendar() }
        binding.rvList.addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(20f)))
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = releaseAdapter
        // emptyViewBinding is lazy and survives view recreation, so the retry listener is simply
        // set again on each new view.
        emptyViewBinding.butActionRetry.setOnClickListener { onRetryClick() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Syncs releaseType and the icon with the shared expanded flag before the first load can
        // run.
        refreshFilterIcon()
        // 刷新按钮
        viewModel.homeRefreshed.observe(viewLifecycleOwner) {
            onRefreshStateChanged(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Clearing the flag lets the next homeRefreshed signal load again after the view is
        // recreated.
        resetRefreshing()
    }

    private fun onFilterClick() {
    }

    /**
     * 重新加载[ReleaseCalendar]
     */
    fun reloadCalendar() {
        // The toggle must come first, because refreshFilterIcon derives releaseType and the icon
        // from the new expanded value.
        viewModel.toggleExpanded()
        refreshFilterIcon()
        // Emptying the list makes the adapter show its empty view, which the loading state below
        // fills in.
        releaseAdapter.setList(emptyList())
        _binding?.ivSupport?.visibility = View.GONE
        // 当前页显示加载
        loadCalendar(showLoading = true)
    }

    /**
     * 加载发售日历
     */
    fun loadCalendar(showLoading: Boolean = false) {
        if (showLoading) {
            showLoadingState()
        }
        // After the first call, later refresh-driven loads no longer show the loading state.
        isFirstLoad = false
        // Each call observes the LiveData returned for this request; null emissions are ignored.
        viewModel.getNftSellCalendar(releaseType.toString())
            .observe(viewLifecycleOwner) { it?.let(::onCalendarLoaded) }
    }

    fun refreshFilterIcon() {
        // expanded true gives type 2 and the release icon; false gives type 1.
        releaseType = if (viewModel.expanded) 2 else 1
        binding.ivTab.setImageResource(if (viewModel.expanded) R.drawable.ic_home_release else R.drawable.ic_home_no_release)
    }

    /**
     * 状态提示重试
     */
    private fun onRetryClick() {
        // Loading is shown here directly, so loadCalendar is called with its default of false.
        showLoadingState()
        loadCalendar()
    }

    /**
     * 点击刷新按钮延迟1000ms允许刷新一次
     *
     * @param isRefreshing 是否正在刷新
     */
    private fun onRefreshStateChanged(isRefreshing: Boolean) {
        // 点击了刷新按钮
        if (isRefreshing && !this.isRefreshing) {
            // Stays true until the delayed reset after a result or onDestroyView, so repeated true
            // signals in between start no new load.
            this.isRefreshing = true
            // 加载发售日历
            loadCalendar(showLoading = isFirstLoad)
        }
    }

    /**
     * 重置[isRefreshing]
     */
    private fun resetRefreshing() {
        isRefreshing = false
    }

    /**
     * 发售日历结果回调
     */
    private fun onCalendarLoaded(result: ApiResp<ReleaseCalendar>) {
        // The calendar is handed to the adapter before setNewData, because convert reads it
        // through requireReleaseCalendar; e.g. a wait list plus three sendList entries gives
        // [0,1,1,1].
        result.data?.let {
            // 共享数据用于子项展示
            releaseAdapter.setReleaseCalendar(it)

            val dataList = mutableListOf<Int>()
            // 即将发售
            if (it.hasWaitList()) {
                dataList.add(ReleaseCalendarAdapter.TYPE_HEADER)
            }
            // 正在发售
            it.sendList?.forEach { _ ->
                dataList.add(ReleaseCalendarAdapter.TYPE_ITEM)
            }
            releaseAdapter.setNewData(dataList)
        }
        // A success whose data is null, or whose lists are both null or empty, shows the empty
        // state; a failure shows the error state even if data was applied above.
        if (result.isSuccess) {
            // 请求数据成功，但即将开售、正在开售数据都为 0
            if (result.data?.waitList.isNullOrEmpty() && result.data?.sendList.isNullOrEmpty()) {
                showEmptyState()
            } else if (result.data == null) {
                showEmptyState()
            }
        } else {
            // 请求数据异常
            showErrorState()
        }

        // Refresh signals are accepted again 1000 ms after the result is handled.
        binding.rvList.postDelayed({ resetRefreshing() }, 1000)
    }

    /**
     * 显示空数据提示
     */
    private fun showEmptyState() {
        // Empty state: data-empty icon and text, with no retry button.
        emptyViewBinding.txtPrompt.setDrawableTop(R.drawable.ic_data_empty)
        emptyViewBinding.txtPrompt.text = getString(R.string.prompt_empty_data)
        emptyViewBinding.txtPrompt.visibility = View.VISIBLE
        emptyViewBinding.vGif.visibility = View.GONE
        emptyViewBinding.butActionRetry.visibility = View.GONE
        emptyViewBinding.parentActionPrompt.visibility = View.GONE
        releaseAdapter.setEmptyView(emptyView)
    }

    /**
     * 显示接口异常或接口请求失败提示
     */
    private fun showErrorState() {
        // Error state: the same view with the error icon and a visible retry button.
        emptyViewBinding.txtPrompt.setDrawableTop(R.drawable.ic_data_error)
        emptyViewBinding.txtPrompt.text = getString(R.string.prompt_empty_data_loading)
        emptyViewBinding.txtPrompt.visibility = View.VISIBLE
        emptyViewBinding.vGif.visibility = View.GONE
        emptyViewBinding.butActionRetry.visibility = View.VISIBLE
        emptyViewBinding.parentActionPrompt.visibility = View.GONE
        releaseAdapter.setEmptyView(emptyView)
    }

    /**
     * 显示加载动态图
     */
    private fun showLoadingState() {
        emptyViewBinding.txtPrompt.visibility = View.GONE
        emptyViewBinding.butActionRetry.visibility = View.GONE
        // Glide plays the raw loading resource in vGif while the prompt and retry are hidden.
        Glide.with(emptyViewBinding.vGif)
            .load(R.raw.loading)
            .into(emptyViewBinding.vGif)
        emptyViewBinding.vGif.visibility = View.VISIBLE
        emptyViewBinding.parentActionPrompt.visibility = View.GONE
        releaseAdapter.setEmptyView(emptyView)
    }

    /**
     * [ReleaseCalendarAdapter] 空数据视图
     */
    private val emptyView: View
        get() = emptyViewBinding.root
}
