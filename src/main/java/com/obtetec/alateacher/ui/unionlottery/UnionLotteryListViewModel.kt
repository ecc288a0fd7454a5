/*
 * Supplies pages of union lottery entries to PagerListViewModel. It also triggers a full refresh
 * whenever the repository's update LiveData emits.
 */
package com.obtetec.alateacher.ui.unionlottery

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.obtetec.alateacher.data.bean.UnionLotteryInfo
import com.obtetec.alateacher.data.repository.LotteryRepo
import com.obtetec.alateacher.ui.base.list.PagerListIntent
import com.obtetec.alateacher.ui.base.list.PagerListViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class UnionLotteryListViewModel @Inject constructor(
    private val lotteryRepo: LotteryRepo
) : PagerListViewModel<UnionLotteryInfo>(){

    /**
     * Any emission triggers a Refresh intent, whatever its value.
     */
    private val updateObserver = Observer<Any?> {
        viewModelScope.launch {
            userIntent(PagerListIntent.Refresh)
        }
    }

    init {
        // observeForever has no lifecycle owner, so the removal in onCleared is required. If the
        // LiveData already holds a value, it is delivered at once and causes an immediate refresh.
        lotteryRepo.updateUnionLotteryListLiveData.observeForever(updateObserver)
    }

    override fun onCleared() {
        lotteryRepo.updateUnionLotteryListLiveData.removeObserver(updateObserver)
        super.onCleared()
    }

    override fun fetchOnePage(pageIndex: Int): Flow<List<UnionLotteryInfo>> {
        // A null page becomes an empty list.
        return lotteryRepo.getUnionLotteryList(pageIndex).map { it.orEmpty() }
    }
}
