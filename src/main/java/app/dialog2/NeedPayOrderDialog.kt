/*
 * A dialog with a close icon and a confirm button. Close only dismisses. Confirm runs the optional
 * positive callback and then dismisses. The binding exists from onCreateView until onDestroyView
 * clears it.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding2.NeedPayOrderDialogBinding
import app.dialog.BaseDialog

class NeedPayOrderDialog(
    private val positive: (() -> Unit)? = null,
) : BaseDialog(closesWhenRecreated = true) {

    private var _binding: NeedPayOrderDialogBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = NeedPayOrderDialogBinding.inflate(inflater, container, false)
        binding.ivClose.setOnClickListener { onNegativeClick(it) }
        binding.btnConfirm.setOnClickListener { onPositiveClick(it) }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onNegativeClick(view: View) {
        dismiss()
    }

    private fun onPositiveClick(view: View) {
        // When positive is null, confirm just dismisses. The callback runs before dismiss, the
        // reverse of the order in NeedLoginDialog.
        positive?.invoke()
        dismiss()
    }

    companion object {
        const val TAG = "NeedPayOrderDialog"
    }
}
