/*
 * Shows a prompt dialog whose prompt, title and button texts travel in the arguments bundle and
 * are read back in onCreate, so they survive recreation. onViewCreated applies only the non-null
 * texts and leaves the layout defaults otherwise. The positive and negative buttons post a
 * fragment result under KEY_REQUEST holding true or false, then close the dialog. The close button
 * dismisses without posting anything, so a listener hears nothing in that case.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.uibinding.DialogPromptBinding
import fragmentresult.setFragmentResult

class PromptDialog : BaseDialog() {

    private var _binding: DialogPromptBinding? = null

    /**
     * Throws if read outside the view's lifetime.
     */
    private val binding get() = _binding!!

    var promptText: String? = null
    var positiveText: String? = null
    var negativeText: String? = null
    var titleText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When arguments are missing, every text stays null.
        promptText = arguments?.getString(KEY_PROMPT)
        positiveText = arguments?.getString(KEY_POSITIVE)
        negativeText = arguments?.getString(KEY_NEGATIVE)
        titleText = arguments?.getString(KEY_TITLE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogPromptBinding.inflate(inflater, container, false).apply {
            positiveButton.setOnClickListener { sendResult(true) }
            negativeButton.setOnClickListener { sendResult(false) }
            closeButton.setOnClickListener { dismiss() }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The boolean is stored under the same key used as the request key, so a listener reads it
     * back with KEY_REQUEST; dismissal follows the post.
     */
    fun sendResult(result: Boolean) {
        Bundle().apply {
            putBoolean(KEY_REQUEST, result)
        }.also { setFragmentResult(KEY_REQUEST, it) }
        dismiss()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        promptText?.let { binding.promptView.text = it }
        positiveText?.let { binding.positiveButton.text = it }
        negativeText?.let { binding.negativeButton.text = it }
        titleText?.let { binding.titleView.text = it }
    }


    /**
     * These keys name both the arguments and the result; renaming KEY_REQUEST breaks any listener
     * that still reads the old key.
     */
    companion object {
        const val KEY_PROMPT = "com.melnorel.dxui.dialog.DialogPrompt2_key_prompt"
        const val KEY_TITLE = "com.melnorel.dxui.dialog.DialogPrompt2_key_title"
        const val KEY_POSITIVE = "com.melnorel.dxui.dialog.DialogPrompt2_key_positive"
        const val KEY_NEGATIVE = "com.melnorel.dxui.dialog.DialogPrompt2_key_negative"
        const val KEY_REQUEST = "com.melnorel.dxui.dialog.DialogPrompt2_key_request"

        fun show(
            fm: FragmentManager,
            prompt: String? = null,
            positive: String? = null,
            negative: String? = null,
            title: String? = null
        ) {
            // Passing the texts as arguments rather than setting the fields lets them be restored
            // if the system recreates the dialog; the tag used is PromptDialog2.
            PromptDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_PROMPT, prompt)
                    putString(KEY_POSITIVE, positive)
                    putString(KEY_NEGATIVE, negative)
                    putString(KEY_TITLE, title)
                }
            }.show(fm, "PromptDialog2")
        }
    }
}
