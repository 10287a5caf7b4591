/*
 * Shows a non-cancelable progress dialog with an animated image loaded by Glide and optional
 * prompt text. show stores the prompt in the arguments, shows the dialog and returns it so the
 * caller can dismiss it later. onCreate reads the prompt and onViewCreated applies it. When the
 * prompt is null, the layout's own text stays.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.lanlalor.nft.R
import app.binding2.DialogNftProgressBinding
import app.dialog.BaseDialog

class LoadingDialog : BaseDialog() {

    private var prompt: String? = null
    private var _binding: DialogNftProgressBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.TransparentProgressDialog)
        prompt = arguments?.getString(promptKey)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogNftProgressBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy, since
        // the fragment can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prompt?.let { binding.txtPrompt.text = it }
        Glide.with(binding.vGif)
            .load(R.raw.loading)
            .into(binding.vGif)
        // With cancelable set to false, back presses and outside taps leave the dialog open, so
        // only an explicit dismiss removes it.
        setCancelable(false)
    }

    companion object {
        private const val promptKey = "com.lanlalor.nft.dialog.LoadingDialog_key_prompt"

        fun show(fm: FragmentManager, prompt: String? = null): LoadingDialog {
            val fragment = LoadingDialog()
            val bundle = Bundle()
            bundle.putString(promptKey, prompt)
            fragment.arguments = bundle
            fragment.show(fm, "LoadingDialog")
            return fragment
        }
    }
}
