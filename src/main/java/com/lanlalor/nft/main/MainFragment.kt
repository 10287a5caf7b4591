package com.lanlalor.nft.main

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import androidx.viewpager2.widget.ViewPager2
import app.ui.BaseFragment
import app.collect.CollectFragment
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.lanlalor.nft.R
import app.binding2.FragmentMainBinding
import tabs.ExploreFragment
import app.viewmodel.DataFactory
import app.gift.ui.ReceiveGiftDialog
import ui.fragment.WebViewFragment
import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import account2.requireLogin
import app.pager.FragmentArrayAdapter
import app.pager.MainViewModel
import app.mall.NftMallFragment2
import app.nav.directions.AppViewModel
import app.usercenter.UserFragment
import app.update.DownloadEvents
import app.update.installApkFile
import app.update.isNewerThanBaseVersionCode
import app.update.isNewerThanBaseVersion
import app.update.stopDownloadService
import app.update.ApkInstallReceiver
import app.update.UpdateVersionDialog

/**
 * Root container that hosts the primary tabs (Home, Mall, Hatch, Collect, User).
 *
 * The mall tab is left out when [AppViewModel.isToLogin] is true. The fragment keeps the
 * [ViewPager2] in sync with the custom tab buttons and triggers global actions such as
 * update checking and gift reminders.
 *
 * State flags like [pendingTabIndex] let other parts of the UI request a tab switch in
 * advance.
 */
class MainFragment : BaseFragment() {

    private val appViewModel: AppViewModel by activityViewModels { DataFactory.factory(this) }
    private val mainViewModel: MainViewModel by navGraphViewModels(R.id.app_navigation) { DataFactory.factory(this) }

