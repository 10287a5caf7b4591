/*
 * Entry screen for setting or changing the operation password. It asks a SettingViewModel shared
 * across the operate_pwd_navigation graph whether a password exists, then sets the button's label
 * and action to match. With no password, the button navigates straight to password entry. With
 * one, the button first fetches the last update time and shows a prompt dialog. From that prompt
 * the user picks either old-password or SMS verification, and each route navigates onward with its
 * own arguments. Every request returns LiveData observed on viewLifecycleOwner, and each dialog
 * field dismisses its previous instance before being replaced.
 */
package com.lanlalor.nft.operatepwd

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.binding2.FragmentOperatePwdBinding
import app.dialog2.LoadingDialog
import app.dialog3.UpdateUserPromptDialog
import app.dialog3.VerifyCaptchaDialog
import app.navigation.OperatePwdFragmentDirections
import app.setting.SettingViewModel
import app.ui.ColoredToolbarFragment
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanlalor.nft.R
import dialog.SelectUpdateOpTypeDialog
import dialog.VerifyOperatePwdDialog
import app.viewmodel.DataFactory
import java.text.SimpleDateFormat
import java.util.Locale

class OperatePwdFragment : ColoredToolbarFragment() {

    private var binding: FragmentOperatePwdBinding? = null
    private val getBinding get(): FragmentOperatePwdBinding = binding!!

    /**
     * Scoped to the navigation graph, so fragments in operate_pwd_navigation share this instance
     * while the graph is on the back stack.
     */
    private val viewModel by navGraphViewModels<SettingViewModel>(R.id.operate_pwd_navigation) {
        DataFactory.factory(this)
    }

    /**
     * Formats the last update time, taken as epoch milliseconds; the default locale is read once
     * when the fragment is constructed.
     */
    @SuppressLint("ConstantLocale")
    private val dateFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    private var promptDialog: UpdateUserPromptDialog? = null
    private var choiceDialog: SelectUpdateOpTypeDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentOperatePwdBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun observeViewModel() {
        // Each emission resets both the label and the click listener, so the button acts on the
        // latest value; a null value is handled like false.
        viewModel.payPassword.observe(viewLifecycleOwner) { hasOperatePassword ->
            getBinding.btnUpdate.setText(
                getString(
                    if (hasOperatePassword == true) {
                        R.string.action_update_op_password
                    } else {
                        R.string.action_set_op_password
                    }
                )
            )
            getBinding.btnUpdate.setOnClickListener {
                if (hasOperatePassword == true) {
                    checkPasswordStatus()
                } else {
                    // 尚未设置密码，直接进入设置页
                    findNavController().navigate(
                        OperatePwdFragmentDirections.action(null)
                    )
                }
            }
        }
        // Starts the check after the observer is attached; the answer arrives through payPassword
        // above.
        viewModel.hasPayPassword()
    }

    private fun showOptionDialog() {
        choiceDialog?.dismiss()
        choiceDialog = SelectUpdateOpTypeDialog {
            // OPTION_ONE leads to old-password verification; any other option goes through SMS
            // verification.
            if (it == SelectUpdateOpTypeDialog.OPTION_ONE) {
                showPasswordDialog()
            } else {
                showVerifyDialog()
            }
        }.apply { show(this@OperatePwdFragment.childFragmentManager) }
    }

    /**
     * Shared by the SMS request, the SMS check and the status check; each call overwrites the
     * reference before dismissing it in its observer.
     */
    private var loadingDialog: LoadingDialog? = null
    private var verifyDialog: VerifyCaptchaDialog? = null
    private fun showVerifyDialog() {
        verifyDialog?.dismiss()
        verifyDialog = VerifyCaptchaDialog(
            phoneNumber = viewModel.getUserInfo()?.mobile,
            requestSmsCode = { success ->
                loadingDialog = LoadingDialog.show(childFragmentManager)
                viewModel.getChangeUserInfoSms().observe(viewLifecycleOwner) {
                    loadingDialog?.dismiss()
                    if (it.isSuccess) {
                        success()
                    } else {
                        ToastUtils.showShort(it.message)
                    }
                }
            },
            block = { sms ->
                loadingDialog = LoadingDialog.show(childFragmentManager)
                viewModel.checkChangeUserInfoSms(sms)
                    .observe(viewLifecycleOwner) { resp ->
                        loadingDialog?.dismiss()
                        // Navigation happens only after the code is accepted, passing the code and
                        // type "2"; on failure the dialog stays open and the message is shown.
                        if (resp.isSuccess) {
                            verifyDialog?.dismiss()
                            findNavController().navigate(
                                OperatePwdFragmentDirections.action(
                                    sms = sms,
                                    type = "2"
                                )
                            )
                        } else {
                            ToastUtils.showShort(resp.message)
                        }
                    }
            }
        ).apply { showDialog(this@OperatePwdFragment.childFragmentManager) }
    }

    private var passwordDialog: VerifyOperatePwdDialog? = null
    private fun showPasswordDialog() {
        passwordDialog?.dismiss()
        passwordDialog = VerifyOperatePwdDialog(actionContent = StringUtils.getString(R.string.action_confirm_password)) { pwd ->
            viewModel.verifyPayPassword(pwd).observe(viewLifecycleOwner) { resp ->
                if (resp.data == true) {
                    passwordDialog?.dismiss()
                    findNavController().navigate(
                        OperatePwdFragmentDirections.action(
                            originalPwd = pwd
                        )
                    )
                } else {
                    passwordDialog?.clearInput()
                    ToastUtils.showShort(
                        if (resp.message.isNullOrEmpty()) {
                            StringUtils.getString(R.string.prompt_op_error_password)
                        } else {
                            resp.message
                        }
                    )
                }
            }
        }.apply { showDialog(this@OperatePwdFragment.childFragmentManager) }
    }

    private fun checkPasswordStatus() {
        loadingDialog = LoadingDialog.show(childFragmentManager)
        viewModel.getUserInfoPrevUpdateTime(type = 1).observe(viewLifecycleOwner) { resp ->
            loadingDialog?.dismiss()
            if (resp.isSuccess) {
                // A null or non-numeric value becomes 0. For example, "abc" gives 0, which selects
                // the enabled prompt; "5000" gives 5000, which selects the disabled prompt showing
                // that time formatted.
                val lastUpdateTime = resp.data?.toLongOrNull() ?: 0L
                promptDialog?.dismiss()
                promptDialog = UpdateUserPromptDialog(
                    prompt = if (lastUpdateTime <= 0L) {
                        StringUtils.getString(R.string.txt_prompt_dialog_update_op_enable)
                    } else {
                        StringUtils.getString(
                            R.string.txt_prompt_dialog_update_op_disable,
                            dateFormat.format(lastUpdateTime)
                        )
                    },
                    isEnable = lastUpdateTime <= 0L,
                    block = ::showOptionDialog
                ).apply { showDialog(this@OperatePwdFragment.childFragmentManager) }
            } else {
                // On failure no prompt is shown; only the message is toasted.
                ToastUtils.showShort(resp.message)
            }
        }
    }
}
