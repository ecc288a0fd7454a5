/*
 * Backs a paged list of the user's signed-up activities together with a category icon list.
 * Intents passed to iconDataIntent are queued in a channel that a coroutine started in init
 * drains. A FetchIconData intent loads the categories from the repository into iconDataUiState.
 * setSecondIcon stores a category id that fetchOnePage passes along with every later page request.
 */
package com.obtetec.alateacher.ui.mine.signedupactivity

import androidx.lifecycle.viewModelScope
import com.obtetec.alateacher.data.bean.ActivityBean
import com.obtetec.alateacher.data.repository.ActivityRepo
import com.obtetec.alateacher.ui.base.list.PagerListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MyActListViewModel @Inject constructor(
    private val activityRepo: ActivityRepo
) : PagerListViewModel<ActivityBean>() {

    /**
     * Unlimited capacity means send never waits for buffer space, and queued intents stay there
     * until the collector handles them.
     */
    private val _fetchIconDataIntent = Channel<ActivityListIntent>(Channel.UNLIMITED)
    private val _iconDataUiState = MutableStateFlow(ActivityListUiState())
    val iconDataUiState: StateFlow<ActivityListUiState> = _iconDataUiState

    private var _secondIconId: Int? = null

    init {
        // The collector starts here so intents sent before any UI observes the state are still
        // handled; consumeAsFlow may only be collected once.
        handleFetchIconDataIntent()
    }

    private fun handleFetchIconDataIntent() {
        viewModelScope.launch {
            _fetchIconDataIntent.consumeAsFlow()
                .collect {
                    when (it) {
                        is ActivityListIntent.FetchIconData -> fetchIconData()
                    }
                }
        }
    }

    suspend fun iconDataIntent(userIntent: ActivityListIntent) {
        _fetchIconDataIntent.send(userIntent)
    }

    private fun fetchIconData() {
        // Each intent launches its own coroutine, so repeated requests can run at the same time.
        viewModelScope.launch {
            activityRepo.getSignedUpActCategory()
                .catch { e ->
                    _iconDataUiState.update { it.copy(status = IconDataFetchStatus.FetchFailed, errMsg = e.message) }
                }
                .onCompletion { _iconDataUiState.update { it.copy(status = IconDataFetchStatus.Idle) } }
                .collect { categories ->
                    _iconDataUiState.update {
                        // A null or empty result counts as a failure with a fixed message, and the
                        // previous iconDataList is kept.
                        if (categories.isNullOrEmpty()) {
                            it.copy(status = IconDataFetchStatus.FetchFailed, errMsg = "没有分类数据")
                        } else {
                            it.copy(iconDataList = categories, status = IconDataFetchStatus.FetchSuccess)
                        }
                    }
                }
        }
    }

    // 保存选择的二级菜单
    fun setSecondIcon(secondIconId: Int) {
        // Only page requests made after this call use the new id; pages already loaded are not
        // refetched here.
        _secondIconId = secondIconId
    }

    override fun fetchOnePage(pageIndex: Int): Flow<List<ActivityBean>> {
        // Until setSecondIcon is called, null is passed as the id, and a null page comes back as
        // an empty list.
        return activityRepo.getSignedUpActList(pageIndex, _secondIconId).map { it.orEmpty() }
    }
}
