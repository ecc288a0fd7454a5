/*
 * Backs an activity detail screen with one StateFlow of ActivityDetailUiState, updated from calls
 * to ActivityRepo. Intents go into an unbounded channel, and one coroutine started at construction
 * reads them in order and passes each to a handler. Each handler launches its own coroutine around
 * a repository flow. That flow writes a Success or Failed status, and onCompletion then resets
 * status to Idle, so those statuses last only briefly. Init must be sent first, because the other
 * handlers dereference activityBean with !!.
 */
package com.obtetec.alateacher.ui.support.activity.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obtetec.alateacher.data.bean.requestdto.TelecomActivityCreateReqDto
import com.obtetec.alateacher.data.repository.ActivityRepo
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

class ActivityDetailViewModel @Inject constructor(private val activityRepo: ActivityRepo) :
    ViewModel() {

    /**
     * Single source of screen state. Every handler writes it through update so that concurrent
     * handlers do not overwrite each other's fields.
     */
    private val _uiState: MutableStateFlow<ActivityDetailUiState> = MutableStateFlow(ActivityDetailUiState())
    val uiState: StateFlow<ActivityDetailUiState>
        get() = _uiState

    /**
     * With UNLIMITED capacity, send does not wait for the collector, and intents queue in the
     * order they were sent.
     */
    private val _userIntent = Channel<ActivityDetailIntent>(capacity = Channel.UNLIMITED)

    init {
        handleIntent()
    }

    private fun handleIntent() {
        // Intents are taken one at a time here, but each handler launches separately, so
        // repository calls from successive intents can run at the same time.
        viewModelScope.launch {
            _userIntent.consumeAsFlow().collect {
                when(it) {
                    is ActivityDetailIntent.Init -> {
                        _uiState.update { pre ->
                            pre.copy(activityBean = it.activityBean)
                        }
                        uploadViewLog(it.activityBean.id.toString())
                        // The collect-status and sign-up-status requests run in parallel, and both
                        // write status, so the last one to finish sets the visible status.
                        getCollectStatus(it.activityBean.id, it.activityBean.secondIconId)
                        getSignUpStatus(it.activityBean.id, it.activityBean.secondIconId)
                    }
                    is ActivityDetailIntent.ToggleCollect -> {
                        // A null isCollected, meaning the status has not been fetched or the fetch
                        // failed, counts as not collected, so the toggle collects.
                        val state = _uiState.value
                        if(state.isCollected == true) {
                            // Cancelling needs the collectId stored by an earlier status fetch or
                            // collect, not just the activity.
                            cancelCollect(state.activityBean!!.id, state.activityBean.secondIconId, state.collectId!!)
                        } else {
                            collectActivity(_uiState.value.activityBean?.id!!, _uiState.value.activityBean?.secondIconId!!)
                        }
                    }
                    is ActivityDetailIntent.SignUp -> {
                        signUpActivity(it.contactPhone)
                    }
                    is ActivityDetailIntent.CreateTelecomActWithSignUp -> {
                        createTelecomActBeforeSignUp(it.reqDto)
                    }
                }
            }
        }
    }

    /**
     * Suspends only in the way Channel.send does; with the unlimited buffer it normally returns at
     * once.
     */
    suspend fun userIntent(userIntent: ActivityDetailIntent) {
        _userIntent.send(userIntent)
    }
    /**
     * Runs in the background: errors are only logged, and results are discarded, so state never
     * changes here.
     */
    private fun uploadViewLog(activityId: String) {
        viewModelScope.launch {
            activityRepo.uploadViewActivityLog(activityId).catch {
                Argos.d(it.message)
            }.collect {

            }
        }
    }
    private fun getCollectStatus(activityId: Int, secondIconId: Int) {
        viewModelScope.launch {
            // A failure stores the message in errorMsg, which the Idle reset in onCompletion
            // leaves in place.
            activityRepo.getActivityCollectStatus(activityId, secondIconId).catch {
                _uiState.update { pre ->
                    pre.copy(status = ActivityDetailUiStatus.FetchCollectStatusFailed, errorMsg = it.message)
                }
            }.onCompletion {
                // catch sits upstream of onCompletion, so this runs on both success and handled
                // failure. For example, a failed fetch moves status to FetchCollectStatusFailed
                // and then to Idle.
                _uiState.update { pre ->
                    pre.copy(status = ActivityDetailUiStatus.Idle)
                }
            }.collect {
                // The pair is read as first = collected flag and second = collect id.
                _uiState.update { pre ->
                    pre.copy(status = ActivityDetailUiStatus.FetchCollectStatusSuccess, isCollected = it.first, collectId = it.second)
                }
            }
        }
    }
    private fun getSignUpStatus(activityId: Int, secondIconId: Int) {
        viewModelScope.launch {
            activityRepo.getActivitySignUpStatus(activityId, secondIconId).catch {
                _uiState.update { pre ->
                    pre.copy(status = ActivityDetailUiStatus.FetchSignUpStatusFailed, errorMsg = it.message)
                }
            }.onCompletion {
                _uiState.update { pre ->
                    pre.copy(status = ActivityDetailUiStatus.Idle)
                }
            }.collect {
                // isSignUp takes the emitted value directly; it stays null until this succeeds.
                _uiState.update { pre ->
                    pre.copy(status = ActivityDetailUiStatus.FetchSignUpStatusSuccess, isSignUp = it)
                }
            }
        }
    }

    private fun collectActivity(activityId: Int, secondIconId: Int) {
        viewModelScope.launch {
            activityRepo.collectActivity(activityId, secondIconId).catch {
                _uiState.update { pre ->
                    pre.copy(status = ActivityDetailUiStatus.CollectActivityFailed, errorMsg = it.message)
                }
            }.onCompletion {
                _uiState.update { pre ->
                    pre.copy(status = ActivityDetailUiStatus.Idle)
                }
            }.collect {
                // The repository returns the new collected flag and id, so the state follows the
                // server's reply, not a local guess.
                _uiState.update { pre ->
                    pre.copy(status = ActivityDetailUiStatus.CollectActivitySuccess, isCollected = it.first, collectId = it.second)
                }
            }
        }
    }
    private fun cancelCollect(activityId: Int, secondIconId: Int, collectId: Int) {
        viewModelScope.launch {
            activityRepo.cancelCollect(activityId, secondIconId, collectId).catch {
                _uiState.update { pre ->
                    pre.copy(status = ActivityDetailUiStatus.CancelCollectFailed, errorMsg = it.message)
                }
            }.onCompletion {
                _uiState.update { pre ->
                    pre.copy(status = ActivityDetailUiStatus.Idle)
                }
            }.collect {
                // Whatever collectId comes back, possibly null, is the one later cancels will use.
                _uiState.update { pre ->
                    pre.copy(status = ActivityDetailUiStatus.CancelCollectSuccess, isCollected = it.first, collectId = it.second)
                }
            }
        }
    }
    private fun signUpActivity(mobile: String?) {
        viewModelScope.launch {
            // State is read once, when this coroutine starts; supplier fields come from the
            // activity set by Init.
            val state = _uiState.value
            activityRepo.signUpActivity(
                state.activityBean!!.id,
                state.activityBean.secondIconId,
                mobile,
                state.activityBean.supplierId.toString(),
                state.activityBean.supplierName
            ).catch {
                _uiState.update { pre ->
                    pre.copy(status = ActivityDetailUiStatus.SignUpFailed, errorMsg = it.message)
                }
            }.onCompletion {
                _uiState.update { pre ->
                    pre.copy(status = ActivityDetailUiStatus.Idle)
                }
            }.collect {
                // Success changes only status; isSignUp is not refreshed here.
                _uiState.update { pre ->
                    pre.copy(status = ActivityDetailUiStatus.SignUpSuccess)
                }
            }
        }
    }

    /**
     * Sends the request as given and changes only status; this method makes no separate sign-up
     * call.
     */
    private fun createTelecomActBeforeSignUp(reqDto: TelecomActivityCreateReqDto) {
        viewModelScope.launch {
            activityRepo.createTelecomActBeforeSignUp(reqDto).catch {
                _uiState.update { pre ->
                    pre.copy(status = ActivityDetailUiStatus.CreateTelecomActFailed, errorMsg = it.message)
                }
            }.onCompletion {
                _uiState.update { pre ->
                    pre.copy(status = ActivityDetailUiStatus.Idle)
                }
            }.collect {
                _uiState.update { pre ->
                    pre.copy(status = ActivityDetailUiStatus.CreateTelecomActSuccess)
                }
            }
        }
    }
}
