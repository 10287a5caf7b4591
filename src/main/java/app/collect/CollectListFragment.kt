/*
 * Shows the user's collected items in a two-column grid and reloads that list when a shared view
 * model signals a refresh or a new sort order or status. Every full load goes through loadData,
 * which resets paging, replaces the adapter contents and picks the empty, login, loading or error
 * panel. Load-more goes through loadNextPage on the same request object. That request holds the
 * type id, page, orderBy and sortType, so it is the shared state every load reads. Cancelling an
 * item fetches a hint, asks for confirmation, then calls the cancel endpoint and reloads on
 * success.
 */
package app.collect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.BaseFragment
import app.pager.MainViewModel
import app.binding2.LayoutHomeListBinding
import app.binding2.EmptyDataBinding
import app.dialog2.LoadingDialog
import app.dialog2.NeedLoginDialog
import app.nav.directions.MainNavDirections
import app.remote.api.ApiService
import app.decoration.SpaceItemDecoration
import account2.navigateToLogin
import app.viewmodel.DataFactory
import app.ext.setDrawableTop
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.melnorel.dxrepository.data.network.request.NftOuterReq
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.lanlalor.nft.R
import coupon.adapter.loadPageData
import coupon.adapter.replacePageDataOnly
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class CollectListFragment: BaseFragment() {
    companion object {
        const val KEY_TYPE_ID = "key_type_id"

        /**
         * A null themeId is stored as a null argument and reaches NftOuterReq as null.
         */
        fun newInstance(themeId: String?): CollectListFragment {
            val args = Bundle().apply {
                putString(KEY_TYPE_ID, themeId)
            }

            return CollectListFragment().apply {
                arguments = args
            }
        }
    }

    private var _binding: LayoutHomeListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private val adapter by lazy {
        CollectionProductAdapter()
    }

    /**
     * Created once per fragment instance, so page and sort fields persist across view recreation
     * and are shared by full loads and load-more.
     */
    private val request by lazy {
        NftOuterReq(arguments?.getString(KEY_TYPE_ID))
    }

    /**
     * Scoped to the app_navigation graph, so every fragment in that graph sees the same refresh
     * and order flows.
     */
    private val viewModel: MainViewModel by navGraphViewModels(R.id.app_navigation) {
        DataFactory.factory(this)
    }
    /**
     * Inflated once and reused as the adapter's empty view; each state method below rewrites the
     * visibility of its views before setting it.
     */
    private val emptyViewBinding by lazy {
        EmptyDataBinding.inflate(layoutInflater)
    }

    private var cancelConfirmDialog: NeedLoginDialog? = null
    private var loadingDialog: LoadingDialog? = null

    /**
     * Set when a refresh signal starts a load and cleared one second after a response, so repeated
     * refresh signals in that window cause only one load.
     */
    private var loadPending = false

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        adapter.loadMoreModule.setOnLoadMoreListener {
            loadNextPage()
        }

        adapter.addChildClickViewIds(R.id.tv_self_down)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_self_down -> {
                    // Items without a sid are ignored, since cancelling needs it.
                    adapter.getItem(position).sid?.let {
                        cancelCollect(it)
                    }
                }
            }
        }

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // NFT items open the dragon detail page only when the item's ddc id is present; a
            // click on one without it does nothing. Other items open the goods page by nid.
            if (item.isNft()) {
                if (!item.isDdcIdEmpty()) {
                    findNavController().navigate(MainNavDirections.toWebFragment(ApiService.dragonDetailsUrl(item.sid)))
                }
            } else {
                findNavController().navigate(MainNavDirections.toWebFragment(ApiService.goodsDetailsUrl(item.nid)))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = LayoutHomeListBinding.inflate(inflater,container,false)

        // The 20dp spacing is given with the span count 2, matching the grid's two columns set
        // below.
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                SizeUtils.dp2px(20f),
                2
            )
        )
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(),2)
        binding.recyclerView.adapter = adapter

        emptyViewBinding.butActionRetry.setOnClickListener {
            loadData()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Lets the next view's refresh observer start a load even if a delayed reset was still
        // pending.
        loadPending = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateEmptyView()

        lifecycleScope.launch {
            // Reads the latest replayed level without suspending, so the first load uses the saved
            // order. When the collector below later receives that same level, orderBy already
            // matches and no second load starts.
            val level = viewModel.collectOrderLevel.replayCache.firstOrNull() ?: 0
            // Only positive levels are applied; zero or negative keep the request's current
            // orderBy.
            if (level > 0) {
                if (request.orderBy != level) {
                    request.orderBy = level
                }
            }
        }

        viewModel.collectRefreshed.observe(viewLifecycleOwner) {
            // A true signal while loadPending is true is dropped, so bursts of refreshes start one
            // load.
            if (it && !loadPending) {
                loadPending = true
                loadData()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses below RESUMED and restarts on resume; the equality check keeps a
            // replayed level from reloading.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.collectOrderLevel.collect {
                    if (it > 0) {
                        if (request.orderBy != it) {
                            request.orderBy = it
                            loadData()
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // A status of -1 clears the status order.
                viewModel.collectOrderStatus.collect {
                    // Zero and any negative status both map to null; for example -1 gives null,
                    // and if sortType was 3 it becomes null and the list reloads.
                    val sortType = if (it > 0) it else null
                    if (request.sortType != sortType) {
                        request.sortType = sortType
                        loadData()
                    }
                }
            }
        }
    }

    private fun loadData() {
        if (viewModel.isLoggedIn()) {
            showLoadingState()
            // A full load starts paging over and replaces the adapter data. Load-more goes through
            // loadNextPage instead, which calls request.incrementPage() and pages with loadPageData.
            request.resetPage()
            // Each call observes a fresh LiveData tied to the view lifecycle, so responses
            // arriving after the view is destroyed are not delivered.
            viewModel.getNftOuterList(request).observe(viewLifecycleOwner) { response ->
                response ?: return@observe
                // Replaces the data before the checks below, so a failed response still updates
                // the list before the error panel is chosen.
                adapter.replacePageDataOnly(response)
                // Clears the refresh guard one second later rather than right away; a refresh
                // signal within that second is ignored.
                binding.recyclerView.postDelayed({
                    loadPending = false
                }, 1000)
                if (response.isSuccess) {
                    if (response.data?.dataList.isNullOrEmpty()) {
                        updateEmptyView()
                    }
                } else {
                    // 10040 is handled like an empty list
                    if (response.code == ApiResp.CODE_TOKEN_EXPIRED) {
                        updateEmptyView()
                    } else {
                        showErrorState()
                    }
                }
            }
        } else  {
            loadPending = false
            updateEmptyView()
        }
    }

    private fun loadNextPage() {
        // Advances the page before requesting, so a response for page n+1 is passed to
        // loadPageData together with the updated request.
        request.incrementPage()
        viewModel.getNftOuterList(request).observe(viewLifecycleOwner) { response ->
            response ?: return@observe
            adapter.loadPageData(response, request)
        }
    }

    private fun cancelCollect(sid: String) {
        loadingDialog = LoadingDialog.show(parentFragmentManager)
        viewModel.getCancelCollectSellBeforeHint(sid).observe(viewLifecycleOwner) { response ->
            loadingDialog?.dismiss()
            response ?: return@observe
            if (response.isSuccess) {
                response.data?.let {
                    // The two hint lines are joined with a newline to form the confirmation
                    // message.
                    showCancelDialog(sid, "${it.info1}\n${it.info2}")
                }
            } else {
                ToastUtils.showShort(response.message)
            }
        }
    }

    private fun showCancelDialog(sid: String, message: String?) {
        // Any earlier confirmation dialog is closed so only one stays open.
        cancelConfirmDialog?.dismiss()

        cancelConfirmDialog = NeedLoginDialog(
            StringUtils.getString(R.string.title_setting_sign_out),
            message ?: ""
        ) {
            // Runs only when the user confirms; a successful cancel triggers a full reload, which
            // resets to the first page.
            loadingDialog = LoadingDialog.show(parentFragmentManager)
            viewModel.cancelCollectSell(sid).observe(viewLifecycleOwner) { response ->
                loadingDialog?.dismiss()
                response ?: return@observe
                if (response.isSuccess) {
                    ToastUtils.showShort("操作成功")
                    loadData()
                } else {
                    ToastUtils.showShort(response.message)
                }
            }
        }.also {
            it.show(childFragmentManager)
        }
    }

    private fun updateEmptyView() {
        // Logged out: shows the login prompt with a button that navigates to login. Logged in:
        // shows only the plain empty-data prompt.
        if (!viewModel.isLoggedIn()) {
            emptyViewBinding.run {
                butActionRetry.visibility = View.GONE
                txtPrompt.visibility = View.GONE
                parentActionPrompt.visibility = View.VISIBLE
                vGif.visibility = View.GONE
                txtActionPrompt.setText(R.string.prompt_need_login)
                butAction.setText(R.string.action_to_login)
                butAction.setOnClickListener {
                    navigateToLogin()
                }
            }
            adapter.setEmptyView(emptyViewBinding.root)
        } else {
            emptyViewBinding.run {
                butActionRetry.visibility = View.GONE
                txtPrompt.visibility = View.VISIBLE
                vGif.visibility = View.GONE
                parentActionPrompt.visibility = View.GONE
            }

            adapter.setEmptyView(emptyViewBinding.root)
        }
    }

    private fun showErrorState() {
        emptyViewBinding.run {
            // The error drawable and text are set on the shared prompt view and stay there until
            // something sets them again.
            txtPrompt.setDrawableTop(R.drawable.ic_data_error)
            txtPrompt.text = getString(R.string.prompt_empty_data_loading)
            txtPrompt.visibility = View.VISIBLE
            vGif.visibility = View.GONE
            butActionRetry.visibility = View.VISIBLE
            parentActionPrompt.visibility = View.GONE
        }
        adapter.setEmptyView(emptyViewBinding.root)
    }

    private fun showLoadingState() {
        emptyViewBinding.run {
            txtPrompt.visibility = View.GONE
            butActionRetry.visibility = View.GONE
            // The animated loading resource plays in the same empty view while the adapter has no
            // items.
            Glide.with(vGif).load(R.raw.loading).into(vGif)
            vGif.visibility = View.VISIBLE
            parentActionPrompt.visibility = View.GONE
        }
        adapter.setEmptyView(emptyViewBinding.root)
    }
}
