/*
 * Presents a bottom sheet listing sale entries for one item, sortable by price or by serial
 * number, with pull-to-refresh and paging. A single MallSellsReq holds the item id, page and sort
 * fields; the sort headers change those fields and reload from page one, while load-more advances
 * the page. Picking a row passes it to the optional callback and closes the sheet. When no view
 * model is given, no request is made.
 */
package app.mall.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.binding2.DialogMallSellsBinding
import app.dialog.BaseSheetDialog
import app.mall.MallViewModel
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.melnorel.dxrepository.data.model.MallSells
import com.melnorel.dxrepository.data.network.request.MallSellsReq
import com.lanlalor.nft.R
import coupon.adapter.loadPageData
import coupon.adapter.replacePageDataSmart
import app.decoration.SpaceItemDecoration
import state.showApiPageState

class MallSellsDialog(
    private val nftId: String? = null,
    private val viewModel: MallViewModel? = null,
    private val onItemClick: ((MallSells) -> Unit)? = null
) : BaseSheetDialog(closesWhenRecreated = true) {

    private var _binding: DialogMallSellsBinding? = null
    private val binding: DialogMallSellsBinding get() = _binding!!


    private val adapter by lazy { MallSellAdapter() }
    private val request by lazy { MallSellsReq(nftId = nftId) }

    /**
     * Each flag is null while its column is inactive, otherwise true for descending; price starts
     * active and ascending.
     */
    private var sortPriceDesc: Boolean? = false
    private var sortSerialDesc: Boolean? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter.loadMoreModule.setOnLoadMoreListener { loadMoreSells() }
        adapter.setOnItemClickListener { _, _, position ->
            onItemClick?.invoke(adapter.getItem(position))
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = DialogMallSellsBinding.inflate(inflater, container, false)

        binding.ivClose.setOnClickListener { dismiss() }

        binding.parentRefresh.setOnRefreshListener { loadData() }
        binding.rvList.adapter = adapter
        binding.rvList.addItemDecoration(
            SpaceItemDecoration(
                space = SizeUtils.dp2px(10f)
            )
        )

        // Runs before the priceSort assignment below because setSortIndicator clears both sort
        // fields of the request.
        setSortIndicator(0, sortPriceDesc) // Initialize indicator

        // Sort values: 1 ascending, 2 descending
        request.priceSort = 1 // Default sort

        binding.tvSortPrice.setOnClickListener {
            sortSerialDesc = null
            // An inactive column (null) becomes false, so switching columns always starts
            // ascending; an active one flips. Example: false becomes true, the descending icon
            // shows and priceSort becomes 2.
            sortPriceDesc = sortPriceDesc?.not() ?: false

            setSortIndicator(0, sortPriceDesc)

            // These assignments must follow setSortIndicator, which has just cleared both sort
            // fields.
            request.codeSort = null
            request.priceSort = if (sortPriceDesc == true) 2 else 1
            loadData(true)
        }

        binding.tvSortSerialNumber.setOnClickListener {
            sortPriceDesc = null
            sortSerialDesc = sortSerialDesc?.not() ?: false

            setSortIndicator(1, sortSerialDesc)

            request.priceSort = null
            request.codeSort = if (sortSerialDesc == true) 2 else 1
            loadData(true)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData(true)
    }



    /**
     * Pull-to-refresh calls this without showLoading, since the refresh control already shows
     * progress; the first load and sort changes pass true.
     */
    private fun loadData(showLoading: Boolean = false) {
        if (showLoading) {
            binding.emptyView.showLoading()
        }
        request.resetPage()

        // Each call starts a new observation tied to this view's lifecycle; when viewModel is null
        // nothing is fetched.
        viewModel?.getMallSells(request)?.observe(viewLifecycleOwner) {
            adapter.replacePageDataSmart(it, binding.parentRefresh)
            binding.emptyView.showApiPageState(it)
        }
    }

    private fun loadMoreSells() {
        request.incrementPage()
        viewModel?.getMallSells(request)?.observe(viewLifecycleOwner) {
            adapter.loadPageData(it, request)
        }
    }


    private fun setSortIndicator(index: Int = 0, isDesc: Boolean? = null) {
        resetSortIndicators() // Reset both first

        // Null shows the neutral icon, true the descending one, false the ascending one.
        val iconRes = when (isDesc) {
            null -> R.drawable.ic_sort_default_gray
            true -> R.drawable.ic_sort_desc
            else -> R.drawable.ic_sort_asc
        }
        val colorRes = com.melnorel.dxui.R.color.color_text // Active color

        // Index 1 means the serial-number header; any other value styles the price header.
        if (index == 1) {
            applySortStyle(binding.tvSortSerialNumber, colorRes, iconRes)
        } else {
            applySortStyle(binding.tvSortPrice, colorRes, iconRes)
        }
    }

    private fun resetSortIndicators() {
        // Because both sort fields are cleared here, callers must set the active field after this
        // runs.
        request.priceSort = null
        request.codeSort = null

        val defaultColor = R.color.color_content_minor

        applySortStyle(
            binding.tvSortPrice,
            defaultColor,
            R.drawable.ic_sort_default_gray
        )
        applySortStyle(
            binding.tvSortSerialNumber,
            defaultColor,
            R.drawable.ic_sort_default_gray
        )
    }

    private fun applySortStyle(
        textView: TextView,
        @ColorRes colorRes: Int,
        @DrawableRes iconRes: Int
    ) {
        // Skips styling if the fragment is detached, since loading the drawable needs a context.
        val context = this.context ?: return
        textView.setTextColor(ColorUtils.getColor(colorRes))
        ContextCompat.getDrawable(context, iconRes)?.let {
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first or the icon would not show.
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
            textView.setCompoundDrawables(null, null, it, null)
        }
    }


    companion object {
        const val TAG = "MallSellsDialog"
    }
}
