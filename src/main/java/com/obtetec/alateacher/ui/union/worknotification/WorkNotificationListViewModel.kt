/*
 * Supplies work notifications to the paged list from UserRepo for workNotificationType, and
 * filters them locally by title. filterData never refetches. It rebuilds sourceList from
 * originalList in the UI state and sets status to FilterChanged, so the view knows the shown items
 * changed.
 */
package com.obtetec.alateacher.ui.union.worknotification

import com.obtetec.alateacher.data.bean.WorkNotification
import com.obtetec.alateacher.data.repository.UserRepo
import com.obtetec.alateacher.ui.base.list.PagerListStatus
import com.obtetec.alateacher.ui.base.list.PagerListViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

class WorkNotificationListViewModel @Inject constructor(
    private val userRepo: UserRepo
) : PagerListViewModel<WorkNotification>() {

    /**
     * Passed to the repository on each fetch, so it must be set before data is loaded to take
     * effect.
     */
    var workNotificationType: Int = 0

    override fun fetchOnePage(pageIndex: Int): Flow<List<WorkNotification>> {
        // pageIndex is not used; the request depends only on workNotificationType.
        return userRepo.getWorkNotification(workNotificationType)
    }

    override fun filterData(filterString: String?) {
        // A null or empty filter goes to the else branch, which restores the full original list.
        if (!filterString.isNullOrEmpty()) {
            val filterList = ArrayList<WorkNotification>()
            // Case-sensitive substring match that keeps the original order. For example, "Meet"
            // keeps "Meeting notice" but drops "meeting notice".
            _uiState.value.originalList.forEach { item ->
                if (item.title
                        .contains(filterString)
                ) {
                    filterList.add(item)
                }
            }
            _uiState.update {
                it.copy(
                    status = PagerListStatus.FilterChanged,
                    sourceList = filterList
                )
            }
        } else {
            // toMutableList makes a new list, so sourceList never shares one instance with
            // originalList.
            _uiState.update {
                it.copy(
                    status = PagerListStatus.FilterChanged,
                    sourceList = it.originalList.toMutableList()
                )
            }
        }
    }
}
