/*
 * Bottom sheet that shows the amount, lets the user pick WeChat Pay or Alipay and reports the
 * choice through positive. onCreateView inflates the binding and wires the clicks, and
 * onViewCreated fills the amount, enables paying and starts a countdown. The timer listener
 * updates the remaining-time label every second and disables the pay button when time runs out.
 * onDestroyView cancels the timer before dropping the binding.
 */
package pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding2.DialogGamePayBinding
import app.dialog.BaseSheetDialog
import app.util.TimeFormatter
import com.lanlalor.nft.R
import timer.ListenableCountDownTimer

class PayTypeDialog(
    private val realAmount: String? = null,
    private val isWechatPay: Boolean = true,
    private val surplusTimeMin: Int = 5,
    private val isAliPay: Boolean = true,
    val positive: (payType: Int) -> Unit = {}
) : BaseSheetDialog(closesWhenRecreated = true) {
    private var binding: DialogGamePayBinding? = null

    private fun requireBinding(): DialogGamePayBinding = binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogGamePayBinding.inflate(inflater, container, false)
        binding?.btnPay?.setOnClickListener(this::onPayClick)
        binding?.ivDismiss?.setOnClickListener(this::onCloseClick)
        binding?.parentAli?.setOnClickListener(this::onAliSelected)
        binding?.parentWx?.setOnClickListener(this::onWechatSelected)
        // Hiding a row leaves its checkbox state alone, so onPayClick still reads cbWechatPay.
        binding?.parentWx?.visibility = if(isWechatPay) View.VISIBLE else View.GONE
        binding?.parentAli?.visibility = if(isAliPay) View.VISIBLE else View.GONE
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer is stopped and nulled so no tick touches a released view, and a recreated view
        // builds a fresh timer.
        cancelTimers()
        binding = null
    }

    private fun cancelTimers() {
        countDownTimer?.let {
            it.cancel()
            it.clearListener()
        }
        countDownTimer = null
    }

    private var countDownTimer: ListenableCountDownTimer? = null
    private val timerCallback: ListenableCountDownTimer.TimerListener = object :
        ListenableCountDownTimer.TimerListener {
        override fun onFinish() {
            // Paying stays blocked until onViewCreated runs again and re-enables the button.
            binding?.btnPay?.isEnabled = false
        }

        override fun onTick(millisUntilFinished: Long) {
            binding?.tvPaySurplusTime?.text =
                getString(R.string.txt_pay_surplus_time, TimeFormatter.formatMinSec(millisUntilFinished))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().txtAmount.text = realAmount
        binding?.btnPay?.isEnabled = true
        startCountDown()
    }

    private fun selectAliPay() {
        requireBinding().cbWechatPay.isChecked = false
        requireBinding().cbAlipay.isChecked = true
    }

    private fun selectWechatPay() {
        requireBinding().cbWechatPay.isChecked = true
        requireBinding().cbAlipay.isChecked = false
    }

    private fun startCountDown() {
        // Minutes to milliseconds: the default 5 gives 5 * 60 * 1000 = 300000 ms, counted down in
        // 1000 ms ticks.
        val surplusTime = surplusTimeMin * 60 * 1000L
        if (countDownTimer == null) {
            countDownTimer = ListenableCountDownTimer(surplusTime, 1 * 1000,
                timerCallback
            )
        }
        // Fills the label with the full time so it shows before the first tick.
        requireBinding().tvPaySurplusTime.text =
            getString(R.string.txt_pay_surplus_time, TimeFormatter.formatMinSec(surplusTime))
        countDownTimer?.start()
    }

    // Pay type: 0 when WeChat Pay is checked, otherwise 1
    private fun onPayClick(view: View) {
        // The choice is reported before dismiss, while the binding is still present.
        positive(if (requireBinding().cbWechatPay.isChecked) 0 else 1)
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onAliSelected(view: View) {
        selectAliPay()
    }

    private fun onWechatSelected(view: View) {
        selectWechatPay()
    }

    companion object {
        const val TAG = "PayTypeDialog"
    }

}
