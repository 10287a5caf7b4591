/*
 * Shows the compound activity list in a RecyclerView and loads it through a MainViewModel shared
 * across the app_navigation graph. A load starts only when the view model's homeRefreshed signal
 * is true and no refresh is already in flight. Each result replaces the adapter's list, and the
 * code then picks the empty, error or filled state. One inflated empty view serves the loading,
 * empty and error states by toggling its children. Tapping a row opens a web page for that
 * activity.
 */
package app.compound

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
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
import com.melnorel.dxrepository.data.network.request.NftCompoundListReq
import com.lanlalor.nft.R

class NftCompoundListFragment : BaseFragment() {

    private var _binding: LayoutHomeListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoping to the app_navigation back stack entry shares one MainViewModel with other fragments
     * in that graph, so a homeRefreshed value set elsewhere reaches this list.
     */
    private val navBackStackEntry by lazy { findNavController().getBackStackEntry(R.id.app_navigation) }
    private val viewModel by createViewModelLazy(
        MainViewModel::class,
        {
            navBackStackEntry.viewModelStore
        }, {
            DataFactory.factory(this)
        }
    )

    /**
     * Created once per fragment instance and kept across view recreation, which is why its click
     * listener is set only once, in onCreate.
     */
    private val adapter by lazy { NftCompoundAdapter() }
    /**
     * Inflated without a parent so the adapter can host it; the same instance is reused for the
     * loading, empty and error states.
     */
    private val emptyViewBinding by lazy { EmptyDataBinding.inflate(layoutInflater, null, false) }
    private val emptyView get() = emptyViewBinding.root
    /**
     * One request object is reused by every load; loadData resets its page first so each load
     * starts from the beginning.
     */
    private val request by lazy { NftCompoundListReq() }
    /**
     * Guards against overlapping loads: set when a forced refresh starts, cleared one second after
     * a result arrives or when the view is destroyed.
     */
    var isRefreshing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the web address from the tapped item's id and spuId and navigates to it.
        adapter.setOnItemClickListener { _, _, position ->
            val compound = adapter.getItem(position)
            findNavController().navigate(
                MainNavDirections.toWebFragment(
                    ApiService.syntheticActivityUrl(
                        compound.id,
                        compound.spuId
                    )
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Adds 10 dp spacing between rows and attaches the fragment-level adapter to the newly
        // inflated RecyclerView.
        _binding = LayoutHomeListBinding.inflate(inflater, container, false).apply {
            recyclerView.addItemDecoration(
                SpaceItemDecoration(
                    space = SizeUtils.dp2px(10f)
                )
            )
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = this@NftCompoundListFragment.adapter
        }
        // Retry shows the spinner first and then reloads; it leaves isRefreshing untouched.
        emptyViewBinding.butActionRetry.setOnClickListener {
            showLoading()
            loadData()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset so a new view can start a forced refresh even if the delayed reset never ran.
        isRefreshing = false
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeForceRefresh()
    }

    /**
     * Empty state shows only the icon and text, with retry, spinner and action prompt hidden.
     */
    private fun showEmpty() {
        emptyViewBinding.txtPrompt.setDrawableTop(R.drawable.ic_data_empty)
        emptyViewBinding.txtPrompt.text = getString(R.string.prompt_empty_data)
        emptyViewBinding.txtPrompt.visibility = VISIBLE
        emptyViewBinding.vGif.visibility = GONE
        emptyViewBinding.butActionRetry.visibility = GONE
        emptyViewBinding.parentActionPrompt.visibility = GONE
        adapter.setEmptyView(emptyView)
    }

    /**
     * Error state keeps the retry button visible so the user can reload by hand.
     */
    private fun showError() {
        emptyViewBinding.txtPrompt.setDrawableTop(R.drawable.ic_data_error)
        emptyViewBinding.txtPrompt.text = getString(R.string.prompt_empty_data_loading)
        emptyViewBinding.txtPrompt.visibility = VISIBLE
        emptyViewBinding.vGif.visibility = GONE
        emptyViewBinding.butActionRetry.visibility = VISIBLE
        emptyViewBinding.parentActionPrompt.visibility = GONE
        adapter.setEmptyView(emptyView)
    }

    /**
     * Loading state plays the raw loading animation through Glide and hides the text and retry
     * button.
     */
    private fun showLoading() {
        emptyViewBinding.txtPrompt.visibility = GONE
        emptyViewBinding.butActionRetry.visibility = GONE
        Glide.with(emptyViewBinding.vGif).load(R.raw.loading)
            .into(emptyViewBinding.vGif)
        emptyViewBinding.vGif.visibility = VISIBLE
        emptyViewBinding.parentActionPrompt.visibility = GONE
        adapter.setEmptyView(emptyView)
    }

    private fun loadData() {
        request.resetPage()
        // Observing with viewLifecycleOwner drops the observer when the view goes away; a null
        // result is skipped.
        viewModel.getNftCompoundList(request).observe(viewLifecycleOwner) { result ->
            result ?: return@observe
            adapter.setList(result.data)
            // The one-second delay keeps a further refresh signal from starting another load right
            // after this result.
            binding.recyclerView.postDelayed({
                isRefreshing = false
            }, 1_000L)
            // A successful result with a null or empty list shows the empty state, and a failure
            // shows the error state; a non-empty success just keeps the new list.
            if (result.isSuccess) {
                if (result.data == null) {
                    showEmpty()
                    return@observe
                } else if (result.data?.isEmpty() == true) {
                    showEmpty()
                    return@observe
                }
            }
            if (!result.isSuccess) {
                showError()
            }
        }
    }

    /**
     * Reloads the list when a forced refresh is requested.
     */
    private fun observeForceRefresh() {
        // Only a true value starts a load, and only while no other load is in flight.
        viewModel.homeRefreshed.observe(viewLifecycleOwner) { isForceRefresh ->
            if (isForceRefresh && !isRefreshing) {
                isRefreshing = true
                loadData()
            }
        }
    }
}
