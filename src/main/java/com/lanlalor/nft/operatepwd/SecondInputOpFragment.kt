/*
 * Handles the second entry of a new payment password and submits the change once both entries
 * match. The first entry, the original password, the SMS code and the type all arrive as
 * navigation arguments. When the password view reports a complete input, a match copies them into
 * the request held by a `SettingViewModel` and calls `changeUserInfo`, with a loading dialog shown
 * until the result arrives. A mismatch clears the field and shows a toast. The binding exists only
 * from `onCreateView` to `onDestroyView`.
 */
package com.lanlalor.nft.operatepwd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.binding2.FragmentSecondInputOpBinding
import app.dialog2.LoadingDialog
import app.navigation.SecondInputOpFragmentArgs
import app.setting.SettingViewModel
import app.ui.ColoredToolbarFragment
import app.viewmodel.DataFactory
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.lanlalor.nft.R

class SecondInputOpFragment : ColoredToolbarFragment() {
    private var _binding: FragmentSecondInputOpBinding? = null
    private val binding get() = _binding!!
    private val args: SecondInputOpFragmentArgs by navArgs()
    /**
     * Scoped to the `operate_pwd_navigation` graph, so every fragment in that graph shares this
     * view model and its `userReq`.
     */
    private val navViewModel: SettingViewModel by navGraphViewModels(R.id.operate_pwd_navigation) {
        DataFactory.factory(this)
    }
    private var loadingDialog: LoadingDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSecondInputOpBinding.inflate(inflater, container, false)
        // 确认两次输入的密码一致
        binding.passwordView.onInputComplete = {
            if (args.pwd == it) {
                submitNewPassword(it)
            } else {
                // Clearing lets the user retry from an empty field rather than editing a wrong
                // entry.
                binding.passwordView.clear()
                ToastUtils.showShort(StringUtils.getString(R.string.prompt_password_not_match))
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun submitNewPassword(it: String) {
        // All four fields are set on the shared request before `changeUserInfo` is called below.
        navViewModel.userReq.apply {
            originalPayPassword = args.originalPwd
            sms = args.sms
            type = args.type
            payPassword = it
        }
        binding.passwordView.hideKeyboard()
        // Kept in a field so the observer can dismiss it whether the call succeeds or fails.
        loadingDialog = LoadingDialog.show(childFragmentManager)

        navViewModel.changeUserInfo().observe(viewLifecycleOwner) {
            loadingDialog?.dismiss()
            if (it.isSuccess()) {
                ToastUtils.showShort("修改成功")
                // The first pop removes every screen above `operatePwdFragment` but keeps it. The
                // second pop then removes `operatePwdFragment` too, leaving the screen that opened
                // the flow.
                this.findNavController().popBackStack(R.id.operatePwdFragment, false)
                this.findNavController().popBackStack()
            } else {
                ToastUtils.showShort(it.message)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(R.color.color_bg)
        setToolBarBackground(R.color.color_bg)
        // The keyboard opens after a 300 ms delay. Anything thrown inside, including by `binding`
        // once the view is gone, is caught and printed instead of crashing.
        binding.passwordView.postDelayed({
            try {
                binding.passwordView.showKeyboard()
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }, 300)
    }
}
