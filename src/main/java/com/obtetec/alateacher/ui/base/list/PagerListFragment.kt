/*
 * A base fragment that shows a paged list in a swipe-to-refresh RecyclerView, with the view model,
 * adapter and item click listener supplied by subclasses. Swipe, scrolling to the end and tapping
 * the empty view each become a PagerListIntent sent to the view model inside lifecycleScope. The
 * view model's uiState is collected from onViewCreated and handed to render, which turns each
 * status into adapter and refresh-indicator changes. initView runs before collection starts, so
 * the adapter is already attached when the first state arrives.
 */
package com.obtetec.alateacher.ui.base.list

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.databinding.ActivityOnlyListBinding
import com.obtetec.alateacher.ui.base.AlaFragment
import com.obtetec.alateacher.ui.base.list.loadmore.CustomLoadMoreView
import kotlinx.coroutines.launch
import welvania.log.argos.Argos

abstract class PagerListFragment<VM : PagerListViewModel<T>, T> :
    AlaFragment<ActivityOnlyListBinding>(ActivityOnlyListBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Started after initView so render never works on an adapter that is not yet bound to
        // rvList.
        viewModel.uiState.collectIn(this) { uiState ->
            render(uiState)
        }
    }

    private fun initView() {
        binding.swipeLayout.setOnRefreshListener {
            refresh()
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.rvList.layoutManager = LinearLayoutManager(activity)
        binding.rvList.adapter = mAdapter
        mAdapter.setOnItemClickListener(mOnItemClickListener)
        // The loading layout stands as the empty view until a rendered state replaces it or fills
        // the list.
        mAdapter.setEmptyView(R.layout.loading_view)
        // With isEnableLoadMoreIfNotFullPage false, a first page too short to fill the screen does
        // not trigger another fetch. Any exception here is caught and ignored.
        try {
            mAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
            mAdapter.loadMoreModule.setOnLoadMoreListener { loadData() }
            mAdapter.loadMoreModule.isAutoLoadMore = true
            mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        } catch (e: Exception) {
        }
    }

    open fun refresh() {
        lifecycleScope.launch {
            viewModel.userIntent(PagerListIntent.Refresh)
        }
    }

    fun loadData() {
        Argos.d("loadData")
        lifecycleScope.launch {
            viewModel.userIntent(PagerListIntent.FetchData)
        }
    }

    private fun render(uiState: PagerListUiState<T>) {
        when (uiState.status) {
            PagerListStatus.LoadSuccess -> {
                mAdapter.setList(uiState.sourceList)
            }
            PagerListStatus.LoadFailed -> {
                // nextPageIndex 1 means the first page failed, so the error text replaces the
                // empty view. A later failure, say with nextPageIndex 3, only marks the load-more
                // footer as failed.
                if (uiState.nextPageIndex == 1) {
                    if (uiState.errMsg != null) mAdapter.setEmptyView(getEmptyDataView(uiState.errMsg))
                } else
                    mAdapter.loadMoreModule.loadMoreFail()
            }
            PagerListStatus.NoData -> {
                // An empty adapter means nothing was ever loaded, so the empty view is shown.
                // Otherwise the rows stay and paging is marked finished.
                if (mAdapter.data.size == 0)
                    mAdapter.setEmptyView(getEmptyDataView())
                else
                    mAdapter.loadMoreModule.loadMoreEnd()
            }
            PagerListStatus.RefreshNoData -> {
                binding.swipeLayout.isRefreshing = false
                // Old rows are cleared so the empty view can appear.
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
            PagerListStatus.FilterChanged -> {
                // An empty filtered result uses the plain empty_view, which has no tap-to-refresh
                // handler.
                if (uiState.sourceList.size == 0)
                    mAdapter.setEmptyView(R.layout.empty_view)
                mAdapter.setDiffNewData(uiState.sourceList)
            }
            else -> {
            }
        }
    }

    /**
     * Inflated against rvList without attaching, so it gets the list's layout params. Tapping it
     * calls refresh.
     */
    fun getEmptyDataView(
            infoText: CharSequence = resources.getString(R.string.empty_content)
    ): View {
        val notDataView = layoutInflater.inflate(
                R.layout.empty_view,
                binding.rvList,
                false
        )
        notDataView.setOnClickListener {
            refresh()
        }
        notDataView.setBackgroundColor(Color.WHITE)
        notDataView.findViewById<TextView>(R.id.tv_info).text = infoText
        return notDataView
    }

    abstract val viewModel: VM

    abstract val mAdapter: BaseQuickAdapter<T, BaseViewHolder>

    abstract val mOnItemClickListener: OnItemClickListener
}
