/*
 * Shows a tabbed pager whose pages come from GiftPagerAdapter, with tab headers styled by
 * TabIconStyle and titled by the nested TabTitles. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.lanlalor.nft.gift.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.ColoredToolbarFragment
import com.lanlalor.nft.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.tabs.TabIconStyle
import app.binding2.FragmentGardaNorBinding
import gardanor.GiftPagerAdapter

class GardaNorFragment : ColoredToolbarFragment() {

    private var _binding: FragmentGardaNorBinding? = null
    private val tabTitles = TabTitles()

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentGardaNorBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGardaNorBinding.inflate(inflater, container, false)
        binding.viewPager.adapter = GiftPagerAdapter(this)
        // attach() needs the pager's adapter already set, so this follows the adapter line; the
        // mediator then calls onConfigureTab once per page.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, tabTitles).attach()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the destroyed view hierarchy be collected while the fragment lives on.
        _binding = null
    }

    // Sets the tab title for each pager position
    class TabTitles : TabIconStyle(
        R.layout.tab_balance_view, R.color.tab_home_text_selector
    ) {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)

            // Positions above 2 get no text here, only what the superclass set.
            when (position) {
                0 -> tab.setText(R.string.tab_gift_record_all)
                1 -> tab.setText(R.string.tab_gift_record_gift)
                2 -> tab.setText(R.string.tab_gift_record_received)
            }
        }
    }

}
