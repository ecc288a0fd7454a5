/*
 * Feeds the vote list screen by fetching each page from VoteRepo and by filtering the loaded votes
 * by title. For its whole life it observes the repository's update LiveData and turns each signal
 * into a Refresh intent. It removes that observer in onCleared. Filtering leaves originalList
 * untouched, rewrites only sourceList and marks the state FilterChanged.
 */
package com.obtetec.alateacher.ui.democracy.vote.list

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.obtetec.alateacher.data.bean.VoteInfo
import com.obtetec.alateacher.data.repository.VoteRepo
import com.obtetec.alateacher.ui.base.list.PagerListIntent
import com.obtetec.alateacher.ui.base.list.PagerListStatus
import com.obtetec.alateacher.ui.base.list.PagerListViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VoteListViewModel @Inject constructor(
    private val voteRepo: VoteRepo
) : PagerListViewModel<VoteInfo>() {

    /**
     * observeForever uses no lifecycle owner. Without the removal in onCleared, the repository
     * would keep this observer, and with it the view model, alive.
     */
    private val voteListObserver = Observer<Any?> {
        viewModelScope.launch {
            userIntent(PagerListIntent.Refresh)
        }
    }

    init {
        // Reload the list whenever the repository signals a change
        voteRepo.updateVoteListLiveData.observeForever(voteListObserver)
    }

    override fun onCleared() {
        voteRepo.updateVoteListLiveData.removeObserver(voteListObserver)
        super.onCleared()
    }

    override fun fetchOnePage(pageIndex: Int): Flow<List<VoteInfo>> {
        return voteRepo.getVoteList(pageIndex)
    }

    override fun filterData(filterString: String?) {
        // Matching is a case-sensitive substring test. With titles "Class rep" and "Trip", the
        // filter "rep" keeps only "Class rep". A null or empty filter restores a copy of
        // originalList.
        if (filterString?.isNotEmpty() == true) {
            val list = mutableListOf<VoteInfo>()
            _uiState.value.originalList.forEach {
                if (it.title.contains(filterString)) {
                    list.add(it)
                }
            }
            _uiState.update {
                it.copy(status = PagerListStatus.FilterChanged, sourceList = list)
            }
        } else {
            _uiState.update {
                it.copy(status = PagerListStatus.FilterChanged, sourceList = it.originalList.toMutableList())
            }
        }

    }
}
