/*
 * Collects a mobile number and an SMS code in a dialog that cannot be cancelled, and leaves both
 * network steps to callbacks supplied by the caller. Text watchers on both fields re-check after
 * every edit whether the OK button is enabled. The send-code button checks the number with
 * RegexUtils.isMobileExact before calling requestSmsCode. The button's countdown starts only when
 * the caller invokes the success lambda. The binding exists only from onCreateView to
 * onDestroyView, and requireBinding throws if it is used outside that window.
 */
package app.dialog3

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.binding2.DialogBindMobileBinding
import app.dialog.BaseDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.RegexUtils

/**
 * requestSmsCode gets the number plus a success callback that the caller must invoke to start the
 * countdown; block gets the mobile and code on submit.
 */
class BindMobileDialog(
    private val requestSmsCode: (mobile: String, onSuccess: () -> Unit) -> Unit = { _, _ -> },
    private val block: (mobile: String, smsCode: String) -> Unit = { _, _ -> }
) : BaseDialog(closesWhenRecreated = true) {

    // Nulled in onDestroyView; any later access through requireBinding throws a
    // NullPointerException.
    private var binding: DialogBindMobileBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBindMobileBinding.inflate(inflater, container, false)
        requireBinding.ivClose.setOnClickListener {
            onCancelClick(it)
        }
        requireBinding.etMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onInputChanged()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        requireBinding.etCaptcha.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onInputChanged()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        requireBinding.butSendCode.setOnClickListener {
            onSendSmsClick(it)
        }
        requireBinding.btnOk.setOnClickListener {
            onSubmitClick(it)
        }
        return requireBinding.root
    }

    private fun onInputChanged() {
        updateSubmitState()
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onSendSmsClick(v: View) {
        sendSmsCode()
    }

    // Submitting neither dismisses the dialog nor checks the mobile format. Closing is left to the
    // caller or to ivClose.
    private fun onSubmitClick(v: View) {
        block.invoke(
            requireBinding.etMobile.text.toString(), requireBinding.etCaptcha.text.toString()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // runCatching swallows any exception thrown while hiding the keyboard, so the timer cancel
        // and binding cleanup below still run.
        runCatching {
            KeyboardUtils.hideSoftInput(requireBinding.root)
        }
        // The countdown is cancelled while the binding still exists, before it is cleared on the
        // next line.
        binding?.butSendCode?.cancelTimer()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches cannot close the dialog, so ivClose is the only
        // user-driven way out.
        isCancelable = false
    }

    private fun sendSmsCode() {
        // Null text becomes "", which fails the regex check and shows the error toast.
        val mobile = requireBinding.etMobile.text?.toString() ?: ""
        if (!RegexUtils.isMobileExact(mobile)) {
            ToastUtils.showShort(getString(com.lanlalor.nft.R.string.prompt_mobile_input_error))
            return
        }
        // The success lambda uses requireBinding, so if the caller invokes it after the view is
        // destroyed, binding!! throws.
        requestSmsCode.invoke(
            mobile
        ) {
            //获取验证码
            requireBinding.butSendCode.startTimer()
        }
    }

    private fun updateSubmitState() {
        val btnOk = requireBinding.btnOk
        val etMobile = requireBinding.etMobile.text
        val etCaptcha = requireBinding.etCaptcha.text
        // Both fields need at least one character. For example, a filled mobile field with an
        // empty captcha leaves the button disabled. This runs only on text changes, so the initial
        // state comes from the layout.
        btnOk.isEnabled = !etMobile.isNullOrEmpty() && !etCaptcha.isNullOrEmpty()
    }

    fun showDialog(manager: FragmentManager) {
        show(manager, TAG)
    }

    private val requireBinding: DialogBindMobileBinding
        get() = binding!!

    companion object {
        const val TAG = "BindMobileDialog"
    }
}
