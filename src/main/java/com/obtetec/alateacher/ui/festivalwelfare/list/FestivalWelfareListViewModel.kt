/*
 * Supplies one page of festival welfare plans at a time to the shared paging logic in
 * PagerListViewModel.
 */
package com.obtetec.alateacher.ui.festivalwelfare.list

import com.obtetec.alateacher.data.bean.FestivalWelfare
import com.obtetec.alateacher.data.repository.FestivalRepo
import com.obtetec.alateacher.ui.base.list.PagerListViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FestivalWelfareListViewModel @Inject constructor(
    private val festivalRepo: FestivalRepo
) : PagerListViewModel<FestivalWelfare>() {
    override fun fetchOnePage(pageIndex: Int): Flow<List<FestivalWelfare>> {
        // The page index goes to the repository unchanged.
        return festivalRepo.getFestivalWelfareList(pageIndex)
    }
}
