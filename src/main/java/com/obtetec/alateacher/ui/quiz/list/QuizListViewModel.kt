/*
 * Supplies quiz pages from the repository and filters the loaded quizzes by title on the client
 * side.
 */
package com.obtetec.alateacher.ui.quiz.list

import com.obtetec.alateacher.data.bean.QuizInfo
import com.obtetec.alateacher.data.repository.QuizRepo
import com.obtetec.alateacher.ui.base.list.PagerListStatus
import com.obtetec.alateacher.ui.base.list.PagerListViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update

class QuizListViewModel @Inject constructor(
    private val quizRepo: QuizRepo
) : PagerListViewModel<QuizInfo>() {

    override fun fetchOnePage(pageIndex: Int): Flow<List<QuizInfo>> = quizRepo.getQuizList(pageIndex)

    override fun filterData(filterString: String?){
        if (!filterString.isNullOrEmpty()) {
            val resultList: ArrayList<QuizInfo> = ArrayList()
            // Filters always start from originalList, not the last result, so narrowing or
            // widening a query works; matching is case-sensitive, so "Math" keeps "Math A" but not
            // "math B".
            for (item in _uiState.value.originalList) {
                if (item.title.contains(filterString)) {
                    resultList.add(item)
                }
            }
            _uiState.update {
                it.copy(status = PagerListStatus.FilterChanged, sourceList = resultList)
            }
        } else {
            _uiState.update {
                // Null or empty text restores a fresh copy of every loaded quiz.
                it.copy(status = PagerListStatus.FilterChanged, sourceList = it.originalList.toMutableList())
            }
        }
    }
}
