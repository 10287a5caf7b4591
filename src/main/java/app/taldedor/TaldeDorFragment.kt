/*
 * Shows a paged list of content items for one theme id in a RecyclerView and opens a detail web
 * page for a tapped item. A refresh starts when the shared view model's homeRefreshed value
 * arrives as true, or when the retry button is tapped; it resets the request's page and replaces
 * the adapter data. Load-more advances the same request's page and adds the results through
 * loadPageData, so both paths share and change one request object. A single empty view is reused
 * for the empty, error and loading states by switching its children's visibility.
 */
package app.taldedor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.EmptyDataBinding
import app.binding2.LayoutHomeListBinding
import app.decoration.SpaceItemDecoration
import app.ext.setDrawableTop
import app.nav.directions.MainNavDirections
import app.pager.MainViewModel
import app.remote.api.ApiService
import app.ui.BaseFragment
import app.viewmodel.DataFactory
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.melnorel.dxrepository.data.model.TaldeDorContent
import com.melnorel.dxrepository.data.network.request.TaldeDorContentReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.lanlalor.nft.R
import coupon.adapter.loadPageData
import coupon.adapter.replacePageData

class TaldeDorFragment : BaseFragment() {

    /**
     * Set true when a forced refresh starts and cleared one second after a refresh result or when
     * the view is destroyed; the retry path never sets it.
     */
    var refreshing = false

    private var _binding: LayoutHomeListBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding: LayoutHomeListBinding
        get() = _binding!!

    // Shared with the other screens of the app navigation graph
    private val viewModel: MainViewModel by navGraphViewModels(R.id.app_navigation) {
        DataFactory.factory(this)
    }

    private val adapter by lazy {
        DigitalHomeAdapter()
    }

    /**
     * The theme id is read from arguments once; the page counter then lives for the whole
     * fragment, across view recreation.
     */
    private val request by lazy {
        TaldeDorContentReq(arguments?.getString(KEY_THEME_ID))
    }

    /**
     * Inflated once without a parent and handed to the adapter as its empty view in every state
     * method.
     */
    private val emptyViewBinding by lazy {
        EmptyDataBinding.inflate(layoutInflater, null, false)
    }

    private val emptyView: View
        get() = emptyViewBinding.root

    fun onPrepare() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, so each listener is set once per fragment instance rather than
        // once per view.
        adapter.loadMoreModule.setOnLoadMoreListener {
            onLoadMore()
        }

        adapter.setOnItemClickListener { _, _, position ->
            val theme = adapter.getItem(position)
            // An itemType of 2 opens the box details URL; any other type opens the goods details
            // URL.
            val detailUrl = if (theme.itemType == 2) {
                ApiService.boxDetailsUrl(theme.id)
            } else {
                ApiService.goodsDetailsUrl(theme.id)
            }
            findNavController().navigate(MainNavDirections.toNftWebFragment(theme, detailUrl))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = LayoutHomeListBinding.inflate(inflater, container, false)

        with(binding) {
            recyclerView.addItemDecoration(SpaceItemDecoration(space = SizeUtils.dp2px(15.0f)))
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter

            emptyViewBinding.butActionRetry.setOnClickListener(this@TaldeDorFragment::onRetryClick)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Cleared so a recreated view can start a forced refresh at once.
        refreshing = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeRefresh()
    }

    private fun onRetryClick(v: View) {
        showLoadingState()
        refreshPage()
    }

    private fun onRefreshResult(result: ApiPageResp<TaldeDorContent>) {
        adapter.replacePageData(result)

        // Further forced-refresh signals that arrive within this second are ignored by
        // onForceRefreshChanged.
        binding.recyclerView.postDelayed(this::resetRefreshFlag, 1000)

        // A successful response without any items shows the empty state
        if (result.isSuccess && (result.data == null || result.data?.dataList.isNullOrEmpty())) {
            showEmptyState()
            return
        }

        if (!result.isSuccess) {
            showErrorState()
        }
    }

    private fun onLoadResult(result: ApiPageResp<TaldeDorContent>) {
        adapter.loadPageData(result, request)
    }

    private fun onLoadMore() {
        loadNextPage()
    }

    private fun resetRefreshFlag() {
        refreshing = false
    }

    /**
     * False values and signals that arrive while a refresh is in flight do nothing.
     */
    private fun onForceRefreshChanged(force: Boolean) {
        if (force && !refreshing) {
            refreshing = true
            refreshPage()
        }
    }

    private fun showEmptyState() {
        emptyViewBinding.txtPrompt.setDrawableTop(R.drawable.ic_data_empty)
        emptyViewBinding.txtPrompt.text = getString(R.string.prompt_empty_data)
        emptyViewBinding.txtPrompt.visibility = View.VISIBLE

        emptyViewBinding.vGif.visibility = View.GONE
        emptyViewBinding.butActionRetry.visibility = View.GONE
        emptyViewBinding.parentActionPrompt.visibility = View.GONE

        adapter.setEmptyView(emptyView)
    }

    /**
     * Differs from the empty state in its icon and text and in showing the retry button.
     */
    private fun showErrorState() {
        emptyViewBinding.txtPrompt.setDrawableTop(R.drawable.ic_data_error)
        emptyViewBinding.txtPrompt.text = getString(R.string.prompt_empty_data_loading)
        emptyViewBinding.txtPrompt.visibility = View.VISIBLE

        emptyViewBinding.vGif.visibility = View.GONE
        emptyViewBinding.butActionRetry.visibility = View.VISIBLE
        emptyViewBinding.parentActionPrompt.visibility = View.GONE

        adapter.setEmptyView(emptyView)
    }

    private fun showLoadingState() {
        emptyViewBinding.txtPrompt.visibility = View.GONE
        emptyViewBinding.butActionRetry.visibility = View.GONE

        Glide.with(emptyViewBinding.vGif)
            .load(R.raw.loading)
            .into(emptyViewBinding.vGif)
        emptyViewBinding.vGif.visibility = View.VISIBLE

        emptyViewBinding.parentActionPrompt.visibility = View.GONE

        adapter.setEmptyView(emptyView)
    }

    private fun observeRefresh() {
        // Tied to viewLifecycleOwner, so each new view subscribes again and the observer stops
        // with that view.
        viewModel.homeRefreshed.observe(viewLifecycleOwner, this::onForceRefreshChanged)
    }

    private fun loadNextPage() {
        // The page is advanced before the call, and nothing here moves it back if the load fails.
        request.incrementPage()
        // Each call observes a new result, and null results are skipped; loadPageData also
        // receives the request.
        viewModel.getTaldeDorContentList(request).observe(viewLifecycleOwner) { it?.let(this::onLoadResult) }
    }

    private fun refreshPage() {
        // The page is reset first so the refresh starts over from the beginning of the list.
        request.resetPage()
        viewModel.getTaldeDorContentList(request).observe(viewLifecycleOwner) { it?.let(this::onRefreshResult) }
    }

    companion object {
        const val KEY_THEME_ID = "key_theme_id"

        /**
         * The theme id stored here is what request reads lazily on first use.
         */
        fun newInstance(themeId: String?): TaldeDorFragment {
            val bundle = Bundle()
            bundle.putString(KEY_THEME_ID, themeId)
            return TaldeDorFragment().apply {
                arguments = bundle
            }
        }
    }

}
