/*
 * Wraps Android's CountDownTimer in a builder. The setters store the duration, the interval and
 * the callbacks, and start builds a new timer from whatever is set at that moment. cancelAndNull
 * stops the timer and drops both callbacks.
 */
package com.obtetec.alateacher.utils

import android.os.CountDownTimer

/**
 * 倒计时
 */
class CountDownUtil private constructor() {

    companion object {
        fun getCountDownTimer(): CountDownUtil = CountDownUtil()
    }

    private var millisInFuture = 0L
    /**
     * Tick spacing in milliseconds. With 10000 future millis and 1000 here, ticks come about once
     * a second.
     */
    private var countDownInterval = 1000L
    private var tickDelegate: ((Long) -> Unit)? = null
    private var finishDelegate: (() -> Unit)? = null
    private var timer: CountDownTimer? = null

    fun setMillisInFuture(millisInFuture: Long) = apply { this.millisInFuture = millisInFuture }

    fun setCountDownInterval(countDownInterval: Long) = apply { this.countDownInterval = countDownInterval }

    /**
     * 每次回调剩余的毫秒数
     */
    fun setTickDelegate(delegate: (Long) -> Unit) = apply { tickDelegate = delegate }

    fun setFinishDelegate(delegate: () -> Unit) = apply { finishDelegate = delegate }

    fun start() {
        // Any earlier timer is stopped first, so repeated start calls never leave two timers
        // ticking.
        timer?.cancel()
        timer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                tickDelegate?.invoke(millisUntilFinished)
            }

            override fun onFinish() {
                finishDelegate?.invoke()
            }
        }.start()
    }

    /**
     * 取消倒计时，之后不再回调
     */
    fun cancelAndNull() {
        timer?.cancel()
        timer = null
        tickDelegate = null
        finishDelegate = null
    }
}
