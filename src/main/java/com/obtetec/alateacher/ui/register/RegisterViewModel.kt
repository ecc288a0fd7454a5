/*
 * Runs a registration form as an intent-driven state holder. Intents go into a channel and are
 * handled one at a time, in arrival order, by a single coroutine started at construction. Each
 * handled intent turns into a new copy of RegisterUiState, which is published through uiState.
 * Field-update intents change the state directly. Load and register intents each start their own
 * coroutine, which collects a repository flow and writes a status, plus lists, a user or an error
 * message. Registration builds its request from the current state, so all field values must be
 * sent before the Register intent.
 */
package com.obtetec.alateacher.ui.register

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obtetec.alateacher.data.repository.CommentRepo
import com.obtetec.alateacher.data.repository.UnionRepo
import com.obtetec.alateacher.data.repository.UserRepo
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.obtetec.alateacher.ui.constants.Constants

class RegisterViewModel @Inject constructor(
    private val commentRepo: CommentRepo, private val unionRepo: UnionRepo, private val userRepo: UserRepo
) : ViewModel() {
    /**
     * The buffer is unlimited, so sending never waits for room, and a burst of intents is queued
     * rather than dropped.
     */
    private val _userIntent = Channel<RegisterIntent>(Channel.UNLIMITED)
    /**
     * The state always starts at Idle. Every later change goes through update with copy, so fields
     * that an intent does not name keep their earlier values.
     */
    private val _uiState = MutableStateFlow(RegisterUiState(status = RegisterStatus.Idle))
    val uiState: StateFlow<RegisterUiState> = _uiState

    init {
        handleIntent()
    }

    /**
     * Callers must run this from a coroutine. With the unlimited buffer it returns as soon as the
     * intent is queued, not after the intent has been handled.
     */
    suspend fun userIntent(userIntent: RegisterIntent) {
        _userIntent.send(userIntent)
    }

    private fun handleIntent() {
        viewModelScope.launch {
            // consumeAsFlow allows only one collector. The channel is consumed here for the whole
            // life of viewModelScope.
            _userIntent.consumeAsFlow().collect { intent ->
                when (intent) {
                    is RegisterIntent.LoadData -> {
                        // The two loads run in separate coroutines, so they finish in either
                        // order. Both write status, so the status left at the end comes from
                        // whichever finishes last. For example, if the job list fails and the
                        // union list then succeeds, status ends as LoadSuccess.
                        loadJobListData()
                        loadUnionListData()
                    }
                    is RegisterIntent.LoadJobData -> {
                        loadJobListData()
                    }
                    is RegisterIntent.LoadUnionData -> {
                        loadUnionListData()
                    }
                    is RegisterIntent.UpdateName -> {
                        // Each field update sets status to ValueUpdated. This replaces any earlier
                        // LoadFailed or RegisterFailed status.
                        _uiState.update {
                            it.copy(
                                status = RegisterStatus.ValueUpdated, name = intent.name
                            )
                        }
                    }
                    is RegisterIntent.UpdateGender -> {
                        _uiState.update {
                            it.copy(
                                status = RegisterStatus.ValueUpdated, gender = intent.gender
                            )
                        }
                    }
                    is RegisterIntent.UpdateUnion -> {
                        _uiState.update {
                            it.copy(
                                status = RegisterStatus.ValueUpdated,
                                unionId = intent.unionId,
                                unionName = intent.orgName
                            )
                        }
                    }
                    is RegisterIntent.UpdateJob -> {
                        _uiState.update {
                            it.copy(
                                status = RegisterStatus.ValueUpdated,
                                jobId = intent.jobId,
                                jobName = intent.jobName
                            )
                        }
                    }
                    is RegisterIntent.UpdateBirthday -> {
                        _uiState.update {
                            it.copy(
                                status = RegisterStatus.ValueUpdated, birthday = intent.birthday
                            )
                        }
                    }
                    is RegisterIntent.UpdateIdentityCardNum -> {
                        _uiState.update {
                            it.copy(
                                status = RegisterStatus.ValueUpdated, identityCardNum = intent.num
                            )
                        }
                    }
                    is RegisterIntent.UpdatePhoneNum -> {
                        _uiState.update {
                            it.copy(
                                status = RegisterStatus.ValueUpdated, phoneNum = intent.phone
                            )
                        }
                    }
                    is RegisterIntent.SetUserId -> {
                        _uiState.update {
                            it.copy(
                                status = RegisterStatus.ValueUpdated, userId = intent.userId
                            )
                        }
                    }
                    is RegisterIntent.Register -> {
                        registerAccount()
                    }
                    is RegisterIntent.AfterRefuseRegister -> {
                        registerAfterRefuseAccount()
                    }
                }
            }
        }
    }

    private fun loadJobListData() {
        viewModelScope.launch {
            // On error only the status changes. The copy keeps any jobList that was loaded before.
            commentRepo.getJobList().catch {
                _uiState.update {
                    it.copy(status = RegisterStatus.LoadFailed)
                }
            }.collect { jobList ->
                _uiState.update {
                    // A flow that emits several times replaces jobList on each emission.
                    it.copy(status = RegisterStatus.LoadSuccess, jobList = jobList)
                }
            }
        }
    }

    private fun loadUnionListData() {
        viewModelScope.launch {
            // This behaves the same as the job load: a failure keeps the previous unionList.
            unionRepo.getUnionList().catch {
                _uiState.update {
                    it.copy(status = RegisterStatus.LoadFailed)
                }
            }.collect { unionList ->
                _uiState.update {
                    it.copy(status = RegisterStatus.LoadSuccess, unionList = unionList)
                }
            }
        }
    }

    private fun registerAccount() {
        viewModelScope.launch {
            // The request is built from whatever the state holds when this coroutine runs. Field
            // intents handled earlier are therefore included.
            userRepo.register(_uiState.value.reduceRegisterReqDto()).catch {
                // Because message may be null, errorMessage can end up null even when the status
                // is a failure.
                _uiState.update { state ->
                    state.copy(
                        status = RegisterStatus.RegisterFailed, errorMessage = it.message
                    )
                }
            }.collect { token ->
                // code 3: registration accepted but pending review
                if (token?.code == Constants.LOGIN_ACCOUNT_APPLYING) {
                    _uiState.update {
                        it.copy(
                            status = RegisterStatus.RegisterSuccessInReview, user = token.data
                        )
                    }
                } else {
                    // Every other result leaves user unchanged. That includes a null token and any
                    // code other than the pending-review one.
                    _uiState.update {
                        it.copy(status = RegisterStatus.RegisterSuccessNotInReview)
                    }
                }
            }
        }
    }

    private fun registerAfterRefuseAccount() {
        viewModelScope.launch {
            // This uses the same flow as registerAccount, but the request body is reduced
            // differently from the same state, for an account whose registration was refused
            // before.
            userRepo.afterRefuseRegister(_uiState.value.reduceAfterRefuseRegisterReqDto()).catch {
                _uiState.update { state ->
                    state.copy(
                        status = RegisterStatus.RegisterFailed, errorMessage = it.message
                    )
                }
            }.collect { token ->
                if (token?.code == Constants.LOGIN_ACCOUNT_APPLYING) {
                    _uiState.update { state ->
                        state.copy(
                            status = RegisterStatus.RegisterSuccessInReview, user = token.data
                        )
                    }
                } else {
                    // As in registerAccount, a null token also lands here and is reported as
                    // RegisterSuccessNotInReview.
                    _uiState.update {
                        it.copy(status = RegisterStatus.RegisterSuccessNotInReview)
                    }
                }
            }
        }
    }
}
