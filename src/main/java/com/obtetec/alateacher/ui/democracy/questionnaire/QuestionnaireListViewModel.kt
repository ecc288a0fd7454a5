/*
 * Pages questionnaires from QuestionnaireRepo through the PagerListViewModel base and filters them
 * in memory. Filtering reads originalList and writes only sourceList, marking the state
 * FilterChanged. It also forwards the answered-check to the repository for the activity.
 */
package com.obtetec.alateacher.ui.democracy.questionnaire

import com.obtetec.alateacher.data.bean.Questionnaire
import com.obtetec.alateacher.data.repository.QuestionnaireRepo
import com.obtetec.alateacher.ui.base.list.PagerListStatus
import com.obtetec.alateacher.ui.base.list.PagerListViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update

class QuestionnaireListViewModel @Inject constructor(
    private val questionnaireRepo: QuestionnaireRepo,
) : PagerListViewModel<Questionnaire>() {

    override fun fetchOnePage(pageIndex: Int): Flow<List<Questionnaire>> {
        return questionnaireRepo.getQuestionnaireList(pageIndex)
    }

    /**
     * Matching is a case-sensitive substring test on title: with titles "Math survey" and "Art",
     * the filter "survey" keeps one row and "Survey" keeps none. A null or empty filter restores
     * the full list.
     */
    override fun filterData(filterString: String?) {
        if (null != filterString && filterString.isNotEmpty()) {
            val filterList = mutableListOf<Questionnaire>()
            // Always filters originalList, not sourceList, so each query starts from the full
            // list rather than narrowing the last result.
            for (s in _uiState.value.originalList) {
                if (s.title.contains(filterString)) {
                    filterList.add(s)
                }
            }
            _uiState.update {
                it.copy(status = PagerListStatus.FilterChanged, sourceList = filterList)
            }
        } else {
            _uiState.update {
                it.copy(
                    status = PagerListStatus.FilterChanged,
                    sourceList = it.originalList.toMutableList(),
                )
            }
        }
    }

    suspend fun checkIsQuestionnaireAnswered(id: String): Boolean {
        return questionnaireRepo.isQuestionnaireAnswered(id)
    }
}
