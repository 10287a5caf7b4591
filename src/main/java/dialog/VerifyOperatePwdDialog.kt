/*
 * Shows a password entry dialog, can relabel its confirm button, and hands the entered text to a
 * callback on confirm. onCreateView stores the binding in a field that getBinding and clearInput
 * read later; getBinding throws if called before the view exists. About 300 ms after the view is
 * created, the keyboard is raised on the password view, and any failure is only printed.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import app.binding2.DialogVerifyOperatePwdBinding
import app.dialog.BaseDialog

class VerifyOperatePwdDialog(
    private val actionContent: String? = null, private val block: (pwd: String) -> Unit = {}
) : BaseDialog(closesWhenRecreated = true) {

    companion object {
        const val TAG = "VerifyOperatePwdDialog"

        /**
         * Builds the dialog and shows it under TAG in one call.
         */
        fun show(fm: FragmentManager, actionContent: String? = null, success: (pwd: String) -> Unit) {
            VerifyOperatePwdDialog(actionContent, success).showDialog(fm)
        }
    }

    private var binding: DialogVerifyOperatePwdBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        binding = DialogVerifyOperatePwdBinding.inflate(inflater, container, false)
        // A local non-null copy avoids repeated !! and is what the confirm listener below
        // captures.
        val binding = binding!!
        actionContent?.let {
            binding.btnOk.text = it
        }
        binding.ivClose.setOnClickListener { onCancelClick() }
        binding.btnOk.setOnClickListener { onConfirmClick(binding) }
        return binding.root
    }

    fun getBinding(): DialogVerifyOperatePwdBinding {
        return binding!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().passwordView.postDelayed({
            runCatching {
                getBinding().passwordView.showKeyboard()
            }.onFailure {
                it.printStackTrace()
            }
        }, 300)
    }

    private fun onCancelClick() {
        dismiss()
    }

    fun clearInput() {
        // runCatching swallows any failure, including a missing binding before onCreateView, so
        // clearing then does nothing.
        runCatching {
            getBinding().passwordView.clear()
        }
    }

    private fun onConfirmClick(binding: DialogVerifyOperatePwdBinding) {
        // A null password skips the callback, but dismiss() still runs, so confirming never leaves the
        // dialog waiting.
        binding.passwordView.text()?.let {
            block(it)
        }
        dismiss()
    }

    fun showDialog(manager: FragmentManager) {
        show(manager, TAG)
    }
}
