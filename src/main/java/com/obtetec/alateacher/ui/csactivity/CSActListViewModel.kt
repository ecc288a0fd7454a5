/*
 * Supplies pages of CSActInfo to the shared paging base class by passing each requested page index
 * straight to the injected CSActRepo.
 */
package com.obtetec.alateacher.ui.csactivity

import com.obtetec.alateacher.data.bean.CSActInfo
import com.obtetec.alateacher.data.repository.CSActRepo
import com.obtetec.alateacher.ui.base.list.PagerListViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CSActListViewModel @Inject constructor(
    private val csActRepo: CSActRepo
) : PagerListViewModel<CSActInfo>() {
    override fun fetchOnePage(pageIndex: Int): Flow<List<CSActInfo>> {
        return csActRepo.getCSActList(pageIndex)
    }
}
