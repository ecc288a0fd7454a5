/*
 * Checks MainViewModel over the repositories DataModule builds on StandIn's API. A member's
 * intents fill banners, weather and the organisation list, and a guest's organisation intent
 * switches the status to the guest view. Each test sets the session through UserRepo first, then
 * sends intents and polls uiState until the expected fields arrive.
 */
package com.obtetec.alateacher.ui.main

import android.app.Application
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.data.DataModule
import com.obtetec.alateacher.data.repository.SessionType
import com.obtetec.alateacher.data.repository.UserRepo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home hub's data as MainViewModel loads it from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainViewModelTest {
    private fun viewModel(): MainViewModel {
        val alaApi = StandIn.alaApi()
        // Both repositories are built over the same API instance.
        return MainViewModel(DataModule.provideAppRepo(alaApi), DataModule.providesUserRepo(alaApi))
    }

    @Test
    fun aSignedInMemberGetsBannersWeatherAndTheOrganisationHeader() {
        val userRepo = DataModule.providesUserRepo(StandIn.alaApi())
        // Stores the login answer as a LoginUser session; the !! calls fail the test if the answer
        // lacks data, token or expiry.
        runBlocking { userRepo.loginFlow("13800000001").collect { UserRepo.storeUserInfo(it!!.data, it.token!!, it.expire!!, SessionType.LoginUser) } }
        val vm = viewModel()
        runBlocking { vm.userIntent(MainIntent.LoadDataIntent); vm.userIntent(MainIntent.LoadOrgInfoIntent) }
        StandIn.waitUntil("banner, weather and organisation") {
            vm.uiState.value.let { it.bannerList != null && it.weatherInfo != null && it.orgListInfo != null }
        }
        val state = vm.uiState.value
        assertTrue(state.bannerList!!.isNotEmpty())
        // The last organisation in the header list must be the member's own, compared with the
        // stored orgId as a string.
        assertEquals(UserRepo.orgId, state.orgListInfo!!.last().id.toString())
    }

    @Test
    fun aGuestWithoutAnOrganisationGetsTheGuestView() {
        // Logging out first drops any user a previous test stored in UserRepo, so only the guest
        // session counts.
        UserRepo.logout()
        runBlocking { DataModule.providesUserRepo(StandIn.alaApi()).guestLogin() }
        val vm = viewModel()
        runBlocking { vm.userIntent(MainIntent.LoadOrgInfoIntent) }
        StandIn.waitUntil("the guest view") { vm.uiState.value.status == MainUiStatus.RenderGuestModeView }
    }
}
