/*
 * Runs a one-second countdown in the given scope and publishes each tick as a CountDownState
 * through timerStateFlow, which starts idle with firstShowText. toggleTime launches a coroutine
 * that collects initTimer's flow into the state flow, and a call while that job is active cancels
 * it instead. Whether the countdown ends or is cancelled, an idle state with stoppedText is
 * emitted.
 */
package com.obtetec.alateacher.ui.base.widget.countdown

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 倒计时Use case
 */
class CountDownUseCase(
    private val timerScope: CoroutineScope,
    private val firstShowText: String = "发送验证码",
    private val stoppedText: String = "重新发送"
) {
    private var job: Job? = null
    private val _countDownStateFlow = MutableStateFlow(CountDownState(idleText = firstShowText))
    val timerStateFlow: StateFlow<CountDownState> = _countDownStateFlow

    /**
     * Starts a countdown when no job is running; otherwise cancels the running job and clears it,
     * so the next call starts afresh.
     */
    fun toggleTime(totalSeconds: Int) {
        var newJob: Job? = null
        if (job == null || job?.isActive == false) {
            newJob = timerScope.launch {
                // onCompletion runs both on a normal end and on cancellation, so stoppedText
                // replaces the count either way.
                initTimer(totalSeconds).onCompletion {
                    _countDownStateFlow.emit(
                        CountDownState(
                            idleText = stoppedText
                        )
                    )
                }.collect {
                    _countDownStateFlow.emit(it)
                }
            }
        } else if (job != null) {
            job?.cancel()
        }
        // In the cancel branch newJob is still null, so job is cleared.
        job = newJob
    }

    private fun initTimer(totalSeconds: Int): Flow<CountDownState> {
        // For 3, this emits 3 at once, then 2, 1 and 0, each after a one-second delay.
        val timer = (totalSeconds - 1 downTo 0)
            .asFlow()
            .onEach { delay(1000) }
            .onStart { emit(totalSeconds) }
            .conflate()

        return flow {
            timer.collect {
                emit(
                    CountDownState(
                        secondsRemaining = it
                    )
                )
            }
        }
    }
}
