/*
 * Exercises login and token handling through the repositories DataModule builds, against the
 * server StandIn starts and points the API at. setUp gives each test fresh UserRepo and AppRepo
 * instances. The session type, token, user id and login state are read from UserRepo's companion
 * members, not from the instance.
 */
package com.obtetec.alateacher.data

import android.app.Application
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.data.repository.AppRepo
import com.obtetec.alateacher.data.repository.SessionType
import com.obtetec.alateacher.data.repository.UserRepo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The session jobs through the app's own DataModule stack against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionJobsTest {
    private lateinit var userRepo: UserRepo
    private lateinit var appRepo: AppRepo

    @Before
    fun setUp() {
        // StandIn.alaApi() starts the server if needed and initializes DataLayer before building
        // the API, so it has to come before both repositories.
        val alaApi = StandIn.alaApi()
        userRepo = DataModule.providesUserRepo(alaApi)
        appRepo = DataModule.provideAppRepo(alaApi)
    }

    @Test
    fun guestLoginStoresAGuestSessionAndToken() = runBlocking {
        val token = userRepo.guestLogin()
        assertEquals(SessionType.Guest.type, UserRepo.sessionType)
        assertEquals(token.token, UserRepo.getToken()?.token)
        assertFalse(appRepo.isTokenExpired())
    }

    @Test
    fun phoneLoginAnswersRegisterForAnUnknownNumberAndStoresTheUserAfterTheRightCode() = runBlocking {
        // An unregistered number gets code 2 back instead of a usable login.
        assertEquals(2, userRepo.loginFlow("13900000099").first()?.code)

        val phone = "13800000001"
        userRepo.verifyCodeThenLogin(phone).first()
        // A wrong code makes the flow throw. runCatching turns that into a failure result.
        val wrong = runCatching { userRepo.checkVerifyCode(phone, "000000x").first() }
        assertTrue(wrong.isFailure)
        // The code the server last issued for this phone is read back from the server itself, so
        // no real SMS is needed.
        userRepo.checkVerifyCode(phone, StandIn.server.lastSmsCode(phone)).first()
        val token = userRepo.loginFlow(phone).first()!!
        assertEquals(0, token.code)
        // loginFlow only returns the token. The session is stored by hand, in the same way
        // StandIn.signIn does it.
        UserRepo.storeUserInfo(token.data, token.token!!, token.expire!!, SessionType.LoginUser)
        assertTrue(UserRepo.hasLoggedIn())
        assertEquals(token.data!!.id, UserRepo.userId)
        assertEquals(phone, UserRepo.getUserMobile())
    }

    @Test
    fun anExpiredTokenIsDetected() = runBlocking {
        val token = userRepo.guestLogin()
        assertFalse(appRepo.isTokenExpired())
        // The result of isTokenExpired flips while the stored token stays in place, which shows
        // the check asks the server rather than the local expiry.
        assertTrue(StandIn.server.expireToken(token.token!!))
        assertTrue(appRepo.isTokenExpired())
        assertNotNull(UserRepo.getToken())
    }
}
