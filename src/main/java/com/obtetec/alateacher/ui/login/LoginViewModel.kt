/*
 * Turns login intents from the UI into one stream of login UI states, and exposes a countdown
 * timer beside it. send pushes each intent into a shared flow, toStateFlow routes it by type to a
 * repository call, and the merged results run upstream on the IO dispatcher. The stream is shared
 * eagerly in viewModelScope, so collection starts as soon as the view model is built. Each
 * per-intent flow ends in catch, which turns an exception into a failure state rather than ending
 * the shared stream.
 */
package com.obtetec.alateacher.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obtetec.alateacher.data.repository.UserRepo
import com.obtetec.alateacher.ui.base.widget.countdown.CountDownState
import com.obtetec.alateacher.ui.base.widget.countdown.CountDownUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(private val userRepo: UserRepo) : ViewModel() {
    /**
     * Has no replay or buffer, so an intent is delivered only to collectors already attached, here
     * the eager shareIn collector.
     */
    private val _loginIntent = MutableSharedFlow<LoginIntent>()

    private val countDown = CountDownUseCase(viewModelScope)

    //倒计时状态流
    val timerStateFlow: StateFlow<CountDownState> = countDown.timerStateFlow

    /**
     * shareIn gets no replay count, so it uses zero and a screen that subscribes late does not
     * receive the last state.
     */
    val loginUiState: SharedFlow<LoginUiState> = toStateFlow(_loginIntent)
        .flowOn(Dispatchers.IO)//flowOn 作用于上游
        .shareIn(viewModelScope, SharingStarted.Eagerly)//转换为只读的SharedFlow

    fun countTimeStart() {
        countDown.toggleTime(60)
    }

    fun send(intent: LoginIntent) {
        // A coroutine is needed because emit suspends, while send is called from ordinary UI code.
        viewModelScope.launch {
            _loginIntent.emit(intent)
        }
    }

    private fun toStateFlow(intents: Flow<LoginIntent>): Flow<LoginUiState> {
        // All three branches filter the same intent flow and merge collects them concurrently, so
        // different intent types can be in flight together. flatMapConcat makes a second intent of
        // one type wait until the previous one's flow completes.
        return merge(
            intents.filterIsInstance<LoginIntent.LoggingIn>()
                .flatMapConcat { toLoggingInStateFlow(it) },
            intents.filterIsInstance<LoginIntent.SendVerifyCodeIntent>()
                .flatMapConcat { toSendVerifyCodeStateFlow(it) },
            intents.filterIsInstance<LoginIntent.CheckVerifyCodeIntent>()
                .flatMapConcat { toCheckVerifyCodeStateFlow(it) }
        )
    }

    private fun toLoggingInStateFlow(intent: LoginIntent.LoggingIn): Flow<LoginUiState> {
        // Any exception from loginFlow or from the map is caught below and emitted as LoginFailure
        // carrying only the exception message.
        return userRepo.loginFlow(intent.phoneNum)
            .map { token ->
                val isLoginSuccess = token?.code == 0
                // Only a code of 0 counts as success; a null token gives null == 0, which is
                // false, so it fails with a null code and message.
                if (isLoginSuccess) {
                    LoginUiState(LoginStatus.LoginSuccess, token)
                } else {
                    LoginUiState(
                        LoginStatus.LoginFailure,
                        token,
                        errorCode = token?.code,
                        errorMessage = token?.msg
                    )
                }
            }
            .catch { e ->
                emit(
                    LoginUiState(
                        LoginStatus.LoginFailure,
                        errorMessage = e.message
                    )
                )
            }
    }

    private fun toSendVerifyCodeStateFlow(intent: LoginIntent.SendVerifyCodeIntent): Flow<LoginUiState> {
        // Whatever value the repository emits is ignored, and any emission is mapped to
        // VerifyCodeSendSuccess.
        return userRepo.verifyCodeThenLogin(intent.phoneNum)
            .map { pojo ->
                LoginUiState(LoginStatus.VerifyCodeSendSuccess)
            }
            .onStart {
                // SendingVerifyCode is emitted before the request starts, so the UI can show
                // progress.
                emit(
                    LoginUiState(LoginStatus.SendingVerifyCode)
                )
            }
            .catch { e ->
                emit(
                    LoginUiState(
                        LoginStatus.VerifyCodeSendFailed,
                        errorMessage = e.message
                    )
                )
            }
    }

    private fun toCheckVerifyCodeStateFlow(intent: LoginIntent.CheckVerifyCodeIntent): Flow<LoginUiState> {
        return userRepo.checkVerifyCode(intent.phoneNum, intent.code)
            .map {
                LoginUiState(LoginStatus.CheckVerifyCodeSuccess)
            }
            .onStart {
                // While the code is being checked, this flow reports LoggingIn rather than a
                // status specific to checking.
                emit(
                    LoginUiState(LoginStatus.LoggingIn)
                )
            }
            .catch { e ->
                emit(
                    LoginUiState(
                        LoginStatus.CheckVerifyCodeFailed,
                        errorMessage = e.message
                    )
                )
            }
    }

}
