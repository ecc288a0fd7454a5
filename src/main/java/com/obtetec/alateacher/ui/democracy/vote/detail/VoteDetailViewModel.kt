/*
 * Turns user intents into UI state for one vote's detail screen. Intents queue in an unbounded
 * channel, and a single coroutine started at construction drains them in order. That coroutine
 * stores the vote info, loads the options or submits the checked ones. Each load or submit runs in
 * its own coroutine, which moves the shared state flow to Loading or Submitting and then to a
 * success or failure status with the exception's message. Init must be handled before FetchData or
 * SubmitVoteResult, since both read the vote's id from the stored vote info.
 */
package com.obtetec.alateacher.ui.democracy.vote.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obtetec.alateacher.data.bean.VoteOptionInfo
import com.obtetec.alateacher.data.repository.VoteRepo

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import welvania.log.argos.Argos

class VoteDetailViewModel @Inject constructor(
    private val voteRepo: VoteRepo,
) : ViewModel() {

    /**
     * UNLIMITED capacity means send never suspends; intents wait in arrival order until the
     * collector below takes them.
     */
    private val _userIntent = Channel<VoteDetailUserIntent>(Channel.UNLIMITED)
    suspend fun userIntent(userIntent: VoteDetailUserIntent) {
        _userIntent.send(userIntent)
    }

    private val _uiState = MutableStateFlow(VoteDetailUiState(status = VoteDetailUiStatus.Idle))
    val uiState: StateFlow<VoteDetailUiState> = _uiState

    init {
        handleIntent()
    }

    private fun handleIntent() {
        viewModelScope.launch {
            // consumeAsFlow allows one collector, so intents are dispatched one at a time, yet
            // fetch and submit each launch separately and can therefore overlap.
            _userIntent.consumeAsFlow().collect { intent ->
                when (intent) {
                    is VoteDetailUserIntent.Init -> {
                        _uiState.update { it.copy(voteInfo = intent.voteInfo) }
                    }
                    is VoteDetailUserIntent.FetchData -> {
                        fetchData()
                    }
                    is VoteDetailUserIntent.SubmitVoteResult -> {
                        submitVoteResult()
                    }
                }
            }
        }
    }

    private fun fetchData() {
        viewModelScope.launch {
            _uiState.update { it.copy(status = VoteDetailUiStatus.Loading) }
            // The id is read from state when the coroutine runs, so it depends on an earlier Init
            // having set voteInfo.
            voteRepo.getVoteOptionList(_uiState.value.voteInfo!!.id)
                .catch { exception ->
                    _uiState.update {
                        it.copy(
                            status = VoteDetailUiStatus.LoadFailed,
                            errMsg = exception.message
                        )
                    }
                }
                .collect { list ->
                    _uiState.update {
                        it.copy(
                            status = VoteDetailUiStatus.LoadSuccess,
                            voteOptionList = list as MutableList<VoteOptionInfo>
                        )
                    }
                }
        }
    }

    private fun submitVoteResult() {
        Argos.d(_uiState.value.voteOptionList)
        val selectedOptionIds = mutableListOf<String>() // 用户勾选的所有选项id
        val selectedOptionNames = mutableListOf<String>() // 用户勾选的所有选项
        // Only options with checked set are sent, and ids and names stay paired by order: if
        // options A, B and C have B and C checked, the ids are [B.id, C.id] and the names are
        // [B.optionName, C.optionName].
        _uiState.value.voteOptionList.filter { it.checked }.forEach {
            selectedOptionIds.add(it.id)
            selectedOptionNames.add(it.optionName)
        }
        viewModelScope.launch {
            _uiState.update { it.copy(status = VoteDetailUiStatus.Submitting) }
            voteRepo.submitVoteResult(
                voteId = _uiState.value.voteInfo!!.id,
                voteOptionIds = selectedOptionIds,
                voteOptionNames = selectedOptionNames
            )
                .catch { exception ->
                    _uiState.update { it.copy(status = VoteDetailUiStatus.SubmitFailed, errMsg = exception.message) }
                }
                .collect {
                    // The list page is notified before this screen sees SubmitSuccess, so the
                    // refresh request is already posted when the status changes.
                    postUpdateVoteList() // 通知上级页面，更新列表
                    _uiState.update { it.copy(status = VoteDetailUiStatus.SubmitSuccess) }
                }
        }
    }

    private fun postUpdateVoteList() {
        voteRepo.updateVoteListLiveData.postValue(true)
    }

}
