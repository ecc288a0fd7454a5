/*
 * Reuses the ActivityListActivity list screen for ActivityBean entries, with InsuranceListAdapter
 * drawing the rows and a tap opening that entry's detail view. onCreate sets the insurance title,
 * passes 2 to the view model's setIcon, and lets the header show alongside the empty view.
 */
package com.obtetec.alateacher.ui.support.insurance

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.ActivityBean
import com.obtetec.alateacher.ui.toActivityDetailView
import com.obtetec.alateacher.ui.support.activity.list.ActivityListActivity

class InsuranceListActivity : ActivityListActivity() {
    override val mAdapter: BaseQuickAdapter<ActivityBean, BaseViewHolder> by lazy {
        InsuranceListAdapter()
    }
    /**
     * The tapped entry is looked up as mAdapter.data[position]; the adapter argument passed to the
     * listener is not used.
     */
    override val mOnItemClickListener: OnItemClickListener by lazy { OnItemClickListener { adapter, view, position ->
        toActivityDetailView(mAdapter.data[position])
    } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.insurance)
        viewModel.setIcon(2)
        mAdapter.headerWithEmptyEnable = true
    }
}
