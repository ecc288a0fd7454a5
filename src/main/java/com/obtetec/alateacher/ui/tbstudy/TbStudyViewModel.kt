/*
 * Supplies pages of study items for one type and filters the loaded items by title. The type must
 * be set through setTbStudyType before the first fetch, since fetchOnePage passes it to the
 * repository on every page request. Filtering never refetches: it rebuilds sourceList from
 * originalList in the shared UI state and marks the state FilterChanged.
 */
package com.obtetec.alateacher.ui.tbstudy

import com.obtetec.alateacher.data.bean.TbStudyInfo
import com.obtetec.alateacher.data.repository.TbStudyRepo
import com.obtetec.alateacher.data.repository.TbStudyType
import com.obtetec.alateacher.ui.base.list.PagerListStatus
import com.obtetec.alateacher.ui.base.list.PagerListUiState
import com.obtetec.alateacher.ui.base.list.PagerListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

class TbStudyViewModel @Inject constructor(
    private val tbStudyRepo: TbStudyRepo
) : PagerListViewModel<TbStudyInfo>() {

    /**
     * Being lateinit, this throws UninitializedPropertyAccessException if read before
     * setTbStudyType.
     */
    private lateinit var _tbStudyType: TbStudyType

    fun setTbStudyType(tbStudyType: TbStudyType) {
        _tbStudyType = tbStudyType
    }

    override fun fetchOnePage(pageIndex: Int): Flow<List<TbStudyInfo>> {
        return tbStudyRepo.getTbStudyList(_tbStudyType, pageIndex)
    }

    override fun filterData(filterString: String?) {
        // Null and empty text both take the else branch.
        if (filterString?.isNotEmpty() == true) {
            val filterList = mutableListOf<TbStudyInfo>()
            // Filters from originalList, not sourceList, so deleting characters widens the result
            // again. Matching is a case-sensitive substring test on the title, and a null title
            // never matches.
            _uiState.value.originalList.forEach {
                if (it.title?.contains(filterString) == true)
                    filterList.add(it)
            }
            _uiState.update {
                it.copy(
                    status = PagerListStatus.FilterChanged,
                    sourceList = filterList
                )
            }
        } else {
            // Copies originalList into a new list, so typing "ab" and then deleting both letters
            // shows every loaded item again.
            _uiState.update {
                it.copy(
                    status = PagerListStatus.FilterChanged,
                    sourceList = it.originalList.toMutableList()
                )
            }
        }
    }

}
