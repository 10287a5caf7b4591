/*
 * Shows a dialog with two choices and a close button, and reports the chosen option as an integer
 * code through the block passed in. The close button only dismisses and never calls block. Each
 * option dismisses and then calls block with OPTION_ONE or OPTION_TWO.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import app.binding2.DialogSelectUpdateOpTypeBinding
import app.dialog.BaseDialog

/**
 * block defaults to a no-op, so a dialog built without one simply closes on any tap.
 */
class SelectUpdateOpTypeDialog(val block: (type: Int) -> Unit = {}) : BaseDialog(closesWhenRecreated = true) {

    companion object {
        const val TAG = "SelectUpdateOpTypeDialog"

        const val OPTION_ONE = 1
        const val OPTION_TWO = 2
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): ConstraintLayout {
        val binding = DialogSelectUpdateOpTypeBinding.inflate(inflater, container, false)
        binding.ivClose.setOnClickListener { onCancelClick() }
        binding.parentUpdateByPwd.setOnClickListener { onOptionOneClick() }
        binding.parentUpdateByCaptcha.setOnClickListener { onOptionTwoClick() }
        return binding.root
    }

    private fun onCancelClick() {
        dismiss()
    }

    private fun onOptionOneClick() {
        dismiss()
        // In both option handlers dismiss() runs before the choice is delivered.
        block(OPTION_ONE)
    }

    private fun onOptionTwoClick() {
        dismiss()
        block(OPTION_TWO)
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }
}
