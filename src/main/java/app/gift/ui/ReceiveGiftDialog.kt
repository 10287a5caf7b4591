/*
 * Shows the gifts received in MainViewModel.giftResult as pages in a ViewPager2, with previous and
 * next buttons, a progress bar and a "current/total" counter. A page-change callback keeps the
 * progress bar and counter in step with the current page. It is registered in onViewCreated and
 * unregistered in onDestroyView before the binding is cleared. The receive button calls
 * viewModel.receiveGift() and closes the dialog at once, without waiting for a result.
 */
package app.gift.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.melnorel.dxrepository.data.model.Gift
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.lanlalor.nft.R
import app.binding2.DialogGiftReceiveBinding
import app.dialog.BaseDialog
import app.pager.MainViewModel
import app.viewmodel.DataFactory

class ReceiveGiftDialog : BaseDialog() {

    companion object {
        fun show(fm: FragmentManager) {
            ReceiveGiftDialog().show(fm, "ReceiveGiftDialog")
        }
    }

    private var _binding: DialogGiftReceiveBinding? = null
    private val binding: DialogGiftReceiveBinding get() = _binding!!
    private val navEntry by lazy { findNavController().getBackStackEntry(R.id.app_navigation) }

    // Shared with the other screens of the app navigation graph
    private val viewModel: MainViewModel by viewModels({ navEntry }, { DataFactory.factory(this) })

    private val pagerAdapter: ReceivedGiftAdapter by lazy { ReceivedGiftAdapter() }
    /**
     * Positions are zero-based, hence +1: with 3 gifts, selecting the second page sets progress 2
     * and text "2/3". The total comes from the adapter's current list.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.progressBar.setProgress(position + 1, true)
            binding.txtQuantity.text = "${position + 1}/${pagerAdapter.data.size}"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.GiftDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DialogGiftReceiveBinding.inflate(inflater, container, false)
        binding.viewPager.adapter = pagerAdapter
        binding.butLeft.setOnClickListener(::onPrevClick)
        binding.butRight.setOnClickListener(::onNextClick)
        binding.butReceive.setOnClickListener(::onReceiveClick)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistered before _binding is nulled, because the callback reads binding and would
        // throw afterwards.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        observeGifts()
    }

    private fun onPrevClick(view: View) {
        // Guards the lower bound so the pager is never asked to go before page 0.
        if (binding.viewPager.currentItem > 0) binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, true)
    }

    private fun onNextClick(view: View) {
        // The last valid index is size - 1; with an empty list that is -1, so the button does
        // nothing.
        if (binding.viewPager.currentItem < pagerAdapter.data.size - 1) binding.viewPager.setCurrentItem(
            binding.viewPager.currentItem + 1, true
        )
    }

    private fun onReceiveClick(view: View) {
        // The dialog closes right after the request starts; this class does not observe any
        // response.
        viewModel.receiveGift()
        dismiss()
    }

    private fun observeGifts() {
        viewModel.giftResult.observe(viewLifecycleOwner) { resp -> onGiftLoaded(resp) }
    }

    private fun onGiftLoaded(resp: ApiResp<Gift>?) {
        // If the response, its data or its products list is null, nothing is updated and the views
        // keep their layout defaults.
        resp?.data?.products?.run {
            // Paging controls are only shown when there is more than one gift
            val hasMultiple = size > 1
            binding.butLeft.isVisible = hasMultiple
            binding.butRight.isVisible = hasMultiple
            binding.progressBar.isVisible = hasMultiple
            binding.txtQuantity.isVisible = hasMultiple
            binding.txtQuantity.text = "1/${size}"
            // Max equals the product count, so the last page's position + 1 fills the bar.
            binding.progressBar.max = size
            // Replaces the adapter's list, which the page callback and onNextClick read for the
            // total.
            pagerAdapter.setList(this)
        }
    }
}
