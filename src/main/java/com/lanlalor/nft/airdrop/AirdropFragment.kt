/*
 * Shows the airdrop screen as a swipeable pager with a tab strip. onCreateView inflates the
 * binding, gives the pager an AirdropPagerAdapter, and links the pager to the tabs through
 * TabLayoutMediator, which uses AirdropTabAdapter to style and label each tab. The view binding
 * exists only between onCreateView and onDestroyView. onViewCreated sets the system UI color.
 */
package com.lanlalor.nft.airdrop

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding2.FragmentAirdropBinding
import app.tabs.TabIconStyle
import app.ui.ColoredToolbarFragment
import airdrop.AirdropPagerAdapter
import com.lanlalor.nft.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class AirdropFragment : ColoredToolbarFragment() {

    /**
     * Tabs use the balance tab layout and the home text color selector. onConfigureTab labels
     * positions 0 to 3 and leaves any later position with only what the base style sets.
     */
    class AirdropTabAdapter : TabIconStyle(
        R.layout.tab_balance_view,
        R.color.tab_home_text_selector,
    ) {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            when (position) {
                0 -> {
                    tab.setText(R.string.tab_airdrop_all)
                }
                1 -> {
                    tab.setText(R.string.tab_airdrop_assisting)
                }
                2 -> {
                    tab.setText(R.string.tab_airdrop_assist_success)
                }
                3 -> {
                    tab.setText(R.string.tab_airdrop_assist_fail)
                }
            }
        }
    }

    /**
     * This is set in onCreateView and cleared in onDestroyView. Reading binding while it is null throws.
     */
    private var _binding: FragmentAirdropBinding? = null
    private val binding: FragmentAirdropBinding
        get() = _binding!!

    @SuppressLint("ResourceType")
    val tabConfig = AirdropTabAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentAirdropBinding.inflate(inflater, container, false)
        // The adapter is assigned before the pager is handed to TabLayoutMediator together with the tab layout.
        binding.viewPager.adapter = AirdropPagerAdapter(this@AirdropFragment)
        // attach() builds one tab per adapter page and calls tabConfig for each position. It keeps
        // the selected tab and the current page in step whether the user swipes or taps.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            tabConfig
        ).attach()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the view hierarchy, which the fragment instance can
        // outlive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSystemUIColor(R.color.color_bg)
    }
}
