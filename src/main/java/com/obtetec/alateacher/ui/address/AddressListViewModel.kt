/*
 * Runs an address list screen as an intent loop. Callers queue intents into a channel, and one
 * collector started at construction sends each intent to a fetch, add or delete routine. Each
 * routine launches its own coroutine that runs a repository flow and writes status changes into
 * one shared state flow. Every update copies the current state, so fields that are not named, such
 * as the list or an old error message, carry over from earlier results.
 */
package com.obtetec.alateacher.ui.address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obtetec.alateacher.data.bean.AddressInfo
import com.obtetec.alateacher.data.bean.requestdto.AddAddressBean
import com.obtetec.alateacher.data.repository.AddressRepo
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AddressListViewModel @Inject constructor(private val addressRepo: AddressRepo) : ViewModel() {
    /**
     * The unlimited capacity means send never suspends, so userIntent returns once the intent is
     * queued, even while earlier intents are still running.
     */
    private val _userIntent = Channel<AddressUserIntent>(Channel.UNLIMITED)
    private val _uiState =
        MutableStateFlow(AddressListUiState(AddressListUiStatus.Idle))

    val uiState: StateFlow<AddressListUiState> = _uiState

    init {
        // Starting the loop here ties it to viewModelScope, so intent handling stops when the
        // ViewModel is cleared.
        handleIntent()
    }

    suspend fun userIntent(userIntent: AddressUserIntent) {
        _userIntent.send(userIntent)
    }

    private fun handleIntent() {
        viewModelScope.launch {
            // A channel consumed as a flow can be collected only once, and this is its only
            // collector.
            _userIntent
                .consumeAsFlow()
                .collect {
                    when (it) {
                        is AddressUserIntent.Init -> {
                            // nothing to do on init
                        }
                        is AddressUserIntent.FetchData -> {
                            // Each routine launches its own coroutine and returns at once, so the
                            // next intent is handled without waiting, and operations can overlap.
                            fetchData()
                        }
                        is AddressUserIntent.AddAddress -> {
                            addAddress(it.addressBean)
                        }
                        is AddressUserIntent.DeleteAddress -> {
                            deleteAddress(it.addressId)
                        }
                    }
                }
        }
    }

    private fun fetchData() {
        viewModelScope.launch {
            // Loading is set before the repository flow is built, unlike delete and add, which set
            // their in-progress status in onStart.
            _uiState.update {
                it.copy(
                    status = AddressListUiStatus.Loading,
                )
            }
            addressRepo.getAddressList(1)
                .catch { th ->
                    _uiState.update {
                        it.copy(
                            status = AddressListUiStatus.LoadFailed,
                            errMsg = th.message,
                        )
                    }
                }
                .collect { list ->
                    if (list!!.isEmpty()) {
                        // An empty result changes only the status, so any addressList from an
                        // earlier fetch stays in the state.
                        _uiState.update {
                            it.copy(
                                status = AddressListUiStatus.NoData,
                            )
                        }
                    } else {
                        // The list is stored in reverse order: a result of [a, b, c] is shown as
                        // [c, b, a].
                        _uiState.update {
                            it.copy(
                                status = AddressListUiStatus.LoadSuccess,
                                addressList = list.reversed() as MutableList<AddressInfo>,
                            )
                        }
                    }
                }
        }
    }

    private fun deleteAddress(addressId: Int) {
        viewModelScope.launch {
            // The id goes to the repository as a string, so 7 becomes "7".
            addressRepo.deleteAddress(addressId.toString())
                .onStart {
                    _uiState.update {
                        it.copy(
                            status = AddressListUiStatus.Deleting,
                        )
                    }
                }
                .catch { e ->
                    _uiState.update {
                        it.copy(
                            status = AddressListUiStatus.DeleteFailed,
                            errMsg = e.message,
                        )
                    }
                }
                .collect {
                    // Success does not refetch or remove the entry from addressList, so the list
                    // changes only after a later FetchData intent.
                    _uiState.update {
                        it.copy(
                            status = AddressListUiStatus.DeleteSuccess,
                        )
                    }
                }
        }
    }

    private fun addAddress(info: AddAddressBean) {
        viewModelScope.launch {
            // Uses the same pattern as delete: an in-progress status on start, a failed status
            // with the message on error, and a success status for each emitted value.
            addressRepo.addAddress(info)
                .onStart {
                    _uiState.update {
                        it.copy(
                            status = AddressListUiStatus.AddingAddress,
                        )
                    }
                }
                .catch { e ->
                    _uiState.update {
                        it.copy(
                            status = AddressListUiStatus.AddAddressFailed,
                            errMsg = e.message,
                        )
                    }
                }
                .collect {
                    _uiState.update {
                        it.copy(
                            status = AddressListUiStatus.AddAddressSuccess,
                        )
                    }
                }
        }
    }

}
