/*
 * Drives the lottery record screen: it pages a user's lottery logs for one record type and handles
 * two user actions, updating a prize's delivery address and confirming receipt. Intents sent
 * through lotteryRecordIntent queue in an unbounded channel that one coroutine, started at
 * construction, drains in order and dispatches to a handler. Each handler launches its own
 * repository call and reports progress through lotteryRecordUiState, moving the status from an
 * in-progress value to success or failure and then back to Idle. setRecordType must be called
 * before any page is fetched or receipt is confirmed.
 */
package com.obtetec.alateacher.ui.lottery.record

import androidx.lifecycle.viewModelScope
import com.obtetec.alateacher.data.bean.LotteryLog
import com.obtetec.alateacher.data.repository.LotteryRepo
import com.obtetec.alateacher.ui.base.list.PagerListViewModel
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LotteryRecordViewModel @Inject constructor(private val lotteryRepo: LotteryRepo) :
    PagerListViewModel<LotteryLog>() {

    /**
     * Unlimited capacity means send never suspends, so a caller is not held up while an earlier
     * intent is still being handled.
     */
    private val _lotteryRecordUserIntent = Channel<LotteryRecordIntent>(Channel.UNLIMITED)
    private val _lotteryRecordUiState = MutableStateFlow(LotteryRecordUiState())
    val lotteryRecordUiState: StateFlow<LotteryRecordUiState> = _lotteryRecordUiState

    /**
     * Reading this before setRecordType throws IllegalStateException, so setting the type first is
     * a precondition for fetchOnePage and confirmLotteryReceived.
     */
    private var type by Delegates.notNull<Int>()

    init {
        handleUserIntent()
    }

    fun setRecordType(_type: Int) {
        type = _type
    }


    private fun handleUserIntent() {
        viewModelScope.launch {
            // consumeAsFlow allows only one collector; intents are taken in send order, but each
            // handler launches a separate coroutine, so two requests can run at once.
            _lotteryRecordUserIntent.consumeAsFlow().collect {
                when (it) {
                    is LotteryRecordIntent.UpdateAddressIntent -> {
                        updateAddress(it.id, it.name, it.phone, it.address)
                    }
                    is LotteryRecordIntent.ConfirmReceived -> {
                        confirmLotteryReceived(it.id)
                    }
                }
            }
        }
    }

    suspend fun lotteryRecordIntent(userIntent: LotteryRecordIntent) {
        _lotteryRecordUserIntent.send(userIntent)
    }

    private fun updateAddress(id: String, name: String, phone: String, address: String) {
        viewModelScope.launch {
            lotteryRepo.updateLotteryAddressInfo(id, address, phone, name)
                .onStart {
                    // On success the status goes UpdatingAddress, UpdateAddressSuccess, then Idle;
                    // on error UpdatingAddress, UpdateAddressFailed, then Idle, with errMsg left
                    // set because later copies keep it.
                    _lotteryRecordUiState.update {
                        it.copy(status = LotteryRecordUiStatus.UpdatingAddress)
                    }
                }.catch { e ->
                    _lotteryRecordUiState.update {
                        it.copy(status = LotteryRecordUiStatus.UpdateAddressFailed, errMsg = e.message)
                    }
                }.onCompletion {
                    _lotteryRecordUiState.update {
                        it.copy(status = LotteryRecordUiStatus.Idle)
                    }
                }.collect {
                    // Runs once per emitted value, so a flow emitting several values sets the
                    // success status each time.
                    _lotteryRecordUiState.update {
                        it.copy(status = LotteryRecordUiStatus.UpdateAddressSuccess)
                    }
                }
        }
    }

    private fun confirmLotteryReceived(id: String) {
        viewModelScope.launch {
            // Uses the type set by setRecordType, so receipt is confirmed for the same record type
            // the list shows.
            lotteryRepo.confirmLotteryReceived(id, type)
                .onStart {
                    _lotteryRecordUiState.update {
                        it.copy(status = LotteryRecordUiStatus.ConfirmingReceived)
                    }
                }.catch { e ->
                    _lotteryRecordUiState.update {
                        it.copy(status = LotteryRecordUiStatus.ConfirmReceiveFailed, errMsg = e.message)
                    }
                }.onCompletion {
                    _lotteryRecordUiState.update {
                        it.copy(status = LotteryRecordUiStatus.Idle)
                    }
                }.collect {
                    _lotteryRecordUiState.update {
                        it.copy(status = LotteryRecordUiStatus.ConfirmReceiveSuccess)
                    }
                }
        }
    }

    /**
     * Called by the base class for each page; the type set earlier filters the records.
     */
    override fun fetchOnePage(pageIndex: Int): Flow<List<LotteryLog>> =
        lotteryRepo.getMyLotteryRecord(pageIndex, type)
}
