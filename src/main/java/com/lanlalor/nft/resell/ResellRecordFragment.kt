/*
 * Shows resale records as a tabbed pager. onCreateView inflates the layout, gives the pager a
 * ResellPagerAdapter bound to this fragment, and attaches a TabLayoutMediator that asks
 * ResellRecordTabs to style and label each tab by its position. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package com.lanlalor.nft.resell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding2.FragmentResellRecordBinding
import app.ui.ColoredToolbarFragment
import app.tabs.TabIconStyle
import com.lanlalor.nft.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import resell.ResellPagerAdapter

class ResellRecordFragment : ColoredToolbarFragment() {

    private var _binding: FragmentResellRecordBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding: FragmentResellRecordBinding get() = _binding!!

    private val tabConfigurator = ResellRecordTabs()

    class ResellRecordTabs : TabIconStyle(R.layout.tab_balance_view, R.color.tab_home_text_selector) {
        // Applies the shared icon style first and then sets the label. Positions 0 to 4 map to the
        // all, reselling, in-transaction, finished and canceled texts; any other position keeps
        // only the base styling.
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            when (position) {
                0 -> tab.setText(R.string.tab_resell_record_all)
                1 -> tab.setText(R.string.tab_resell_record_reselling)
                2 -> tab.setText(R.string.tab_resell_record_in_transaction)
                3 -> tab.setText(R.string.tab_resell_record_finished)
                4 -> tab.setText(R.string.tab_resell_record_canceled)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentResellRecordBinding.inflate(inflater, container, false)
        binding.viewPager.adapter = ResellPagerAdapter(this)
        TabLayoutMediator(binding.tabLayout, binding.viewPager, tabConfigurator).attach()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSystemUIColor(R.color.color_bg)
    }
}
