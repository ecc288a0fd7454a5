/*
 * Turns screen intents into state changes. Callers send intents into an unlimited channel, and one
 * collector started at construction dispatches each intent to a handler. Each handler launches its
 * own coroutine that collects a repository flow and copies the results into one shared state flow.
 * Because handlers run at the same time, results arrive in the order their flows emit, not the
 * order the intents were sent.
 */
package com.obtetec.alateacher.ui.support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obtetec.alateacher.data.repository.ActivityRepo
import com.obtetec.alateacher.data.repository.AppRepo
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import welvania.log.argos.Argos

class SupportTeacherViewModel @Inject constructor(
    private val appRepo: AppRepo,
    private val activityRepo: ActivityRepo
) : ViewModel() {
    /**
     * Unlimited capacity means send never suspends; consumeAsFlow lets this channel be collected
     * only once, so handleIntent must start a single collector.
     */
    private val _userIntent = Channel<SupportTeacherIntent>(Channel.UNLIMITED)

    private val _uiState = MutableStateFlow(SupportTeacherUiState())
    val uiState: StateFlow<SupportTeacherUiState>
        get() = _uiState

    init {
        // Started in init so intents sent before any UI observes state are still queued and
        // handled.
        handleIntent()
    }

    suspend fun userIntent(userIntent: SupportTeacherIntent) {
        _userIntent.send(userIntent)
    }

    private fun handleIntent() {
        viewModelScope.launch {
            _userIntent.consumeAsFlow().collect {
                when (it) {
                    is SupportTeacherIntent.LoadDataIntent -> loadBannerData()
                    is SupportTeacherIntent.GetUserReaderCardDataIntent -> getUserReaderCardInfo()
                    is SupportTeacherIntent.GetActivityDetailIntent -> getActivityDetail(it.activityId)
                }
            }
        }
    }

    private fun loadBannerData() {
        viewModelScope.launch {
            // Errors are only logged, so a failed banner request leaves the state unchanged.
            appRepo.getBannerList(2).catch {
                Argos.d(it.message)
            }.collect {
                // Responses without data are skipped, keeping the previous status.
                if (it?.data != null) {
                    _uiState.update { state ->
                        state.copy(
                            status = SupportTeacherUiStatus.BannerDataReceived,
                            bannerList = it.data?.list,
                        )
                    }
                }

            }
        }
    }

    private fun getUserReaderCardInfo() {
        viewModelScope.launch {
            appRepo.getUserReaderCardInfo().catch {
                Argos.d(it.message)
            }.collect {
                // Each emitted value is stored as it is, with no null check, unlike the banner
                // handler.
                _uiState.update { state ->
                    state.copy(
                        status = SupportTeacherUiStatus.UserReaderCardDataReceived,
                        userReaderCardInfo = it
                    )
                }
            }
        }
    }

    private fun getActivityDetail(activityId: String) {
        viewModelScope.launch {
            // onCompletion sits upstream of catch, so on failure it sets Idle before catch sets
            // GetActivityDetailFailed. On success it resets the status to Idle after the success
            // update.
            activityRepo.getActivityDetail(activityId).onCompletion {
                _uiState.update { state ->
                    state.copy(
                        status = SupportTeacherUiStatus.Idle
                    )
                }
            }.catch {
                _uiState.update { state ->
                    state.copy(
                        status = SupportTeacherUiStatus.GetActivityDetailFailed,
                        errorMsg = it.message
                    )
                }
            }.collect {
                _uiState.update { state ->
                    state.copy(
                        status = SupportTeacherUiStatus.GetActivityDetailSuccess,
                        activityBean = it
                    )
                }
            }
        }
    }

}
