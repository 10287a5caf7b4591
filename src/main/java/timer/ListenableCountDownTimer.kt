/*
 * Wraps CountDownTimer so callers get ticks and completion through one of three listener styles,
 * each adapted to the internal TimerListener that the overridden onTick and onFinish forward to.
 * FinishListener receives only completion. FormatListener receives each tick split into minutes
 * and two second digits. TimerListener receives raw milliseconds. clearListener drops the
 * listener, so later ticks and the finish are ignored while the countdown itself keeps running.
 */
package timer

import android.os.CountDownTimer

/**
 * 功能描述：倒计时工具
 */
class ListenableCountDownTimer constructor(
    millisInFuture: Long,
    countDownInterval: Long
) :
    CountDownTimer(millisInFuture, countDownInterval) {
    /**
     * This stays null with the two-argument constructor, since there is no setter; while it is
     * null, ticks and the finish go nowhere.
     */
    private var listener: TimerListener? = null

    constructor(
        millisInFuture: Long, countDownInterval: Long,
        timerListener: TimerListener
    ) : this(millisInFuture, countDownInterval) {
        listener = timerListener
    }

    constructor(
        millisInFuture: Long, countDownInterval: Long,
        timerListener: FinishListener
    ) : this(millisInFuture, countDownInterval) {
        listener = FinishListenerAdapter(timerListener)
    }

    constructor(
        millisInFuture: Long, countDownInterval: Long,
        timerListener: FormatListener
    ) : this(millisInFuture, countDownInterval) {
        listener = FormatListenerAdapter(timerListener)
    }

    fun clearListener() {
        listener = null
    }

    interface FinishListener {
        fun onFinish()
    }

    interface FormatListener {
        fun onFormattedTick(minutes: Long, tens: Long, ones: Long)
        fun onFinish()
    }

    interface TimerListener {
        fun onTick(millisUntilFinished: Long)
        fun onFinish()
    }

    private class FinishListenerAdapter(val mFormatStyleListener: FinishListener) :
        TimerListener {
        override fun onFinish() {
            mFormatStyleListener.onFinish()
        }

        override fun onTick(millisUntilFinished: Long) {}
    }

    private class FormatListenerAdapter(val mFormatStyleListener: FormatListener) :
        TimerListener {
        override fun onTick(millisUntilFinished: Long) {
            // Seconds are truncated and minutes are not capped at 59. For example, 95_400 ms gives
            // minute 1 and a remainder of 35_400, so tens is 3 and ones is 5, shown as 1:35.
            val minute = millisUntilFinished / 1000 / 60
            val tens = (millisUntilFinished - minute * 1000 * 60) / 1000 / 10
            val ones = (millisUntilFinished - minute * 1000 * 60) / 1000 % 10
            mFormatStyleListener.onFormattedTick(minute, tens, ones)
        }

        override fun onFinish() {
            mFormatStyleListener.onFinish()
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        listener?.onTick(millisUntilFinished)
    }

    override fun onFinish() {
        listener?.onFinish()
    }
}
