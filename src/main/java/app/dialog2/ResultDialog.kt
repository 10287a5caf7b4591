/*
 * Shows a result prompt with an animation and an OK button that dismisses it. The companion show()
 * puts the prompt text and the result flag into arguments, and onCreate reads them back.
 * onCreateView picks the animation and onViewCreated sets the prompt, so both values survive
 * recreation through the arguments.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.lanlalor.nft.R
import app.binding2.DialogResultBinding
import app.dialog.BaseDialog

class ResultDialog : BaseDialog() {

    companion object {

        const val PROMPT_KEY =
            "com.melnorel.douxiang.dialog.ResultDialog_key_prompt"
        const val RESULT_KEY =
            "com.melnorel.douxiang.dialog.ResultDialog_key_result"

        fun show(
            fm: FragmentManager,
            prompt: String? = null,
            result: Boolean = true,
        ) {
            // Tag "ResultDialog" is passed to show, and each call creates a new dialog even if one
            // is already showing.
            ResultDialog().apply {
                arguments = Bundle().apply {
                    putString(PROMPT_KEY, prompt)
                    putBoolean(RESULT_KEY, result)
                }
            }.show(fm, "ResultDialog")
        }

    }

    private var _binding: DialogResultBinding? = null
    private var prompt: String? = null
    private var result: Boolean = true

    private val binding: DialogResultBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prompt = arguments?.getString(PROMPT_KEY)
        // getBoolean itself yields false for a missing key. The elvis fallback applies only when
        // arguments is null, so a dialog built without show() gets result false.
        result = arguments?.getBoolean(RESULT_KEY) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogResultBinding.inflate(inflater, container, false)
        if (result) {
            binding.lottieView.setAnimation(R.raw.anim_failure)
        }
        binding.butOk.setOnClickListener(this::onCloseClicked)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null prompt keeps the layout's own text.
        prompt?.let {
            binding.txtPrompt.text = it
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

}
