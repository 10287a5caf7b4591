/*
 * Shows a confirm prompt with a content text, a close icon, a cancel button and a confirm button
 * whose label can be replaced. Close and cancel only dismiss. Confirm runs the given callback
 * first and then dismisses. The view is inflated in onCreateView, the content text is set in
 * onViewCreated, and the binding is dropped in onDestroyView.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding2.DialogConfirmBinding
import app.dialog.BaseDialog

/**
 * These values live only in the constructor, not in arguments, so a dialog that the system
 * recreates through the default no-arg path closes.
 */
class ConfirmDialog(
    private val content: String? = null,
    private val positiveText: String? = null,
    private val positiveCallback: (() -> Unit)? = null
) : BaseDialog(closesWhenRecreated = true) {

    private var _binding: DialogConfirmBinding? = null

    /**
     * Throws outside the span from onCreateView to onDestroyView, while _binding is null.
     */
    private val binding: DialogConfirmBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogConfirmBinding.inflate(inflater, container, false)
        binding.ivClose.setOnClickListener(this::onCloseClicked)
        binding.btnCancel.setOnClickListener(this::onCancelClicked)
        // A null positiveText leaves the button label from the layout.
        positiveText?.let {
            binding.btnConfirm.text = it
        }
        binding.btnConfirm.setOnClickListener(this::onPositiveClicked)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
    }

    private fun bindContent() {
        binding.tvContent.text = content
    }

    private fun onPositiveClicked(view: View) {
        // The callback runs before dismiss. With no callback the button only closes the dialog.
        positiveCallback?.invoke()
        dismiss()
    }

    private fun onCloseClicked(view: View){
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

}