    private var fragments = arrayOf<Fragment>()
    private var _binding: FragmentMainBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainBinding.inflate(inflater, container, false)
        setupTabs()
        // This keeps all five possible pages alive, so switching tabs does not recreate the pages.
        binding.viewPager.offscreenPageLimit = 5
        // Swiping is disabled, so pages change only through the tab buttons or selectTab.
        binding.viewPager.isUserInputEnabled = false
        binding.homeTab.setOnClickListener(tabClickListener)
        binding.mallTab.setOnClickListener(tabClickListener)
        binding.hatchTab.setOnClickListener(tabClickListener)
        binding.collectTab.setOnClickListener(tabClickListener)
        binding.userTab.setOnClickListener(tabClickListener)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver was registered on the activity, so it is unregistered there, once per
        // fragment instance rather than per view.
        downloadReceiver?.let { requireActivity().unregisterReceiver(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback touches binding, so it must be removed before _binding is cleared.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.viewPager.adapter = null
        _binding = null
    }

    /**
     * Shifts [position] to compensate for the missing mall tab when [AppViewModel.isToLogin]
     * is true; positions past the last tab become -1.
     */
    fun adjustPosition(position: Int): Int {
        // Worked example with the mall tab hidden: TAB_COLLECT (3) maps to 2, the index of
        // CollectFragment in the four-page array. TAB_HOME is never shifted.
        var newPosition = position
        if (appViewModel.isEnabled()) {
            if (position != TAB_HOME) {
                newPosition -= 1
            }
            if (newPosition > fragments.size - 1) {
                newPosition = -1
            }
        }
        return newPosition
    }

    private val tabClickListener = View.OnClickListener { v ->
        if (v.id == R.id.tab_hatch) {
            // The hatch tab opens only after the login check passes.
            requireLogin(mainViewModel) {
                binding.viewPager.setCurrentItem(adjustPosition(TAB_HATCH), false)
            }
        } else {
            binding.viewPager.setCurrentItem(
                when (v.id) {
                    R.id.tab_collect -> adjustPosition(TAB_COLLECT)
                    R.id.tab_hatch -> adjustPosition(TAB_HATCH)
                    R.id.tab_home -> adjustPosition(TAB_HOME)
                    R.id.tab_mall -> adjustPosition(TAB_MALL)
                    R.id.tab_user -> adjustPosition(TAB_USER)
                    else -> 0
                },
                false
            )
        }
    }

    /**
     * Switches to tab [index] on the view pager's next frame. No-op if the index is out of range.
     */
    fun selectTab(index: Int) {
        val realPos = adjustPosition(index)
        // The range check runs on the caller's index, not on the shifted one, so the default
        // pendingTabIndex of -1 is ignored here.
        if (index !in 0 until 5) {
            return
        }
        // Posting defers the switch until the pager has processed the adapter set in setupTabs.
        // Both pending flags are cleared only after the switch has been applied.
        binding.viewPager.post {
            if (pendingSwipe && index == TAB_COLLECT) {
                mainViewModel.refreshCollect(true)
            }
            binding.viewPager.setCurrentItem(realPos, false)
            pendingTabIndex = -1
            pendingSwipe = false
        }
    }

    /**
     * Builds the tab fragment list based on [AppViewModel.isToLogin] and pushes it into the `ViewPager2`.
     * Any failure is printed and otherwise ignored.
     */
    fun setupTabs() {
        try {
            // The fragment array outlives the view and is reused when the view is recreated. It is
            // rebuilt when this flag is set or this instance has none yet.
            if (resetTabFragments || fragments.isEmpty()) {
                resetTabFragments = false
                fragments = if (appViewModel.isEnabled()) {
                    arrayOf(
                        ExploreFragment(),
                        WebViewFragment(),
                        CollectFragment(),
                        UserFragment()
                    )
                } else {
                    arrayOf(
                        ExploreFragment(),
                        NftMallFragment2(),
                        WebViewFragment(),
                        CollectFragment(),
                        UserFragment()
                    )
                }
            }
            binding.mallTab.visibility = if (appViewModel.isEnabled()) View.GONE else View.VISIBLE
            (binding.hatchIcon.layoutParams as LinearLayout.LayoutParams).apply {
                height = SizeUtils.dp2px(if (appViewModel.isEnabled()) 36f else 52f)
                binding.hatchIcon.layoutParams = this
            }
            // A new adapter is attached on every call because onDestroyView detaches the previous
            // one.
            binding.viewPager.adapter = FragmentArrayAdapter(this, fragments)
            // A new adapter shows page 0 without a page-change call, so the tab icons follow here.
            pageChangeCallback.onPageSelected(binding.viewPager.currentItem)
            binding.viewPager.post {
                mainViewModel.markHomeRefreshed()
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Keeps the selected tab icon styling in sync with the `ViewPager2` state.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // With the mall tab hidden, pages shift down by one. Page 1 is hatch, so it is matched
            // against the constant TAB_MALL, which has the same value.
            if (appViewModel.isEnabled()) {
                binding.homeTab.isSelected = position == TAB_HOME
                binding.hatchTab.isSelected = position == TAB_MALL
                binding.collectTab.isSelected = position == TAB_HATCH
                binding.userTab.isSelected = position == TAB_COLLECT
            } else {
                binding.homeTab.isSelected = position == TAB_HOME
                binding.mallTab.isSelected = position == TAB_MALL
                binding.hatchTab.isSelected = position == TAB_HATCH
                binding.collectTab.isSelected = position == TAB_COLLECT
                binding.userTab.isSelected = position == TAB_USER
            }
        }
    }

    fun observeData() {
        observeUpdate()
        // The activity-scoped model keeps its result across view recreation, so the fetch runs
        // only when nothing has been loaded yet.
        if (appViewModel.apkVersion.value == null) {
            appViewModel.fetchSysApkVersion()
        }
        mainViewModel.giftResult.observe(viewLifecycleOwner) { resp ->
            if (resp === handledGiftResult) {
                return@observe
            }
            handledGiftResult = resp
            val gift = resp?.data
            // The dialog is shown only when the response carries a gift and its flag is set. A
            // null body is skipped.
            if (gift == null || !gift.hasGift) {
                return@observe
            }
            ReceiveGiftDialog.show(childFragmentManager)
        }
        if (mainViewModel.giftResult.value == null) {
            mainViewModel.checkReceivedGift()
        }
    }

    /**
     * Loads all prerequisite data once the view tree is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is registered before selectTab so that the initial page selection also updates the
        // tab icons.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        selectTab(pendingTabIndex)
        observeData()
    }

    private var handledGiftResult: Any? = null
    private var downloadReceiver: ApkInstallReceiver? = null
    private var dialog: UpdateVersionDialog? = null

    fun observeUpdate() {
        appViewModel.apkVersion.observe(viewLifecycleOwner) { resp ->
            val apkVersion = resp?.data?.getOrNull(0) ?: return@observe
            val needUpdate = try {
                val versionValue = apkVersion.version
                // A non-numeric version string makes toInt throw. The catch then retries the check
                // with the raw string.
                versionValue != null && versionValue.toInt().isNewerThanBaseVersionCode()
            } catch (ignore: Exception) {
                val versionValue = apkVersion.version
                versionValue != null && versionValue.isNewerThanBaseVersion()
            }
            if (needUpdate) {
                // A previous receiver is released before a new one is registered, so repeated
                // emissions leave only one registered receiver.
                downloadReceiver?.let { requireActivity().unregisterReceiver(it) }
                downloadReceiver = ApkInstallReceiver()
                val filter = IntentFilter().apply {
                    addAction("com.lanlalor.nft.version.ApkDownloadBroadcastReceiver.action.dDownload.again")
                }
                requireActivity().registerReceiver(downloadReceiver, filter)
                // Any earlier update dialog is closed before it is replaced, so only one is shown.
                dialog?.dismiss()
                dialog = UpdateVersionDialog(apkVersion) { isSuccess, msg, file ->
                    if (isSuccess) {
                        try {
                            // Throws when the fragment is no longer attached
                            requireContext()
                            lifecycleScope.launch {
                                // Install the APK file
                                if (file != null) {
                                    requireContext().installApkFile(file)
                                }
                                // Stop the download service
                                requireContext().stopDownloadService()
                                delay(2000)
                                NotificationManagerCompat.from(requireContext()).cancelAll()
                            }
                        } catch (t: Throwable) {
                            t.printStackTrace()
                            lifecycleScope.launch {
                                DownloadEvents.apkFileFlow.emit(file ?: return@launch)
                            }
                        }
                    } else {
                        ToastUtils.showShort(msg)
                    }
                }
                dialog?.show(childFragmentManager, "UpdateVersionDialog")
            }
        }
    }

    companion object {

        /** Whether [setupTabs] rebuilds the tab fragments on its next run. */
        var resetTabFragments = true
        /** Tab to select when the view is next created, or -1 for none. */
        var pendingTabIndex = -1
        /** Refreshes the collect data when the pending tab is [TAB_COLLECT]. */
        var pendingSwipe = false

        const val TAB_HOME = 0
        const val TAB_MALL = 1
        const val TAB_HATCH = 2
        const val TAB_COLLECT = 3
        const val TAB_USER = 4
    }
}
