/*
 * Feeds PagerListViewModel its pages from the injected IntegralCenterRepo ranking list, one Flow
 * per requested page index.
 */
package com.obtetec.alateacher.ui.messagecenter.vm

import com.obtetec.alateacher.data.bean.IntegralInfo
import com.obtetec.alateacher.data.repository.IntegralCenterRepo
import com.obtetec.alateacher.ui.base.list.PagerListViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MsgListViewModel
@Inject constructor(private val centerRepo : IntegralCenterRepo) : PagerListViewModel<IntegralInfo>() {
    override fun fetchOnePage(pageIndex: Int): Flow<List<IntegralInfo>> {
        return centerRepo.getIntegralRankList(pageIndex)
    }
}
