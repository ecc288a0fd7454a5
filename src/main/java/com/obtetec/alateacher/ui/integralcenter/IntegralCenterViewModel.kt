/*
 * Turns intents sent from the UI into repository calls and publishes their results as one
 * immutable state. Intents queue in an unlimited channel that a single coroutine, started in init,
 * drains in order. Each handler launches its own coroutine, so requests run concurrently. Each
 * handler copies the current state with update and changes only status, errMsg or its own field,
 * so fields from earlier results persist. Task-list failures set a failed status with the message,
 * ranking failures fall back to Idle with the message, and the other failures are only logged.
 */
package com.obtetec.alateacher.ui.integralcenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obtetec.alateacher.data.bean.IntegralTaskInfo
import com.obtetec.alateacher.data.repository.IntegralCenterRepo
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import welvania.log.argos.Argos

/**
 * The suppression covers the cast of the task list to MutableList in getIntegralTaskList.
 */
@Suppress("UNCHECKED_CAST")
class IntegralCenterViewModel @Inject constructor(
    private val centerRepo: IntegralCenterRepo
) : ViewModel() {

    //用户意图
    private val _userIntent = Channel<IntegralCenterIntent>(Channel.UNLIMITED)

    //UI是否刷新或显示
    internal val _uiState = MutableStateFlow(IntegralCenterUiState())
    /**
     * Read-only view for observers, while _uiState stays internal so code in the same module can
     * still write it.
     */
    val uiState: StateFlow<IntegralCenterUiState> = _uiState

    init {
        // Starts the only collector of the channel when the object is built, so intents sent later
        // are handled in the order they were sent.
        handleIntent()
    }

    suspend fun userIntent(integralCenterIntent: IntegralCenterIntent) {
        // With UNLIMITED capacity the send never waits for the collector; the intent is buffered
        // until the collector reaches it.
        _userIntent.send(integralCenterIntent)
    }

    //处理意图
    private fun handleIntent() {
        viewModelScope.launch {
            // A flow from consumeAsFlow may be collected only once, and this is its sole
            // collector; cancelling viewModelScope ends it and cancels the channel.
            _userIntent.consumeAsFlow().collect {
                when (it) {
                    is IntegralCenterIntent.LoadDataIntent -> {
                        // Both requests run at the same time, so whichever answers last sets
                        // status, while each fills its own field.
                        getUserIntegralInfo()
                        getUserIntegralByDayInfo()
                    }
                    is IntegralCenterIntent.GetTaskListIntent -> getIntegralTaskList()
                    is IntegralCenterIntent.GetMyUserIntegralInfoIntent -> getMyUserIntegralRankInfo()
                    is IntegralCenterIntent.GetMySchoolIntegralInfoIntent -> getMySchoolIntegralRankInfo()
                    is IntegralCenterIntent.PostIntegralCompleteTaskIntent -> postCompleteTask(it.integralTaskId, it.modelId, it.modelTitle)
                }
            }
        }
    }

    //获取用户总积分
    internal fun getUserIntegralInfo() {
        // Launching separately lets the intent collector return at once and take the next intent
        // without waiting for this request.
        viewModelScope.launch {
            // Failures are only logged, so status stays as it was and no error reaches the UI. A
            // null result is skipped the same way.
            centerRepo.getUserIntegralInfo().catch {
                Argos.d(it.message)
            }.collect {
                if (it != null) {
                    _uiState.update { state ->
                        state.copy(status = IntegralCenterUiStatus.IntegralDataReceived, integralInfo = it)
                    }
                }
            }
        }
    }

    //获取今日积分
    internal fun getUserIntegralByDayInfo() {
        viewModelScope.launch {
            // Handled like the total integral: errors are only logged and null results are
            // ignored, and a result fills integralByDay with IntegralDataByDayReceived.
            centerRepo.getUserIntegralByDayInfo().catch {
                Argos.d(it.message)
            }.collect {
                if (it != null) {
                    _uiState.update { state ->
                        state.copy(status = IntegralCenterUiStatus.IntegralDataByDayReceived, integralByDay = it)
                    }
                }
            }
        }
    }

    //积分任务清单
    internal fun getIntegralTaskList() {
        viewModelScope.launch {
            // onStart runs before the repository flow is collected, so observers see
            // UpdateIntegralTaskList before any result or error.
            centerRepo.getIntegralTaskList().onStart {
                //先提示正在更新积分任务清单
                _uiState.update {
                    it.copy(status = IntegralCenterUiStatus.UpdateIntegralTaskList)
                }
            }.catch { e ->
                _uiState.update {
                    it.copy(status = IntegralCenterUiStatus.LoadIntegralTaskListFailed, errMsg = e.message)
                }
            }.collect {
                // A non-empty list replaces taskListInfo, but an empty one sets only
                // LoadIntegralTaskListEmpty and leaves the previous taskListInfo in the state.
                if (it!!.isNotEmpty()) {
                    _uiState.update { state ->
                        state.copy(status = IntegralCenterUiStatus.LoadIntegralTaskListSuccess, taskListInfo = it as MutableList<IntegralTaskInfo>)
                    }
                } else {
                    _uiState.update {
                        it.copy(status = IntegralCenterUiStatus.LoadIntegralTaskListEmpty)
                    }
                }
            }
        }
    }

    //我的个人排名
    internal fun getMyUserIntegralRankInfo() {
        viewModelScope.launch {
            // Refreshing is set before the request; on error, status returns to Idle and errMsg
            // carries the exception message.
            centerRepo.getMyUserIntegralRankInfo().onStart {
                _uiState.update {
                    it.copy(status = IntegralCenterUiStatus.Refreshing)
                }
            }.catch { e ->
                Argos.d(e.message)
                _uiState.update {
                    it.copy(status = IntegralCenterUiStatus.Idle, errMsg = e.message)
                }
            }.collect {
                if (it != null) {
                    // integralInfo is shared with the school ranking and the total integral, so
                    // status tells which kind it holds.
                    _uiState.update { state->
                        state.copy(integralInfo = it, status = IntegralCenterUiStatus.IntegralMyUserRankSuccess)
                    }
                }
            }
        }
    }

    //我的学校排名
    internal fun getMySchoolIntegralRankInfo() {
        viewModelScope.launch {
            // Same flow as the personal ranking but with IntegralMySchoolRankSuccess; since both
            // write integralInfo, whichever request finishes last holds it.
            centerRepo.getMySchoolIntegralRankInfo().onStart {
                _uiState.update {
                    it.copy(status = IntegralCenterUiStatus.Refreshing)
                }
            }.catch { e ->
                Argos.d(e.message)
                _uiState.update {
                    it.copy(status = IntegralCenterUiStatus.Idle, errMsg = e.message)
                }
            }.collect {
                if (it != null) {
                    _uiState.update { state ->
                        state.copy(integralInfo = it, status = IntegralCenterUiStatus.IntegralMySchoolRankSuccess)
                    }
                }
            }
        }
    }

    //完成积分任务
    internal fun postCompleteTask(integralTaskId: Int, modelId: Int?, modelTitle: String?) {
        viewModelScope.launch {
            // StateFlow drops a value equal to the current one, so setting Idle first lets a
            // second success in a row still emit IntegralCompleteTaskSuccess.
            centerRepo.postCompleteTask(integralTaskId, modelId, modelTitle).onStart {
                //重置为空闲状态
                _uiState.update {
                    it.copy(status = IntegralCenterUiStatus.Idle)
                }
            }.catch {
                Argos.d(it.message)
            }.collect {
                // Only a response with code 0 counts as success; other codes, null responses and
                // errors leave status at Idle.
                if (it?.code == 0) {
                    _uiState.update { state ->
                        state.copy(status = IntegralCenterUiStatus.IntegralCompleteTaskSuccess)
                    }
                }
            }
        }
    }
}
