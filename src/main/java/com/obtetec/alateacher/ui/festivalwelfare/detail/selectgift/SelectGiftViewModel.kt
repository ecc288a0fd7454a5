/*
 * Holds the gift-selection screen state and changes it in response to user intents. Intents sent
 * through userIntent are buffered in a channel that one coroutine, started at construction, drains
 * in the order sent. Init stores the festival welfare, ChangeSelectedGiftPackage stores the chosen
 * package, and FetchData loads the gift packages. Init must come before FetchData, since the load
 * reads the stored welfare id.
 */
package com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obtetec.alateacher.data.bean.GiftPackage
import com.obtetec.alateacher.data.repository.FestivalRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SelectGiftViewModel @Inject constructor(
    private val festivalRepo: FestivalRepo
) : ViewModel() {
    /**
     * With unlimited capacity, send never suspends waiting for the collector.
     */
    private val _userIntent = Channel<SelectGiftUserIntent>(Channel.UNLIMITED)

    private val _uiState = MutableStateFlow(SelectGiftUiState(SelectGiftUiStatus.Idle))
    val uiState: StateFlow<SelectGiftUiState> = _uiState

    init {
        handleIntent()
    }

    suspend fun userIntent(userIntent: SelectGiftUserIntent) {
        _userIntent.send(userIntent)
    }

    private fun handleIntent() {
        viewModelScope.launch {
            // Intents are handled one at a time, so each state update sees the result of the one
            // before it.
            _userIntent.consumeAsFlow().collect {
                when (it) {
                    is SelectGiftUserIntent.Init -> _uiState.update { it1 -> it1.copy(festivalWelfare = it.festivalWelfare) }
                    is SelectGiftUserIntent.FetchData -> fetchData()
                    is SelectGiftUserIntent.ChangeSelectedGiftPackage -> _uiState.update { it1 -> it1.copy(selectedGiftPackage = it.giftPackage) }
                }
            }
        }
    }

    /**
     * Launches its own coroutine so the intent loop keeps running while the request is in flight.
     */
    private fun fetchData() {
        viewModelScope.launch {
            _uiState.update { it.copy(status = SelectGiftUiStatus.Loading) }
            // Throws if no Init intent has set festivalWelfare yet.
            val festivalWelfare = _uiState.value.festivalWelfare!!
            festivalRepo.getGiftPackageList(festivalWelfare.id.toString())
                .catch { e ->
                    _uiState.update { it.copy(status = SelectGiftUiStatus.LoadFailed,errMsg=e.message) }
                }
                .collect { list ->
                    _uiState.update {
                        it.copy(
                            status = SelectGiftUiStatus.LoadSuccess,
                            list = list as MutableList<GiftPackage>
                        )
                    }
                }
        }
    }
}
