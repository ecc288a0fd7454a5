/*
 * Loads an activity list page by page and, separately, the category list shown in iconDataUiState.
 * Callers must call setIcon, and setSecondIcon before paging, because both ids are notNull
 * delegates that throw when read unset. Fetch intents go through a channel that init starts
 * draining, and each FetchIconData intent triggers one repository query whose result sets the
 * status in the state.
 */
package com.obtetec.alateacher.ui.support.activity.list

import androidx.lifecycle.viewModelScope
import com.obtetec.alateacher.data.bean.ActivityBean
import com.obtetec.alateacher.data.bean.SecondIconInfo
import com.obtetec.alateacher.data.repository.ActivityRepo
import com.obtetec.alateacher.ui.base.list.PagerListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ActivityListViewModel @Inject constructor(
    private val activityRepo: ActivityRepo
) : PagerListViewModel<ActivityBean>() {

    /**
     * Throws IllegalStateException if read before setIcon, so fetchIconData and fetchOnePage both
     * rely on it being set first.
     */
    private var _iconId by Delegates.notNull<Int>()
    private var _secondIconId by Delegates.notNull<String>()

    /**
     * Unlimited capacity means send never suspends, and intents are handled in the order they were
     * sent.
     */
    private val _fetchIconDataIntent = Channel<ActivityListIntent>(Channel.UNLIMITED)
    private val _iconDataUiState = MutableStateFlow(ActivityListUiState())
    val iconDataUiState: StateFlow<ActivityListUiState> = _iconDataUiState

    init {
        handleFetchIconDataIntent()
    }

    private fun handleFetchIconDataIntent() {
        viewModelScope.launch {
            // consumeAsFlow allows only one collector and cancels the channel when this collection
            // ends.
            _fetchIconDataIntent.consumeAsFlow().collect {
                when (it) {
                    is ActivityListIntent.FetchIconData -> {
                        fetchIconData()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Only FetchIconData has an effect; any other intent is consumed and ignored.
     */
    suspend fun iconDataIntent(userIntent: ActivityListIntent) {
        _fetchIconDataIntent.send(userIntent)
    }

    /**
     * Each call starts its own coroutine, so a repeated intent sends another request instead of
     * waiting for the first.
     */
    private fun fetchIconData() {
        viewModelScope.launch {
            activityRepo.getSecondIconList(1, _iconId)
                .catch {
                    // catch sees only failures from the repository flow; errMsg stays null when
                    // the exception has no message.
                    _iconDataUiState.update { state ->
                        state.copy(
                            status = IconDataFetchStatus.FetchFailed,
                            errMsg = it.message
                        )
                    }
                }
                .collect {
                    // A null or empty result counts as failure. For iconId 3, two returned items
                    // give three entries, with the built entry first.
                    _iconDataUiState.update { state ->
                        if (it != null && it.isNotEmpty()) state.copy(
                            // Icon type 3 gets an extra leading "all" entry
                            iconDataList = if (_iconId == 3) arrayListOf(
                                SecondIconInfo(
                                    false
                                    , ""
                                    , 0
                                    , ""
                                    , ""
                                    , 0
                                    , ""
                                    , ""
                                    , "全部"
                                    , 3
                                    , 1
                                )
                            ).apply {
                                addAll(it)
                            } else it,
                            status = IconDataFetchStatus.FetchSuccess
                        )
                        else state.copy(
                            status = IconDataFetchStatus.FetchFailed,
                            errMsg = "没有分类数据"
                        )
                    }
                }
        }
    }

    fun setIcon(@ActivityIcon iconId: Int) {
        _iconId = iconId
    }

    fun setSecondIcon(secondIconId: String) {
        _secondIconId = secondIconId
    }

    /**
     * A null page from the repository becomes an empty list here.
     */
    override fun fetchOnePage(pageIndex: Int): Flow<List<ActivityBean>> =
        activityRepo.getActivityList(pageIndex, _iconId, _secondIconId).map { it.orEmpty() }
}
