/*
 * Shows a dialog that asks for an invite code and passes any non-empty entry to the caller's
 * callback. onCreateView inflates the layout and wires two buttons. The close image dismisses the
 * dialog, and the confirm button calls onConfirmClick, which reads nickNameInput. Empty input
 * shows a toast and leaves the dialog open. Otherwise the dialog is dismissed and then block
 * receives the text.
 */
package app.dialog3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import app.binding2.DialogBindInviteCodeBinding
import com.blankj.utilcode.util.ToastUtils

/**
 * The callback is stored only as a constructor argument, not in the fragment's arguments Bundle.
 */
class BindInviteCodeDialog(
    private val block: (code: String) -> Unit = {}
) : app.dialog.BaseDialog(closesWhenRecreated = true) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, com.lanlalor.nft.R.style.TransparentDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        val binding = DialogBindInviteCodeBinding.inflate(inflater, container, false)
        binding.closeImage.setOnClickListener {
            onCancelClick()
        }
        binding.confirmButton.setOnClickListener {
            onConfirmClick(binding)
        }
        return binding.root
    }

    private fun onCancelClick() {
        dismiss()
    }

    private fun onConfirmClick(binding: DialogBindInviteCodeBinding) {
        val code = binding.nickNameInput.text
        // Only null or zero-length text is rejected, so whitespace such as " " passes and is
        // delivered unchanged.
        if (code.isNullOrEmpty()) {
            ToastUtils.showShort(com.lanlalor.nft.R.string.prompt_input_invite_code)
        } else {
            // dismiss is requested before block runs, so the callback can open another dialog
            // without this one still being shown.
            dismiss()
            block.invoke(code.toString())
        }
    }

    fun showDialog(manager: FragmentManager) {
        show(manager, TAG)
    }

    companion object {

        const val TAG = "BindInviteCodeDialog"
    }
}
