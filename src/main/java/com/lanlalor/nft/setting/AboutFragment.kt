/*
 * Runs the About settings screen. Two buttons open the privacy and terms pages in a web fragment.
 * The business cooperation button gets its target from a link config loaded after the view is
 * created. The update button fetches the latest APK version and, when it is newer, shows an update
 * dialog. It also registers an ApkInstallReceiver, kept in a field so that a later check or
 * onDestroy can unregister it.
 */
package com.lanlalor.nft.setting

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding2.FragmentSettingAboutBinding
import app.dialog2.LinkDialog
import app.loading.LoadingDialogHelper
import app.nav.directions.AppViewModel
import app.nav.directions.MainNavDirections
import app.nav2.AdNavigator
import app.remote.api.ApiService
import app.setting.SettingViewModel
import app.ui.ColoredToolbarFragment
import app.update.installApkFile
import app.update.isNewerThanBaseVersionCode
import app.update.isNewerThanBaseVersion
import app.update.stopDownloadService
import app.update.ApkInstallReceiver
import app.update.DownloadEvents
import app.update.UpdateVersionDialog
import app.viewmodel.DataFactory
import com.blankj.utilcode.util.ToastUtils
import com.lanlalor.nft.R
import com.melnorel.dxrepository.data.model.ApkVersion
import com.melnorel.dxrepository.data.model.Link
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AboutFragment : ColoredToolbarFragment() {

    private var _binding: FragmentSettingAboutBinding? = null
    private val binding: FragmentSettingAboutBinding
        get() = _binding!!

    private lateinit var viewModel: SettingViewModel

    private val viewModelLazy = activityViewModels<AppViewModel> {
        DataFactory.factory(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingAboutBinding.inflate(inflater, container, false)
        binding.butTermsOfUseAgreement.setOnClickListener { openTermsOfUse() }
        binding.butBusinessCooperation.setOnClickListener {
            // Placeholder handler: handleLinksResponse replaces this listener once a matching link
            // config arrives, so taps before that do nothing.
            onEmptyAction()
        }
        binding.butPrivacyAgreement.setOnClickListener { openPrivacyAgreement() }
        binding.butUpdate.setOnClickListener { checkUpdate() }
        return binding.root
    }

    fun onEmptyAction() {
    }

    private var updateReceiver: ApkInstallReceiver? = null

    override fun onDestroy() {
        super.onDestroy()
        // Only a receiver registered by handleVersionResponse is unregistered here, so it stays
        // registered across view recreation until the fragment itself is destroyed.
        updateReceiver?.let {
            requireActivity().unregisterReceiver(it)
        }
    }

    fun openPrivacyAgreement() {
        findNavController().navigate(
            MainNavDirections.toWebFragment(
                ApiService.agreement7Url,
                getString(R.string.title_about_privacy_agreement)
            )
        )
    }

    fun openTermsOfUse() {
        findNavController().navigate(
            MainNavDirections.toWebFragment(
                ApiService.agreement4Url,
                getString(R.string.title_about_terms_of_use)
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadLinks()
    }

    fun loadLinks() {
        // The lateinit viewModel is first set here, so reading it before onViewCreated throws.
        viewModel = SettingViewModel.create(findNavController(), DataFactory.factory(this))
        viewModel.getLinkConfig().observe(viewLifecycleOwner) { response ->
            handleLinksResponse(response)
        }
    }


    private fun handleLinksResponse(response: ApiResp<List<Link>>) {
        val links = response.data
        // Picks the first link whose name equals the fixed business cooperation label; a null data
        // list or no match leaves the placeholder listener in place.
        val businessCooperation = links?.firstOrNull { it.name == "商务合作" }
        // The response can arrive after the view is gone, so the listener is swapped only while
        // the binding still exists.
        businessCooperation?.let { config ->
            _binding?.let { binding ->
                // 为商务合作按钮添加点击事件
                binding.butBusinessCooperation.setOnClickListener {
                    handleBusinessLinkClick(config)
                }
            }
        }
    }

    /**
     * An isShow of exactly 1 shows the link's image in a dialog that carries the link. Any other
     * value, including null, opens the link in the browser, and nothing happens if the fragment
     * has no context.
     */
    private fun handleBusinessLinkClick(config: Link) {
        // 根据 isShow 决定行为
        if (config.isShow == 1) {
            // 弹出 links 图片
            LinkDialog.show(parentFragmentManager, config.img, config.link)
        } else {
            // 直接跳转链接
            context?.let { ctx ->
                AdNavigator.openInBrowser(ctx, config.link)
            }
        }
    }

    private val appViewModel: AppViewModel
        get() = viewModelLazy.value

    private var updateDialog: UpdateVersionDialog? = null

    fun checkUpdate() {
        appViewModel.fetchSysApkVersion().observe(viewLifecycleOwner) { response ->
            handleVersionResponse(response)
        }
    }

    private fun handleVersionResponse(response: ApiResp<List<ApkVersion>>) {
        val newVersion = response.data?.getOrNull(0)
        // The version is first read as an integer code: "203" becomes 203 and goes to
        // isNewerThanBaseVersionCode. A string such as "2.0.3" makes toInt throw, and the catch
        // retries it as a version name with isNewerThanBaseVersion. A null data list, an empty
        // list or a null version gives false and leads to the already-latest toast.
        val needUpdate = try {
            newVersion?.let { it.version?.toInt()?.let { versionCode ->
                versionCode.isNewerThanBaseVersionCode()
            } } == true
        } catch (e: Exception) {
            newVersion?.let { it.version?.let { versionName ->
                versionName.isNewerThanBaseVersion()
            } } == true
        }

        // Any receiver from an earlier check is unregistered first, so repeated taps keep at most
        // one registered; the filter listens for a single custom action.
        if (needUpdate) {
            // 注册广播
            updateReceiver?.let {
                requireActivity().unregisterReceiver(it)
            }
            updateReceiver = ApkInstallReceiver().also {
                val intentFilter = IntentFilter().apply {
                    addAction("com.lanlalor.nft.version.ApkDownloadBroadcastReceiver.action.dDownload.again")
                }
                requireActivity().registerReceiver(it, intentFilter)
            }

            // Only one update dialog is kept: a previous one is dismissed before the new one is
            // built from the first version entry.
            updateDialog?.dismiss()
            updateDialog = UpdateVersionDialog(newVersion!!) { success, message, apkFile ->
                if (success) {
                    try {
                        // requireContext throws IllegalStateException when the fragment is not
                        // attached. In that case control jumps to the catch, which hands the
                        // downloaded file to DownloadEvents.apkFileFlow instead of installing it
                        // here.
                        requireContext()
                        lifecycleScope.launch {
                            if (apkFile != null) {
                                requireContext().installApkFile(apkFile)
                            }
                            requireContext().stopDownloadService()
                            // After installing and stopping the download service, waits two
                            // seconds before dismissing the loading dialog.
                            delay(2000)
                            LoadingDialogHelper.with(requireContext())
                                .dismiss()
                        }
                    } catch (throwable: Throwable) {
                        throwable.printStackTrace()
                        lifecycleScope.launch {
                            apkFile?.let { DownloadEvents.apkFileFlow.emit(it) }
                        }
                    }

                } else {
                    ToastUtils.showShort(message)
                }
            }.also { it.show(childFragmentManager, "UpdateVersionDialog") }

        } else {
            ToastUtils.showShort("已经是最新版本")
        }
    }
}
