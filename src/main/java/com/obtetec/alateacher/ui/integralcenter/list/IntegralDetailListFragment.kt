/*
 * Shows a paged list of integral detail records filtered by a showType passed in the fragment
 * arguments. newInstance stores showType in a Bundle, and onCreate reads it back. onViewCreated
 * then hands it to the view model with setType before calling loadData, so the first request
 * already carries the type. The adapter and view model reach the inherited base class through
 * overridden properties.
 */
package com.obtetec.alateacher.ui.integralcenter.list

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.data.bean.IntegralDetailInfo
import com.obtetec.alateacher.ui.integralcenter.IntegralDetailListViewModel

import dagger.hilt.android.AndroidEntryPoint

/**
 * @describe 积分详情--列表
 */
@AndroidEntryPoint
class IntegralDetailListFragment :
    Hilt_IntegralDetailListFragment<IntegralDetailListViewModel, IntegralDetailInfo>() {

    /**
     * Holds 0 until onCreate reads the argument.
     */
    private var showType = 0

    override val viewModel: IntegralDetailListViewModel by viewModels<IntegralDetailListViewModel>()

    override val mAdapter: BaseQuickAdapter<IntegralDetailInfo, BaseViewHolder> by lazy {
        IntegralDetailListAdapter()
    }

    override val mOnItemClickListener: OnItemClickListener by lazy {
        OnItemClickListener { adapter, view, position ->

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment has no arguments, so instances should come from
        // newInstance; a Bundle without the key gives 0.
        showType = requireArguments().getInt("showType")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setType(showType)
        loadData()
    }

    companion object {
        fun newInstance(showType: Int): IntegralDetailListFragment =
            IntegralDetailListFragment().apply {
                val bundle = Bundle().apply {
                    putInt("showType", showType)
                }
                arguments = bundle
            }
    }
}
