/*
 * Builds LoginViewModel over the user repository that DataModule wires to StandIn's API and
 * records every LoginUiState it emits into states through a collector started in setUp. Each test
 * sends one LoginIntent, waits until states holds an outcome status, and then checks the last
 * recorded state. Unknown, in-review and refused numbers are told apart only by errorCode 2, 3 and
 * 4, while an approved member gets LoginSuccess with a token. The SMS test has to send a code
 * before checking one.
 */
package com.obtetec.alateacher.ui.login

import android.app.Application
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.data.DataModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The login job's outcomes as LoginViewModel reports them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginViewModelTest {
    /**
     * Unconfined runs the collector on the thread that emits, so each state lands in states
     * without waiting for a dispatcher; tearDown cancels the scope so collectors do not outlive
     * the test.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private lateinit var viewModel: LoginViewModel
    private val states = mutableListOf<LoginUiState>()

    @Before
    fun setUp() {
        viewModel = LoginViewModel(DataModule.providesUserRepo(StandIn.alaApi()))
        scope.launch { viewModel.loginUiState.collect { states.add(it) } }
        // The view model listens for intents on a background thread; a user's first tap comes after that.
        val intents = LoginViewModel::class.java.getDeclaredField("_loginIntent").apply { isAccessible = true }
            .get(viewModel) as MutableSharedFlow<*>
        // A MutableSharedFlow drops what is sent while nothing collects it, so setUp reads the
        // private _loginIntent flow by reflection and waits until it reports three subscribers
        // before any test sends.
        StandIn.waitUntil("the view model to listen") { intents.subscriptionCount.value == 3 }
    }

    @After
    fun tearDown() = scope.cancel()

    private fun login(phone: String): LoginUiState {
        viewModel.send(LoginIntent.LoggingIn(phone))
        // The message lambda is evaluated only on timeout, so it shows every state seen by then;
        // the wait checks all states, while the returned one is the last.
        StandIn.waitUntil({ "a login outcome after $states" }) { states.any { it.status == LoginStatus.LoginSuccess || it.status == LoginStatus.LoginFailure } }
        return states.last()
    }

    @Test
    fun anApprovedMemberLogsIn() {
        val state = login("13800000001")
        assertEquals(LoginStatus.LoginSuccess, state.status)
        assertNotNull(state.token?.token)
    }

    @Test
    fun anUnknownNumberIsSentToRegister() = assertEquals(2, login("13900000077").errorCode)

    @Test
    fun anAccountInReviewIsReported() = assertEquals(3, login("13800000003").errorCode)

    @Test
    fun aRefusedAccountIsReported() = assertEquals(4, login("13800000004").errorCode)

    @Test
    fun aWrongSmsCodeIsRefused() {
        // The code is sent and acknowledged first, so that the check that follows has a code to
        // compare against.
        viewModel.send(LoginIntent.SendVerifyCodeIntent("13800000002"))
        StandIn.waitUntil("the code to be sent") { states.any { it.status == LoginStatus.VerifyCodeSendSuccess } }
        viewModel.send(LoginIntent.CheckVerifyCodeIntent("13800000002", "x"))
        StandIn.waitUntil("the check") { states.any { it.status == LoginStatus.CheckVerifyCodeFailed || it.status == LoginStatus.CheckVerifyCodeSuccess } }
        assertEquals(LoginStatus.CheckVerifyCodeFailed, states.last().status)
    }
}
