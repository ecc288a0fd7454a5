/*
 * Lists festival welfare plans page by page and decides what a tap on a row does.
 * FestivalWelfareListAdapter binds each row and FestivalWelfareListViewModel supplies the pages. A
 * tap either toasts that the event has ended or opens that item's detail view.
 */
package com.obtetec.alateacher.ui.festivalwelfare.list

import android.os.Bundle
import androidx.activity.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.FestivalWelfare
import com.obtetec.alateacher.ui.toFestivalWelfareDetailView
import dagger.hilt.android.AndroidEntryPoint
import welvania.libutils.ToastUtils

@AndroidEntryPoint
class FestivalWelfareListActivity : Hilt_FestivalWelfareListActivity<FestivalWelfareListViewModel, FestivalWelfare>() {

    /**
     * Lazy, so one adapter is created on first use and shared with the click listener, which reads
     * its data.
     */
    override val mAdapter: BaseQuickAdapter<FestivalWelfare, BaseViewHolder> by lazy {
        FestivalWelfareListAdapter()
    }

    override val mOnItemClickListener: OnItemClickListener by lazy {
        OnItemClickListener { adapter, view, position ->
            if (mAdapter.data[position].planState != 2 && !mAdapter.data[position].received) {
                ToastUtils.showToast("活动已结束!")
            } else {
                toFestivalWelfareDetailView(mAdapter.data[position])
            }
        }
    }

    override val viewModel: FestivalWelfareListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(getString(R.string.festival_welfare))
        setBackgroundColor(R.color.F8F9FA)
        showActionBarHome()
        loadData();
    }
}
