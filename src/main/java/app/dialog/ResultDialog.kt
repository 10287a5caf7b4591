/*
 * Shows a one-button result dialog with an optional prompt and a success flag, both passed in the
 * arguments bundle and read back in onCreate. The flag must be read before the view is inflated,
 * because onCreateView uses it to choose the animation. The prompt is applied in onViewCreated
 * only when it is not null. Confirming just dismisses and reports nothing back.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.melnorel.dxui.R
import app.binding2.DialogResultBinding

class ResultDialog : BaseDialog() {

    private var _binding: DialogResultBinding? = null

    private val binding get() = _binding!!
    var promptText: String? = null
    /**
     * Starts as true, but onCreate overwrites it and gives false when the arguments or the key are
     * absent.
     */
    var isSuccess: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        promptText = arguments?.getString(KEY_PROMPT)
        isSuccess = arguments?.getBoolean(KEY_RESULT) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogResultBinding.inflate(inflater, container, false).apply {
            if (isSuccess) {
                animationView.setAnimation(R.raw.anim_failure)
            }
            // Confirm only dismisses; callers receive no result.
            confirmButton.setOnClickListener {
                dismiss()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        promptText?.let { binding.promptView.text = it }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val KEY_PROMPT = "com.melnorel.douxiang.dialog.ResultDialog_key_prompt"
        const val KEY_RESULT = "com.melnorel.douxiang.dialog.ResultDialog_key_result"

        /**
         * result defaults to true, so callers that omit it get the success flag.
         */
        fun show(
            fm: FragmentManager,
            prompt: String? = null,
            result: Boolean = true
        ) {
            // Arguments carry the prompt and flag so both come back after recreation.
            ResultDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_PROMPT, prompt)
                    putBoolean(KEY_RESULT, result)
                }
            }.show(fm, "ResultDialog")
        }
    }
}
