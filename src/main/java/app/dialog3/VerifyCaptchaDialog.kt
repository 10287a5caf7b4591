/*
 * Shows a dialog that masks the phone number into a hint, has the caller send an SMS code, then
 * reads the code typed into passwordView. The first OK tap and any send-button tap call
 * requestSmsCode with a callback. Only when the caller runs that callback does the dialog switch
 * OK to confirm mode, show the send button and start a countdown that disables it. Later OK taps
 * pass non-empty input to block, or show a toast when it is empty. The binding and timer live from
 * onCreateView until onDestroyView, which cancels the timer and drops the binding.
 */
package app.dialog3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ToastUtils
import com.lanlalor.nft.R
import app.binding2.VerifyCaptchaBinding
import app.dialog.BaseDialog
import timer.ListenableCountDownTimer

/**
 * 校验验证码弹窗
 */
class VerifyCaptchaDialog(
    /**
     * 手机号
     */
    private val phoneNumber: String? = null,
    /**
     * 提示验证码来源
     */
    private val captchaHint: Int = R.string.hint_update_op_phone_captcha,
    /**
     * 请求验证码任务
     */
    private val requestSmsCode: (() -> Unit) -> Unit = {},
    /**
     * 验证码验证完成回调
     */
    private val block: (String) -> Unit = {},
) : BaseDialog(closesWhenRecreated = true) {
    companion object {
        const val TAG = "VerifyCaptchaDialog"
    }

    // Set in onCreateView and cleared in onDestroyView; requireBinding throws outside that span.
    private var binding: VerifyCaptchaBinding? = null
    // Built lazily by startCountDown and reused by later starts until cancelCountDown clears it.
    private var countDownTimer: ListenableCountDownTimer? = null
    // With 60 the timer runs 60 000 ms and ticks every 1000 ms.
    private var countdownSeconds = 60
    // True at first so the first OK tap asks for a code; set to false only inside the
    // requestSmsCode callback.
    private var needsVerification = true // 是否需要先发送验证码
    private val countDownListener =
        object : ListenableCountDownTimer.TimerListener {
            override fun onTick(remaining: Long) {
                // remaining is in milliseconds and integer division drops the rest, so 42500 shows
                // as "42s".
                val seconds = "${remaining / 1000}s"
                binding?.btnSendCode?.text = getString(R.string.action_bind_mobile_sms_code_count_down, seconds)
            }

            override fun onFinish() {
                // Restores the retry label and re-enables the button that startCountDown disabled.
                binding?.btnSendCode?.text = getString(R.string.action_bind_mobile_sms_code_retry)
                binding?.btnSendCode?.isEnabled = true
            }
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any exception from hiding the keyboard is swallowed, so the timer cleanup and binding
        // release below still run.
        runCatching {
            requireBinding().passwordView.hideKeyboard()
        }
        cancelCountDown()
        binding = null
    }

    // Cancels the timer, detaches the listener and drops the timer, so the next startCountDown
    // builds a new one.
    private fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer?.clearListener()
        countDownTimer = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps do not close the dialog, so it is dismissed through
        // ivClose.
        isCancelable = false
        requireBinding().passwordView.postDelayed({ showInputKeyboard() }, 300L)
    }

    fun hideKeyboard() {
        runCatching {
            requireBinding().passwordView.hideKeyboard()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ConstraintLayout {
        val binding = VerifyCaptchaBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.run {
            ivClose.setOnClickListener(::onCancelClick)
            tvPhoneInfo
                .text = getString(captchaHint, phoneNumber?.replace("(\\w{3})\\w*(\\w{4})".toRegex(), "$1****$2"))
            btnSendCode.setOnClickListener(::onSendCodeClick)
            btnOk.setOnClickListener { onOkClick(this, it) }
        }
        return binding.root
    }

    fun startCountDown() {
        if (countDownTimer == null) {
            countDownTimer = ListenableCountDownTimer(
                1000L * countdownSeconds,
                1000,
                countDownListener,
            )
        }
        // Shows the full length, such as "60s", at once instead of waiting for the first tick.
        requireBinding().btnSendCode.text = getString(R.string.action_bind_mobile_sms_code_count_down, "${countdownSeconds}s")
        countDownTimer?.start()
        requireBinding().btnSendCode.isEnabled = false
    }

    private fun showInputKeyboard() {
        runCatching {
            requireBinding().passwordView.showKeyboard()
        }.onFailure(Throwable::printStackTrace)
    }

    private fun sendSmsCode() {
        // All state changes happen in the callback, so if the caller never runs it the dialog
        // stays in request mode and the countdown never starts.
        requestSmsCode {
            needsVerification = false
            requireBinding().btnOk.text = getString(com.melnorel.dxui.R.string.action_ok)
            requireBinding().btnSendCode.visibility = View.VISIBLE
            startCountDown()
        }
    }

    fun showDialog(fm: FragmentManager) {
        show(fm, TAG)
    }

    private fun requireBinding(): VerifyCaptchaBinding = binding!!

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onSendCodeClick(v: View) {
        sendSmsCode()
    }

    private fun onOkClick(binding: VerifyCaptchaBinding, v: View) {
        // Before a code is requested, OK acts as a send button; after that, it submits the entered
        // code.
        if (needsVerification) {
            sendSmsCode()
        } else {
            binding.passwordView.text()?.takeIf(CharSequence::isNotEmpty)?.let {
                block(it.toString())
            } ?: ToastUtils.showShort(getString(R.string.prompt_mobile_bind_captcha))
        }
    }
}
