/*
 * Pages points detail records for one filter type from IntegralCenterRepo, and fetchOnePage
 * returns each page as a Flow for PagerListViewModel. setType must run first, because
 * Delegates.notNull throws IllegalStateException if showType is read unset.
 */
package com.obtetec.alateacher.ui.integralcenter

import com.obtetec.alateacher.data.bean.IntegralDetailInfo
import com.obtetec.alateacher.data.repository.IntegralCenterRepo
import com.obtetec.alateacher.ui.base.list.PagerListViewModel

import javax.inject.Inject

import kotlin.properties.Delegates

import kotlinx.coroutines.flow.Flow

class IntegralDetailListViewModel @Inject constructor(
    private val centerRepo: IntegralCenterRepo
) : PagerListViewModel<IntegralDetailInfo>() {

    private var showType: Int by Delegates.notNull()

    fun setType(type: Int) {
        showType = type
    }

    fun getType(): Int {
        return showType
    }

    override fun fetchOnePage(pageIndex: Int): Flow<List<IntegralDetailInfo>> {
        // Type 0 sends a null filter, so page 2 becomes getIntegralDetailList(null, 2). Any other
        // type is passed through as given.
        return if (showType == 0) {
            centerRepo.getIntegralDetailList(null, pageIndex)
        } else {
            centerRepo.getIntegralDetailList(showType, pageIndex)
        }
    }
}
