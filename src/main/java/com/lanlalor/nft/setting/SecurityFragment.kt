/*
 * A settings screen that shows whether a pay password exists, opens the operate-password
 * navigation from its container, and lets the user submit a real identity through a dialog.
 * onCreateView inflates the binding and wires the container click, then onViewCreated calls
 * subscribeUI to observe the pay-password state and collect user info. A header tap opens the
 * verify dialog, whose callback shows a loading dialog and reports the identity; onAuthResult then
 * closes the loading dialog and shows a toast.
 */
package com.lanlalor.nft.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.binding2.SettingSecurityBinding
import app.dialog2.LoadingDialog
import app.dialog3.VerifyIdentityDialog
import app.nav.directions.MainNavDirections
import app.setting.SettingViewModel
import app.ui.ColoredToolbarFragment
import app.viewmodel.DataFactory
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.melnorel.dxrepository.data.network.response.ApiResp
import com.lanlalor.nft.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SecurityFragment : ColoredToolbarFragment() {
    private var verifyDialog: VerifyIdentityDialog? = null
    private var loadingDialog: LoadingDialog? = null

    /**
     * Lazy, so the nav controller and factory are only looked up on first use, in subscribeUI,
     * when the fragment is already attached.
     */
    private val viewModel by lazy {
        SettingViewModel.create(
            findNavController(),
            DataFactory.factory(this)
        )
    }

    private var _binding: SettingSecurityBinding? = null
    /**
     * Throws IllegalStateException before onCreateView or after onDestroyView clears the binding.
     */
    private val requireBinding get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SettingSecurityBinding.inflate(inflater, container, false)
        requireBinding.container.setOnClickListener {
            onNavigateClick(it)
        }
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun subscribeUI() {
        viewModel.hasPayPassword().observe(viewLifecycleOwner) {
            onUpdateStatusChanged(it)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops work for an older value when a newer one arrives, and each
                // value rebinds the header listener so it captures the newest userInfo.
                viewModel.getUserInfoFlow().collectLatest { userInfo ->
                    requireBinding.viewModel = userInfo
                    requireBinding.header.setOnClickListener {
                        // Identity verification is required unless the user is already authenticated
                        showVerifyDialog(userInfo?.authStatus != 1)
                    }
                }
            }
        }
    }

    private fun showVerifyDialog(canEdit: Boolean) {
        // Closes any earlier dialog so repeated header taps leave only one open.
        verifyDialog?.dismiss()
        val dialog = VerifyIdentityDialog(viewModel.getUserInfo(), canEdit) { identity ->
            loadingDialog = LoadingDialog.show(parentFragmentManager)
            // Each submit adds a fresh observer tied to the view lifecycle.
            viewModel.reportRealIdentity(identity).observe(viewLifecycleOwner) {
                onAuthResult(it)
            }
        }
        dialog.show(childFragmentManager, "VerifyRealIdentityDialog")
        verifyDialog = dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeUI()
    }

    private fun onNavigateClick(view: View) {
        findNavController().navigate(MainNavDirections.toOperatePwdNavigation())
    }

    private fun onUpdateStatusChanged(resp: ApiResp<*>) {
        requireBinding.labelPhone.setText(
            if (resp.data == true) {
                R.string.title_setting_security_update
            } else {
                R.string.title_setting_security
            }
        )
    }

    private fun onAuthResult(resp: ApiResp<*>) {
        // Dismissed before branching, so the loading dialog closes on both success and failure.
        loadingDialog?.dismiss()
        if (resp.isSuccess) {
            ToastUtils.showShort(StringUtils.getString(R.string.prompt_setting_auth_success))
            viewModel.updateUserInfo()
        } else {
            ToastUtils.showShort(resp.message)
        }
    }

}
