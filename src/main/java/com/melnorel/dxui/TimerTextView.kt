/*
 * Turns a text view into a countdown button. startTimer disables it and shows the remaining
 * seconds, and timerListener updates the text once per second. When the countdown ends, onFinish
 * shows the retry text and re-enables the view. cancelTimer stops and drops the timer, so the next
 * start builds a fresh one.
 */
package com.melnorel.dxui

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import timer.ListenableCountDownTimer

/**
 * 定时器TextView
 *
 * TimerTextView Properties
 *      timerText 默认Text
 *      timerRetryText 重试Text
 *      timerSecond 计时秒数
 */

class TimerTextView(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var retryText: String? = null
    private var timerSecond: Int = 0

    init {
        initAttributes(context, attrs)
    }

    private var timer: ListenableCountDownTimer? = null
    fun startTimer() {
        if (timer == null) {
            // Created lazily and reused by later starts. With the default 60 seconds, this is a
            // 60,000 ms countdown with 1,000 ms ticks.
            timer = ListenableCountDownTimer(
                timerSecond * DateUtils.SECOND_IN_MILLIS, DateUtils.SECOND_IN_MILLIS, timerListener
            )
        }
        // Sets the full count right away so the label shows it as soon as the timer starts.
        text = "${timerSecond}s"
        timer?.start()
        // Stays disabled until onFinish shows retryText and re-enables it.
        isEnabled = false
    }

    fun initAttributes(context: Context, attrs: AttributeSet? = null) {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.TimerTextView, 0, 0
        ).apply {
            text = getString(R.styleable.TimerTextView_timerText)
            retryText = getString(R.styleable.TimerTextView_timerRetryText)
            timerSecond = getInt(R.styleable.TimerTextView_timerSecond, 60)
            recycle()
        }
        // 居中
        gravity = Gravity.CENTER
    }

    val timerListener = object : ListenableCountDownTimer.TimerListener {
        // Integer division truncates, so 59,400 ms left shows "59s".
        override fun onTick(millisUntilFinished: Long) {
            "${millisUntilFinished / DateUtils.SECOND_IN_MILLIS}s".also { text = it }
        }

        override fun onFinish() {
            text = retryText
            isEnabled = true
        }
    }

    fun cancelTimer() {
        timer?.cancel()
        timer?.clearListener()
        timer = null
    }
}
