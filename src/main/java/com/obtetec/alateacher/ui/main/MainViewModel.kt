/*
 * Turns user intents into repository calls and merges their results into one observable UI state.
 * Intents go through an unbounded channel that a single collector, started in init, drains in
 * arrival order. Each handler launches its own coroutine, so fetches run at the same time and the
 * last to finish sets status. Repository errors are logged and dropped, which leaves the state
 * unchanged.
 */
package com.obtetec.alateacher.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obtetec.alateacher.data.repository.AppRepo
import com.obtetec.alateacher.data.repository.UserRepo

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.update

import welvania.log.argos.Argos

@HiltViewModel
class MainViewModel @Inject constructor(
    private val appRepo: AppRepo,
    private val userRepo: UserRepo
) : ViewModel() {

    /**
     * UNLIMITED means send never suspends the caller. consumeAsFlow lets only one collector read
     * this channel.
     */
    private val _userIntent = Channel<MainIntent>(Channel.UNLIMITED)

    private val _uiState: MutableStateFlow<MainUiState> = MutableStateFlow(MainUiState())
    val uiState: StateFlow<MainUiState> = _uiState

    /**
     * The collector starts at construction. Intents sent before it begins wait in the channel
     * buffer.
     */
    init {
        handleIntent()
    }

    suspend fun userIntent(userIntent: MainIntent) {
        _userIntent.send(userIntent)
    }

    private fun handleIntent() {
        viewModelScope.launch {
            _userIntent.consumeAsFlow().collect {
                when (it) {
                    is MainIntent.LoadOrgInfoIntent -> {
                        getOrganizationInfo()
                    }
                    is MainIntent.LoadDataIntent -> {
                        // Both fetches launch their own coroutines, so neither waits for the
                        // other.
                        loadBannerData()
                        getWeatherInfo()
                    }
                }
            }


        }
    }

    private fun loadBannerData() {
        viewModelScope.launch {
            appRepo.getBannerList(1)
                .catch {
                    Argos.d(it.message)
                }
                .collect {
                    // A null result or null data is ignored, so the earlier banner list stays in
                    // place.
                    if(it!=null && it.data!=null) {
                        // update retries the copy if the state changed meanwhile, so concurrent
                        // handlers keep each other's fields.
                        _uiState.update { state ->
                            state.copy(status = MainUiStatus.BannerDataReceived,
                                bannerList = it.data?.list
                            )
                        }
                    }
                }
        }
    }

    private fun getWeatherInfo() {
        viewModelScope.launch {
            appRepo.getWeatherInfo()
                .catch {
                    Argos.d(it.message)
                }
                .collect {
                    if(it!=null) {
                        _uiState.update { state ->
                            state.copy(status = MainUiStatus.WeatherDataReceived,
                                weatherInfo = it
                            )
                        }
                    }
                }
        }
    }

    private fun getOrganizationInfo() {
        viewModelScope.launch {
            // orgId is read when the intent is handled, not when the view model is built.
            val orgId = UserRepo.orgId
            if (orgId != null) {
                userRepo.getOrgInfo(orgId)
                    .catch {
                        Argos.d(it.message)
                    }
                    .collect {
                        // Here there is no null check, so every emission is stored as orgListInfo.
                        _uiState.update { state ->
                            state.copy(status = MainUiStatus.OrgInfoReceived,
                                orgListInfo = it
                            )
                        }
                    }
            } else {
                // No organization bound: show the guest view
                _uiState.update { state ->
                    state.copy(status = MainUiStatus.RenderGuestModeView)
                }
            }
        }

    }
}
