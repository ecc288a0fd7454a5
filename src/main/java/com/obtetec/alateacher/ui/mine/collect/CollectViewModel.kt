package com.obtetec.alateacher.ui.mine.collect

import androidx.lifecycle.viewModelScope
import com.obtetec.alateacher.data.bean.ActivityBean
import com.obtetec.alateacher.data.repository.UserRepo
import com.obtetec.alateacher.ui.base.list.PagerListViewModel
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class CollectViewModel @Inject constructor(private val userRepo: UserRepo) :
    PagerListViewModel<ActivityBean>() {

    // given categoryId from UI
    private var _categoryId: Int by Delegates.notNull()

    // user intent input
    private val _fetchCategoryDataIntent = Channel<CollectListIntent>(Channel.UNLIMITED)

    // UI category state output
    private val _collectListUiState = MutableStateFlow(CollectListUiState())
    val collectListUiState: StateFlow<CollectListUiState> = _collectListUiState

    init {
        handleFetchCategoryDataIntent()
    }

    private fun handleFetchCategoryDataIntent() {
        viewModelScope.launch {
            // consumeAsFlow allows only one collector, which init starts once. The unlimited
            // channel lets send return without waiting for it.
            _fetchCategoryDataIntent.consumeAsFlow().collect { userIntent ->
                if (userIntent is CollectListIntent.FetchCategoryData) {
                    fetchCategoryData()
                }
            }
        }
    }

    // user intention to trigger UI change
    suspend fun categoryDataIntent(userIntent: CollectListIntent) =
        _fetchCategoryDataIntent.send(userIntent)

    // api for category tabs
    private fun fetchCategoryData() {
        // Each intent starts its own fetch, so repeated intents can run at the same time and
        // update state in either order.
        viewModelScope.launch {
            userRepo.getCollectCategory()
                .catch { e ->
                    // mark the fetch as failed and keep the error message
                    _collectListUiState.update {
                        it.copy(status = CategoryDataFetchStatus.FetchFailed, errMsg = e.message)
                    }
                }
                .onCompletion {
                    // modify the UI state error to a non-error one.
                    _collectListUiState.update {
                        // onCompletion runs after both success and failure, so FetchSuccess or
                        // FetchFailed is seen only briefly before status returns to Idle, while
                        // categoryDataList and errMsg stay as set.
                        it.copy(status = CategoryDataFetchStatus.Idle)
                    }
                }
                .collect {
                    // Show category layout if category list is not null, otherwise show error layout
                    val isNotEmptyData = !it.isNullOrEmpty()
                    // reset the UI state
                    _collectListUiState.update { currentState ->
                        if (isNotEmptyData) {
                            currentState.copy(status = CategoryDataFetchStatus.FetchSuccess, categoryDataList = it)
                        } else {
                            // A null or empty list counts as a failure and leaves the previous
                            // categoryDataList in place.
                            currentState.copy(
                                status = CategoryDataFetchStatus.FetchFailed,
                                errMsg = "没有分类数据"
                            )
                        }
                    }
                }
        }
    }

    /**
     * Must be called before the first page is fetched, since reading the notNull delegate earlier
     * throws IllegalStateException.
     */
    fun setCategoryId(id: Int) {
        _categoryId = id
    }

    /**
     * 获得数据流
     */
    override fun fetchOnePage(pageIndex: Int): Flow<List<ActivityBean>> =
        userRepo.getMyCollectList(_categoryId)
}
