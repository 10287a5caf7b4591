/*
 * Shows the order list as pages in a `ViewPager` filled by `OrderPagerAdapter`, with a `TabLayout`
 * kept in step by `TabLayoutMediator`. `TabTitleConfig` lays out and titles each tab. The binding
 * exists only from `onCreateView` to `onDestroyView`.
 */
package com.lanlalor.nft.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding2.OrderFragmentBinding
import app.order.OrderPagerAdapter
import app.tabs.TabIconStyle
import app.ui.ColoredToolbarFragment
import com.lanlalor.nft.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class OrderFragment : ColoredToolbarFragment() {
    private var _binding: OrderFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * One config instance is created per fragment and reused each time the view is created.
     */
    private val tabConfig = TabTitleConfig()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = OrderFragmentBinding.inflate(inflater, container, false)
        binding.viewPager.adapter = OrderPagerAdapter(this)
        // The adapter is set before `attach`, because the mediator builds one tab per adapter page
        // and calls `onConfigureTab` for each.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, tabConfig).attach()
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

    /**
     * Passes the tab layout and the text colour selector to `TabIconStyle`, then adds a title for
     * each position.
     */
    class TabTitleConfig : TabIconStyle(
        R.layout.tab_balance_view,
        R.color.tab_home_text_selector
    ) {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            // Only positions 0 to 3 get titles. Any further page keeps whatever the base
            // `onConfigureTab` set.
            when (position) {
                0 -> tab.setText(R.string.tab_order_all)
                1 -> tab.setText(R.string.tab_order_wait_pay)
                2 -> tab.setText(R.string.tab_order_paid)
                3 -> tab.setText(R.string.tab_order_canceled)

            }
        }
    }
}
