/*
 * Pages ranking entries from IntegralCenterRepo, and fetchOnePage returns each page as a Flow for
 * PagerListViewModel. The type chosen through setType picks the query. showType uses
 * Delegates.notNull, so reading it before setType throws IllegalStateException.
 */
package com.obtetec.alateacher.ui.integralcenter

import com.obtetec.alateacher.data.bean.IntegralInfo
import com.obtetec.alateacher.data.repository.IntegralCenterRepo
import com.obtetec.alateacher.ui.base.list.PagerListViewModel

import javax.inject.Inject

import kotlin.properties.Delegates

import kotlinx.coroutines.flow.Flow
import com.obtetec.alateacher.ui.constants.Constants

class IntegralRankListViewModel @Inject constructor(
    private val centerRepo: IntegralCenterRepo
) : PagerListViewModel<IntegralInfo>() {

    private var showType: Int by Delegates.notNull()

    fun setType(type: Int) {
        showType = type
    }

    fun getType(): Int {
        return showType
    }

    override fun fetchOnePage(pageIndex: Int): Flow<List<IntegralInfo>> {
        // Only INTEGRAL_RANK_TYPE_USER selects the per-user ranking. Every other value, including
        // INTEGRAL_RANK_TYPE_SCHOOL, falls through to the school ranking.
        return if (showType == Constants.INTEGRAL_RANK_TYPE_USER) {
            centerRepo.getIntegralRankList(pageIndex)
        } else {
            centerRepo.getIntegralSchoolRankList(pageIndex)
        }
    }
}
