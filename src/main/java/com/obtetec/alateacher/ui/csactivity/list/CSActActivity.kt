/*
 * Shows a paged, filterable list of CSActInfo records and opens a detail screen when a row is
 * tapped. Pull-to-refresh, reaching the end of the list, confirming one of four filter popups,
 * tapping the empty view and every resume are all turned into Refresh or FetchData intents for
 * CSActListViewModel, launched from lifecycleScope. The view model emits PagerListUiState values,
 * and render maps them onto the adapter rows, the load-more footer and the swipe spinner. Filters
 * are written directly into the view model's cSActListReqDto before a refresh, so the next request
 * carries them.
 */
package com.obtetec.alateacher.ui.csactivity.list

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.ConfigDict
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.CSActInfo
import com.obtetec.alateacher.databinding.ActivityCsactListBinding
import com.obtetec.alateacher.ui.base.AlaActivity
import com.obtetec.alateacher.ui.base.list.PagerListIntent
import com.obtetec.alateacher.ui.base.list.PagerListStatus
import com.obtetec.alateacher.ui.base.list.PagerListUiState
import com.obtetec.alateacher.ui.base.list.loadmore.CustomLoadMoreView
import com.obtetec.alateacher.ui.csactivity.pop.CsActTopPopScreenWindow
import com.obtetec.alateacher.ui.toCSActListDetailView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CSActActivity : Hilt_CSActActivity<ActivityCsactListBinding>(ActivityCsactListBinding::inflate){
    private val viewModel: CSActListViewModel by viewModels()
    private val mAdapter: BaseQuickAdapter<CSActInfo, BaseViewHolder> by lazy { CSActListAdapter() }

    /**
     * Each popup is built once in initPop and reused on every later click of its header block.
     */
    private var screenActStateWindow: CsActTopPopScreenWindow? = null
    private var screenApplyStateWindow: CsActTopPopScreenWindow? = null
    private var screenLeaveStateWindow: CsActTopPopScreenWindow? = null
    private var screenSignInWindow: CsActTopPopScreenWindow? = null
    /**
     * Reads the id from the adapter's current data at the clicked position and passes it as a
     * string to the detail screen.
     */
    private val mOnItemClickListener by lazy {
        OnItemClickListener { _, _, position ->
            this@CSActActivity.toCSActListDetailView((mAdapter.data[position].id).toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // Each emitted state goes to render, which is where rows, the footer and the refresh
        // spinner are updated.
        viewModel.uiState.collectIn(this) {
            render(it)
        }
        setBackgroundColor(R.color.F7F8F9)
        setTitle(R.string.csact_list)
        showActionBarHome()
    }

    private fun initView() {
        binding.apply {
            swipeLayout.setOnRefreshListener { refresh() }
            initRecyclerView()
            initPop()
        }
    }

    private fun initPop() {
        // 映射值为 0 时不作为筛选条件
        screenActStateWindow = CsActTopPopScreenWindow(this, ConfigDict.getStartFilterList())
        screenActStateWindow?.setOnConfirmClickListener(object : CsActTopPopScreenWindow.OnConfirmClickListener{
            override fun onConfirmClick(position: Int, text: String) {
                binding.viewCsactListHeader.tvActFilter.text = text
                // The chosen text is looked up in the reverse map. A mapped 0 becomes null so the
                // field is cleared. Text with no entry also gives null, because null != 0 is true
                // and get then returns null.
                viewModel.cSActListReqDto.state = if (ConfigDict.CSACT_START_STATE_MAP_REVERSE.get(text) != 0) ConfigDict.CSACT_START_STATE_MAP_REVERSE.get(text) else null
                refresh()
            }
        })
        // Same pattern as the start filter, but it sets the apply field.
        screenApplyStateWindow = CsActTopPopScreenWindow(this, ConfigDict.getApplyFilterList())
        screenApplyStateWindow?.setOnConfirmClickListener(object : CsActTopPopScreenWindow.OnConfirmClickListener{
            override fun onConfirmClick(position: Int, text: String) {
                binding.viewCsactListHeader.tvApplyFilter.text = text
                viewModel.cSActListReqDto.apply = if (ConfigDict.CSACT_APPLY_STATE_MAP_REVERSE.get(text) != 0) ConfigDict.CSACT_APPLY_STATE_MAP_REVERSE.get(text) else null
                refresh()
            }
        })
        // Same pattern, but it sets the leave field.
        screenLeaveStateWindow = CsActTopPopScreenWindow(this, ConfigDict.getLeaveFilterList())
        screenLeaveStateWindow?.setOnConfirmClickListener(object : CsActTopPopScreenWindow.OnConfirmClickListener{
            override fun onConfirmClick(position: Int, text: String) {
                binding.viewCsactListHeader.tvLeaveFilter.text = text
                viewModel.cSActListReqDto.leave = if (ConfigDict.CSACT_LEAVE_STATE_MAP_REVERSE.get(text) != 0) ConfigDict.CSACT_LEAVE_STATE_MAP_REVERSE.get(text) else null
                refresh()
            }
        })
        // Same pattern, but it sets the signIn field.
        screenSignInWindow = CsActTopPopScreenWindow(this, ConfigDict.getSignInFilterList())
        screenSignInWindow?.setOnConfirmClickListener(object : CsActTopPopScreenWindow.OnConfirmClickListener{
            override fun onConfirmClick(position: Int, text: String) {
                binding.viewCsactListHeader.tvSigninFilter.text = text
                viewModel.cSActListReqDto.signIn = if (ConfigDict.CSACT_SIGNIN_STATE_MAP_REVERSE.get(text) != 0) ConfigDict.CSACT_SIGNIN_STATE_MAP_REVERSE.get(text) else null
                refresh()
            }
        })
        // Each header block opens its own popup, anchored to that block.
        binding.viewCsactListHeader.llActFilter.setOnClickListener {
            screenActStateWindow?.show(binding.viewCsactListHeader.llActFilter)
        }
        binding.viewCsactListHeader.llApplyFilter.setOnClickListener {
            screenApplyStateWindow?.show(binding.viewCsactListHeader.llApplyFilter)
        }
        binding.viewCsactListHeader.llLeaveFilter.setOnClickListener {
            screenLeaveStateWindow?.show(binding.viewCsactListHeader.llLeaveFilter)
        }
        binding.viewCsactListHeader.llSigninFilter.setOnClickListener {
            screenSignInWindow?.show(binding.viewCsactListHeader.llSigninFilter)
        }
    }

    private fun initRecyclerView() {
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter
        mAdapter.setOnItemClickListener(mOnItemClickListener)
        // The loading layout stays as the empty view until render replaces it with rows or an
        // empty or error view.
        mAdapter.setEmptyView(R.layout.loading_view)
        try {
            //带有分页时调用
            mAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
            // Reaching the end of the list sends FetchData for the next page.
            mAdapter.loadMoreModule.setOnLoadMoreListener { loadData() }
            mAdapter.loadMoreModule.isAutoLoadMore = true
            // With this off, a first page too short to fill the screen does not trigger an
            // automatic load of the next page.
            mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        } catch (ignored: Exception) {
        }
    }

    //刷新
    fun refresh() {
        // The intent is sent inside lifecycleScope, so it is cancelled if the activity is
        // destroyed.
        lifecycleScope.launch {
            viewModel.userIntent(PagerListIntent.Refresh)
        }
    }

    //加载
    fun loadData() {
        lifecycleScope.launch {
            viewModel.userIntent(PagerListIntent.FetchData)
        }
    }

    private fun render(uiState: PagerListUiState<CSActInfo>) {
        when (uiState.status) {
            PagerListStatus.LoadSuccess -> mAdapter.setList(uiState.sourceList)
            PagerListStatus.LoadFailed -> {
                // When nextPageIndex equals 1, the error text, if present, replaces the empty
                // view; a null errMsg keeps the current one. For any other index, the footer
                // switches to its failed state so the user can retry.
                if (uiState.nextPageIndex == 1) {
                    uiState.errMsg?.let { mAdapter.setEmptyView(getEmptyDataView(it)) }
                } else {
                    mAdapter.loadMoreModule.loadMoreFail()
                }
            }
            // With no rows loaded, the default empty view is shown. Otherwise the footer is marked
            // as ended, which stops further automatic loads.
            PagerListStatus.NoData -> if (mAdapter.data.size == 0) {
                mAdapter.setEmptyView(getEmptyDataView())
            } else {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
            PagerListStatus.RefreshNoData -> {
                binding.swipeLayout.isRefreshing = false
                // Old rows are cleared first so the empty view becomes visible.
                mAdapter.setList(null)
                mAdapter.setEmptyView(getEmptyDataView())
            }
            // A failed refresh only stops the spinner and leaves the previous rows in place.
            PagerListStatus.RefreshFailed -> binding.swipeLayout.isRefreshing = false
            PagerListStatus.RefreshSuccess -> {
                binding.swipeLayout.isRefreshing = false
                mAdapter.setList(uiState.sourceList)
            }
            PagerListStatus.FilterChanged -> {
                // An empty result uses the plain empty_view layout, which, unlike
                // getEmptyDataView, has no tap-to-refresh handler. setDiffNewData then diffs the
                // new list against the current rows.
                if (uiState.sourceList.size == 0) mAdapter.setEmptyView(R.layout.empty_view)
                mAdapter.setDiffNewData(uiState.sourceList)
            }
            else -> {}
        }
    }

    /**
     * The layout is inflated with rvList as the parent but not attached, so the adapter can place
     * it. Tapping it retries through refresh. infoText defaults to the empty_content string.
     */
    fun getEmptyDataView(infoText: CharSequence = resources.getString(R.string.empty_content)): View {
        val errorView = layoutInflater.inflate(
            R.layout.empty_view, binding.rvList,
            false
        )
        errorView.setOnClickListener { refresh() }
        (errorView.findViewById<View>(R.id.tv_info) as TextView).text =
            infoText
        return errorView
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first start as well, so the initial page is loaded here. It reloads the list
        // each time the screen returns from the detail view.
        refresh()
    }
}
