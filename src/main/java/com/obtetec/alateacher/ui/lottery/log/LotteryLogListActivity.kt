/*
 * Shows a paged list of lottery records of one type, chosen by the BK_TYPE int extra on the
 * launching intent. The Hilt-injected view model supplies pages and the adapter renders them.
 * Tapping an item does nothing.
 */
package com.obtetec.alateacher.ui.lottery.log

import android.os.Bundle
import androidx.activity.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.LotteryLog
import dagger.hilt.android.AndroidEntryPoint

/**
 * 抽奖记录中心
 */
@AndroidEntryPoint
class LotteryLogListActivity : Hilt_LotteryLogListActivity<LotteryLogListViewModel, LotteryLog>() {
    companion object {
        const val BK_TYPE = "bk_type"
    }

    override val viewModel: LotteryLogListViewModel by viewModels()

    override val mAdapter: BaseQuickAdapter<LotteryLog, BaseViewHolder> by lazy {
        LotteryLogListAdapter()
    }

    /**
     * A no-op listener, so tapping a row has no effect.
     */
    override val mOnItemClickListener: OnItemClickListener by lazy { OnItemClickListener { _, _, _ ->} }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.lottery_log_list)

        showActionBarHome()
        setBackgroundColor(R.color.F8F9FA)

        // A missing extra gives type 0. This must run before loadData, because the view model's
        // type has no value until it is set and fetchOnePage reads it.
        viewModel.setType(intent.getIntExtra(BK_TYPE, 0))

        loadData()
    }
}
