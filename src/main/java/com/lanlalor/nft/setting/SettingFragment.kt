/*
 * Shows a settings screen whose rows open the account web page, the about and terms destinations,
 * a cache clear, or sign-out. onCreateView inflates the binding and wires the row clicks,
 * onViewCreated fills in the current cache size, and onDestroyView drops the binding, so coroutine
 * and observer callbacks reach it only through binding?. When the toPersonal argument is set,
 * onAttach sends the user straight to login. Sign-out first asks for confirmation, then observes
 * the view model's result, and on success resets shared main-screen state and jumps to tab 0.
 */
package com.lanlalor.nft.setting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.ColoredToolbarFragment
import app.binding2.FragmentSettingBinding
import app.dialog2.LoadingDialog
import app.dialog2.NeedLoginDialog
import app.dialog2.ResultDialog
import app.nav.directions.AppViewModel
import app.nav.directions.MainNavDirections
import app.nav2.AdNavigator
import settings.SettingFragmentArgs
import settings.SettingNavDirections
import app.setting.SettingViewModel
import app.util.CacheManager
import app.util.UmengManager
import app.viewmodel.DataFactory
import app.remote.api.ApiService
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanlalor.nft.R
import com.lanlalor.nft.main.MainFragment
import com.tencent.smtt.sdk.QbSdk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingFragment : ColoredToolbarFragment() {
    private val args by navArgs<SettingFragmentArgs>()

    private val appViewModel by activityViewModels<AppViewModel> { DataFactory.factory(this) }

    /**
     * Lazy, so the nav controller is first looked up when sign-out runs, long after the fragment
     * is attached.
     */
    private val userViewModel: SettingViewModel by lazy {
        SettingViewModel.create(findNavController(), DataFactory.factory(this))
    }
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentSettingBinding? = null
    private var loadingDialog: LoadingDialog? = null
    private var confirmDialog: NeedLoginDialog? = null

    private fun onAccountClick(v: View) {
        findNavController().navigate(MainNavDirections.toWebFragment(ApiService.userSetupUrl))
    }

    private fun onAboutClick(v: View) {
        findNavController().navigate(SettingNavDirections.toAboutNavigation())
    }

    private fun onClearCacheClick(v: View) {
        clearCache()
    }

    private fun onTermsClick(v: View) {
        findNavController().navigate(SettingNavDirections.toTermsNavigation())
    }

    private fun onSignOutClick(v: View) {
        signOut()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This navigates away before any view is created for this screen.
        if (args.toPersonal) {
            findNavController().navigate(SettingNavDirections.toLoginNavigation())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSettingBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.fourthLayout.setOnClickListener(this::onAccountClick)
        binding.secondLayout.setOnClickListener(this::onAboutClick)
        binding.thirdLayout.setOnClickListener(this::onClearCacheClick)
        binding.firstLayout.setOnClickListener(this::onTermsClick)
        binding.logoutButton.setOnClickListener(this::onSignOutClick)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held while the fragment instance lives
        // on.
        binding = null
    }

    private fun clearCache() {
        runCatching {
            loadingDialog = LoadingDialog.show(parentFragmentManager, "正在清理")
            // Disk cache clearing runs on the IO dispatcher, while the web-view cache call below
            // is switched onto the main thread.
            lifecycleScope.launch(Dispatchers.IO) {
                CacheManager.clearAllCache(requireContext())
                withContext(Dispatchers.Main) {
                    //清除web缓存
                    QbSdk.clearAllWebViewCache(context, true)
                }
                // Waits a further 1500 ms after clearing, so the loading dialog stays up at least
                // that long before it is dismissed.
                delay(1500)
                withContext(Dispatchers.Main) {
                    loadingDialog?.dismiss()
                    // If the view was destroyed during the delay, the size label is skipped, but
                    // the dialog still closes and the toast still shows.
                    binding?.let { it.valueText.text = CacheManager.getCacheSize(it.root.context) }
                    ToastUtils.showShort("清除成功")
                }
            }
        }
    }

    private fun signOut() {
        // Any earlier confirmation dialog is closed first, so repeated taps leave only one on
        // screen.
        confirmDialog?.dismiss()
        confirmDialog = NeedLoginDialog(
            StringUtils.getString(R.string.title_setting_sign_out),
            StringUtils.getString(R.string.prompt_setting_sign_out)
        ) {
            // Runs once the user confirms signing out
            userViewModel.signOut().observe(viewLifecycleOwner) { resp ->
                if (resp.isSuccess) {
                    //删除友盟
                    UmengManager.deleteAlias(context, userViewModel.getUserInfo()?.idString)
                    // The flag is set before navigating, so it is already true when the switch to
                    // tab index 0 happens.
                    appViewModel.markLoggedRefresh()
                    MainFragment.resetTabFragments = true
                    AdNavigator.navigateToTab(this, 0)
                } else {
                    // On failure, the response message is shown and the user stays on this screen.
                    ResultDialog.show(childFragmentManager, resp.message)
                }
            }
        }.apply { show(this@SettingFragment.childFragmentManager) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! relies on onCreateView having assigned the binding, which always happens before
        // this runs.
        binding!!.valueText.text = CacheManager.getCacheSize(requireContext())
    }

}
