/*
 * Shows the privacy policy text with an agree and a decline choice. Consent is signalled only by a
 * fragment result under TAG: the bundle is empty, so its arrival alone is the message. Declining
 * produces no result and finishes the host activity. The companion show uses TAG as the fragment
 * tag as well.
 */
package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentManager
import app.binding2.DialogPrivacyPolicyBinding
import app.dialog.BaseDialog
import com.lanlalor.nft.R
import fragmentresult.setFragmentResult

/**
 * 隐私政策对话框：同意后以 TAG 为 requestKey 发出结果，不同意则退出应用
 */
class PrivacyPolicyDialog : BaseDialog() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.PrivacyDialog)
        // With cancel turned off, back presses and taps outside leave the dialog open, so one of
        // the two buttons has to decide.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): LinearLayoutCompat {
        val binding = DialogPrivacyPolicyBinding.inflate(inflater, container, false)
        binding.tvTitleDialog.setText(R.string.dialog_privacy_policy)
        binding.tvTitleWelcome.setText(R.string.dialog_privacy_policy_welcome)
        binding.tvContent.setText(R.string.dialog_privacy_policy_content)
        binding.tvContent2.setText(R.string.dialog_privacy_policy_content2)
        binding.tvCancel.setText(R.string.dialog_privacy_policy_cancel)
        binding.butOk.setText(R.string.dialog_privacy_policy_ok)
        // activity is null once the dialog is detached, and then this tap does nothing.
        binding.tvCancel.setOnClickListener { activity?.finish() }
        binding.butOk.setOnClickListener {
            setFragmentResult(TAG, Bundle())
            dismiss()
        }
        return binding.root
    }

    companion object {
        const val TAG = "com.lanlalor.nft.splash.PrivacyPolicyDialog"

        fun show(manager: FragmentManager) {
            PrivacyPolicyDialog().show(manager, TAG)
        }
    }
}
