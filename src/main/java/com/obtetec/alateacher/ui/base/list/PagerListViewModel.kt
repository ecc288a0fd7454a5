/*
 * Drives a paged list screen: callers send intents that are handled in order and turned into page
 * loads, refreshes or filtering, and every result is published as one state flow. Subclasses
 * supply fetchOnePage for a given page index. fetchData appends the next page, and refreshData
 * cancels any running append, reloads page 1 and replaces both lists. The state holds the next
 * page index, so each successful load decides which page comes next.
 */
package com.obtetec.alateacher.ui.base.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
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

abstract class PagerListViewModel<T> : ViewModel() {
    /**
     * With an unlimited buffer, send never suspends for lack of room, so intents queue up and are
     * never dropped.
     */
    private val _userIntent = Channel<PagerListIntent>(Channel.UNLIMITED)
    /**
     * Internal rather than private, so code in this module can also change the state. It starts as
     * Idle.
     */
    internal val _uiState = MutableStateFlow(PagerListUiState<T>(status = PagerListStatus.Idle))
    val uiState: StateFlow<PagerListUiState<T>> = _uiState
    /**
     * Holds the last coroutine started by fetchData, so that refreshData can cancel it.
     */
    private var fetchJob: Job? = null

    init {
        handleIntent()
    }

    suspend fun userIntent(userIntent: PagerListIntent) {
        _userIntent.send(userIntent)
    }

    private fun handleIntent() {
        viewModelScope.launch {
            // There is one collector, so intents are taken strictly in order. fetchData and
            // refreshData each launch their own coroutine, so the next intent does not wait for a
            // load to finish.
            _userIntent.consumeAsFlow().collect {
                when(it){
                    is PagerListIntent.FetchData -> fetchData()
                    is PagerListIntent.Refresh -> refreshData()
                    is PagerListIntent.FilterData -> filterData(it.filterStr)
                }
            }
        }
    }


    fun fetchData() {
        fetchJob = viewModelScope.launch {
            _uiState.update { state ->
                state.copy(status = PagerListStatus.Loading)
            }

            // Reads the page index when the load starts. After a load of page 2 succeeds, the
            // index becomes 3.
            fetchOnePage(_uiState.value.nextPageIndex)
                .catch { e ->
                    _uiState.update { state ->
                        state.copy(
                            status = PagerListStatus.LoadFailed,
                            errMsg = e.message
                        )
                    }
                }.collect { list ->
                    _uiState.update { state ->
                        if (list.isNotEmpty()) {
                            // The lists are changed in place, and the copy below keeps the same
                            // list objects.
                            state.originalList.addAll(list)
                            state.sourceList.addAll(list)
                            state.copy(
                                status = PagerListStatus.LoadSuccess,
                                nextPageIndex = state.nextPageIndex + 1
                            )
                        } else {
                            // When an empty page comes back, nextPageIndex stays the same, so the
                            // next fetch asks for the same page again.
                            state.copy(status = PagerListStatus.NoData)
                        }
                    }
                }
        }
    }

    fun refreshData() {
        fetchJob?.cancel()
        viewModelScope.launch {
            // Page indexes start at 1 here.
            fetchOnePage(1)
                .onStart {
                    _uiState.update { state ->
                        state.copy(status = PagerListStatus.Refreshing)
                    }
                }.catch { e ->
                    _uiState.update { state ->
                        state.copy(
                            status = PagerListStatus.RefreshFailed,
                            errMsg = e.message
                        )
                    }
                }.onCompletion { e->
                    if (e != null) {
                        // The catch above absorbs upstream errors, so a non-null cause here comes
                        // from the collector or from cancellation.
                        _uiState.update { state ->
                            state.copy(
                                status = PagerListStatus.RefreshFailed,
                                errMsg = e.message
                            )
                        }
                    } else {
                        _uiState.update { state ->
                            state.copy(status = PagerListStatus.Idle)
                        }
                    }
                }
                .collect { list ->
                    _uiState.update { state ->
                        if (list.isNotEmpty()) {
                            // New lists replace the old ones, and the next page becomes 2 because
                            // page 1 was just loaded.
                            state.copy(
                                status = PagerListStatus.RefreshSuccess,
                                originalList = list.toMutableList(),
                                sourceList = list.toMutableList(),
                                nextPageIndex = 2
                            )
                        } else {
                            state.copy(status = PagerListStatus.RefreshNoData)
                        }
                    }
                }
        }
    }

    /**
     * The default does nothing, so a FilterData intent has no effect unless a subclass overrides
     * this.
     */
    open fun filterData(filterString: String?){

    }

    /**
     * The returned flow may emit several lists, and each non-empty list is handled as one page.
     */
    abstract fun fetchOnePage(pageIndex: Int): Flow<List<T>>

}
