/*
 * Shows withdrawal records in a ViewPager whose pages are linked to a TabLayout, with a
 * UserViewModel shared across the balance navigation graph. Navigation arguments drive the screen:
 * a detailId forwards straight to the schedule screen on attach, and a status is turned into a
 * starting tab in onCreate. onViewCreated applies that tab once the pager has its adapter.
 */
package com.lanlalor.nft.user.balance.withdraw

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.lanlalor.nft.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.binding2.WithdrawRecordBinding
import app.tabs.TabIconStyle
import app.ui.ColoredToolbarFragment
import app.user.UserViewModel
import app.viewmodel.DataFactory
import app.withdraw.TabPagerAdapter
import app.withdraw.WithdrawDirections
import app.withdraw.WithdrawRecordFragmentArgs

class WithdrawRecordFragment : ColoredToolbarFragment() {
    /**
     * Scoped to the balance_navigation graph, so the same instance is shared with other screens in
     * that graph and outlives this fragment.
     */
    val viewModel by navGraphViewModels<UserViewModel>(R.id.balance_navigation) {
        DataFactory.factory(this)
    }
    private var _binding: WithdrawRecordBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    val binding
        get() = _binding!!

    val args: WithdrawRecordFragmentArgs by navArgs()
    private var initialTab = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // 若带有 detailId，直接跳转到详情
        val detailId = args.detailId
        if (detailId != null) {
            findNavController().navigate(WithdrawDirections.toActionWithdrawRecordToWithdrawSchedule(detailId))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val status = args.status
        // Maps a record status to its tab position, matching the labels in onConfigureTab; for
        // example status 1 opens tab 3 (settling) and status 3 opens tab 2 (failed verification).
        // Any other value opens tab 0 (all).
        initialTab = when (status) {
            0 -> 1
            1 -> 3
            2 -> 4
            3 -> 2
            4 -> 5
            else -> 0
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = WithdrawRecordBinding.inflate(inflater, container, false)
        binding.viewPager.adapter = TabPagerAdapter(this)
        // The mediator calls tabConfig.onConfigureTab once per pager position to set each tab's
        // label.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, tabConfig).attach()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view is not held while the fragment lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSystemUIColor(R.color.color_bg)
        // Jumps without animation; this only works because the adapter was set in onCreateView.
        binding.viewPager.setCurrentItem(initialTab, false)
    }

    @SuppressLint("ResourceType")
    private val tabConfig = object : TabIconStyle(
        R.layout.tab_balance_view,
        R.color.tab_home_text_selector
    ) {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            super.onConfigureTab(tab, position)
            when (position) {
                1 -> tab.text = getString(R.string.tab_withdraw_record_verifying)
                2 -> tab.text = getString(R.string.tab_withdraw_record_fail_verify)
                3 -> tab.text = getString(R.string.tab_withdraw_record_settling)
                4 -> tab.text = getString(R.string.tab_withdraw_record_settled)
                5 -> tab.text = getString(R.string.tab_withdraw_record_fail_settle)
                else -> tab.text = getString(R.string.tab_withdraw_record_all)
            }
        }
    }
}
