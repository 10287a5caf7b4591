package app.dialog3

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import app.binding2.DialogPromptUpdateUserBinding
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ColorUtils

class UpdateUserPromptDialog(
    private val title: String? = null,
    private val prompt: String = "",
    private val isEnable: Boolean = true,
    private val block: () -> Unit = {}
) : app.dialog.BaseDialog(closesWhenRecreated = true) {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        val binding = DialogPromptUpdateUserBinding.inflate(inflater, container, false)
        // The local shadows the property so it smart-casts; a null title keeps the layout's text.
        val title = title
        if (title != null) {
            binding.titleText.text = title
        }
        binding.promptText.text = buildPromptText()
        // Without LinkMovementMethod, the ClickableSpan in the prompt would receive no taps.
        binding.promptText.movementMethod = LinkMovementMethod.getInstance()
        binding.promptText.highlightColor = Color.TRANSPARENT
        binding.cancelButton.visibility = if (isEnable) View.VISIBLE else View.GONE
        // With the cancel button gone, the ok button's start margin switches from 5F to 34F, both
        // passed through SizeUtils.dp2px.
        binding.okButton.layoutParams = (binding.okButton.layoutParams
                as ConstraintLayout.LayoutParams?)?.also {
            it.marginStart = SizeUtils.dp2px(if (isEnable) 5F else 34F)
        }
        binding.okButton.text =
            if (isEnable) getString(com.melnorel.dxui.R.string.action_ok) else getString(com.lanlalor.nft.R.string.action_dialog_update_op_i_know)
        binding.closeIcon.setOnClickListener {
            onCloseClick(it)
        }
        binding.cancelButton.setOnClickListener {
            onCancelClick(it)
        }
        binding.okButton.setOnClickListener {
            onConfirmClick(it)
        }
        return binding.root
    }

    private fun buildPromptText(): SpannableString {
        val sp = SpannableString(prompt)
        // "24小时" wins if both "24小时" and "30天" appear, and a prompt with neither stays plain. Only the first
        // occurrence is styled; for example, "30天" at index 3 spans 3 to 5.
        val key = if (prompt.contains("24小时")) "24小时" else "30天"
        // key is always one of the two phrases, and indexOf returns -1 when it is absent.
        val start = prompt.indexOf(key)
        if (start >= 0) sp.setSpan(LinkSpan(), start, start + key.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sp
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    // The close icon and cancel only dismiss. Only OK in enabled mode runs block, and it does so
    // after dismiss.
    private fun onConfirmClick(v: View) {
        dismiss()
        if (isEnable) {
            block.invoke()
        }
    }

    // Used only for its look: the text keeps the link styling minus the underline, in the
    // txt_primary_variant color.
    class LinkSpan : ClickableSpan() {
        override fun onClick(widget: View) {

        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // super applies the paint's link color and underline, and the next two lines replace
            // both.
            ds.isUnderlineText = false
            ds.color = ColorUtils.getColor(com.lanlalor.nft.R.color.txt_primary_variant)
        }
    }

    fun showDialog(manager: FragmentManager) {
        show(manager, TAG)
    }

    companion object {

        const val TAG = "UpdateUserPromptDialog"
    }
}
