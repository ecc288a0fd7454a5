/*
 * Supplies pages of lottery records to the paged list base class by passing LotteryRepo a page
 * index and the record type set by setType.
 */
package com.obtetec.alateacher.ui.lottery.log

import com.obtetec.alateacher.data.bean.LotteryLog
import com.obtetec.alateacher.data.repository.LotteryRepo
import com.obtetec.alateacher.ui.base.list.PagerListViewModel
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.Flow

/**
 * 抽奖记录列表 vm
 */
class LotteryLogListViewModel @Inject constructor(
    private val lotteryRepo: LotteryRepo
) : PagerListViewModel<LotteryLog>() {
    /**
     * Reading it before setType throws IllegalStateException, so setType must come before the
     * first fetchOnePage.
     */
    private var logType by Delegates.notNull<Int>()

    fun setType(type: Int) {
        logType = type
    }

    override fun fetchOnePage(pageIndex: Int): Flow<List<LotteryLog>> {
        return lotteryRepo.getLotteryLogList(pageIndex, logType)
    }
}
