/*
 * Supplies pages of activity records to the paging base class. fetchOnePage writes the requested
 * index into one reusable request object and passes it to the repository, so any filters set on
 * cSActListReqDto before loading apply to every page.
 */
package com.obtetec.alateacher.ui.csactivity.list

import com.obtetec.alateacher.data.bean.CSActInfo
import com.obtetec.alateacher.data.bean.requestdto.CSActListReqDto
import com.obtetec.alateacher.data.repository.CSActRepo
import com.obtetec.alateacher.ui.base.list.PagerListViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class CSActListViewModel @Inject constructor(
    private val csActRepo: CSActRepo
) : PagerListViewModel<CSActInfo>() {
    var cSActListReqDto = CSActListReqDto()
    override fun fetchOnePage(pageIndex: Int): Flow<List<CSActInfo>> {
        cSActListReqDto.pageIndex = pageIndex
        return csActRepo.getCSActList1(cSActListReqDto)
    }
}
