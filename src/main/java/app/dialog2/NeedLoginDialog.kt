/*
 * A confirm-or-cancel dialog that asks the user to log in, showing the title and prompt the caller
 * supplies. The close icon and the cancel button only dismiss the dialog. Confirming dismisses it
 * and then runs block. These values are kept in constructor properties, not fragment arguments.
 * The base class is passed closesWhenRecreated = true.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import app.binding2.DialogNeedLoginBinding
import app.dialog.BaseDialog

/**
 * 前往登录确定取消对话框
 */
class NeedLoginDialog(
    val title: String = "",
    val prompt: String = "",
    val block: () -> Unit = {}

) : BaseDialog(closesWhenRecreated = true) {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): ConstraintLayout {

        val binding = DialogNeedLoginBinding.inflate(inflater, container, false)
        binding.titleText.text = title
        binding.promptText.text = prompt

        binding.closeIcon.setOnClickListener { onCloseClick(it) }
        binding.cancelButton.setOnClickListener { onCancelClick(it) }
        binding.okButton.setOnClickListener { onConfirmClick(it) }

        return binding.root
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    // The dialog is dismissed before block runs, so it is already on its way out when block
    // starts, for example when block navigates to login.
    private fun onConfirmClick(view: View) {
        dismiss()
        block.invoke()
    }

    // Shows the dialog under TAG, so it can be found later by that tag.
    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    companion object {
        const val TAG = "NeedLoginDialog"
    }
}
