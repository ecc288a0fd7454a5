/*
 * Base activity for a paged, refreshable list driven by a view model. Swipe refresh, load more and
 * a tap on the empty view each send an intent to the view model. Every emitted PagerListUiState is
 * rendered by its status into the adapter, the refresh spinner and the empty or load-more views.
 * Subclasses supply the adapter, the item click listener and the view model.
 */
package com.obtetec.alateacher.ui.base.list

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.databinding.ActivityListBinding
import com.obtetec.alateacher.ui.base.AlaActivity
import com.obtetec.alateacher.ui.base.list.loadmore.CustomLoadMoreView

import kotlinx.coroutines.launch

import welvania.log.argos.Argos

/**
 * 分页列表 基类
 *  UI支持可刷新，加载更多 , Filter功能
 */
abstract class PagerListActivity<VM : PagerListViewModel<T>, T>() :
    AlaActivity<ActivityListBinding>(ActivityListBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sets up the list before collecting state, so the first render finds the adapter already
        // attached.
        initView()

        viewModel.uiState.collectIn(this) { render(it) }
    }

    private fun initView() {
        // 刷新
        binding.swipeLayout.setOnRefreshListener {
            refresh()
        }

        initRecyclerView()
    }

    open fun refresh() {
        lifecycleScope.launch {
            viewModel.userIntent(PagerListIntent.Refresh)
        }
    }

    private fun initRecyclerView() {
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter
        // setting Item-ClickListener
        mAdapter.setOnItemClickListener(mOnItemClickListener)

        // The loading layout stands in as the empty view until the first result replaces the list
        // or the empty view.
        mAdapter.setEmptyView(R.layout.loading_view)

        // setting LoadMore
        try {
            mAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
            mAdapter.loadMoreModule.setOnLoadMoreListener {
                loadData()
            }
            // 初始化滚动到最后一项时，是否自动执行加载更多
            mAdapter.loadMoreModule.isAutoLoadMore = true
            // 启用全屏后，如果数据不足以满屏，是否启用加载更多
            mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        } catch (e: Exception) {
        }
    }

    /**
     * 需要额外请求的数据, 附加在原数据之后
     */
    fun loadData() {
        Argos.d("loadData")
        lifecycleScope.launch {
            viewModel.userIntent(PagerListIntent.FetchData)
        }
    }

    private fun render(uiState: PagerListUiState<T>) {
        when (uiState.status) {
            // An empty adapter shows the empty view; otherwise the next page came back empty, so
            // load more is ended.
            PagerListStatus.NoData -> {
                if (mAdapter.data.size == 0) {
                    mAdapter.setEmptyView(getEmptyDataView())
                } else {
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
            }
            PagerListStatus.RefreshNoData -> {
                binding.swipeLayout.isRefreshing = false
                // Clears the items so the empty view shows.
                mAdapter.setList(null)
                mAdapter.setEmptyView(getEmptyDataView())
            }
            PagerListStatus.RefreshFailed -> {
                binding.swipeLayout.isRefreshing = false
            }
            PagerListStatus.RefreshSuccess -> {
                binding.swipeLayout.isRefreshing = false
                mAdapter.setList(uiState.sourceList)
            }
            PagerListStatus.LoadSuccess -> {
                mAdapter.setList(uiState.sourceList)
            }
            PagerListStatus.LoadFailed -> {
                // A failure on page 1 shows the error text in the empty view, or leaves the
                // loading view if errMsg is null. Later pages mark load more as failed so the user
                // can retry.
                if (uiState.nextPageIndex == 1) {
                    uiState.errMsg?.let { mAdapter.setEmptyView(getEmptyDataView(it)) }
                } else {
                    mAdapter.loadMoreModule.loadMoreFail()
                }
            }
            PagerListStatus.FilterChanged -> {
                if (uiState.sourceList.size == 0) {
                    // This layout is inflated directly, so unlike getEmptyDataView it has no retry
                    // click or custom text.
                    mAdapter.setEmptyView(R.layout.empty_view)
                }
                // A diff-based update, so filtered items change in place instead of resetting the
                // list.
                mAdapter.setDiffNewData(uiState.sourceList)
            }
            PagerListStatus.Idle -> {
                if (binding.swipeLayout.isRefreshing) binding.swipeLayout.isRefreshing = false
            }
            else -> {}
        }
    }

    /**
     * initRecyclerView attaches this and render updates it, so it has to return the same instance
     * each time.
     */
    abstract val mAdapter: BaseQuickAdapter<T, BaseViewHolder>

    abstract val mOnItemClickListener: OnItemClickListener

    abstract val viewModel: VM

    fun getEmptyDataView(
        infoText: CharSequence = resources.getString(R.string.empty_content)
    ): View {
        val emptyView: View = layoutInflater.inflate(R.layout.empty_view, binding.rvList, false)
        // Tapping the empty view retries by refreshing.
        emptyView.setOnClickListener { v: View? -> refresh() }
        val tvInfo = emptyView.findViewById<TextView>(R.id.tv_info)
        tvInfo.text = infoText
        return emptyView
    }
}
