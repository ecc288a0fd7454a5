/*
 * Lists keyword search results for gifts, with plus and minus buttons that change each item's
 * count. Every change posts a SimpleEvent on EventBus carrying the commodityId and direction,
 * updates the row, and mirrors the count into the shared selectList held by UserDataManager.
 * Paging is driven by load-more, which sends FetchData to the view model, and render maps each
 * PagerListStatus from its uiState onto the adapter. Loaded pages take their counts back from
 * selectList, so selections made elsewhere show up here.
 */
package com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.GiftItemInfo
import com.obtetec.alateacher.data.bean.base.SimpleEvent
import com.obtetec.alateacher.data.bean.base.UserDataManager
import com.obtetec.alateacher.databinding.ActivityFestivalWelfareSearchListBinding
import com.obtetec.alateacher.ui.base.list.PagerListIntent
import com.obtetec.alateacher.ui.base.list.PagerListStatus
import com.obtetec.alateacher.ui.base.list.PagerListUiState
import com.obtetec.alateacher.ui.base.list.loadmore.CustomLoadMoreView
import com.obtetec.alateacher.ui.constants.TagManager
import com.obtetec.alateacher.utils.ButtonUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 关键词搜索商品Activity
 */
@AndroidEntryPoint
class GiftSearchListActivity : Hilt_GiftSearchListActivity<ActivityFestivalWelfareSearchListBinding>(ActivityFestivalWelfareSearchListBinding::inflate) {

    companion object {
        /**
         * Tag on every count-change event this screen posts; it holds the same value as
         * TagManager.GIFT_CATEGORY_NUM_UPDATE.
         */
        private const val SELECT_ITEM = TagManager.GIFT_CATEGORY_NUM_UPDATE
    }

    private val viewModel: GiftByCategoryListViewModel by viewModels()
    private val mDataAdapter: BaseQuickAdapter<GiftItemInfo, BaseViewHolder> by lazy {
        GiftByCategoryGiftListAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter and load-more are set up before uiState collection starts, so the first
        // render finds the list attached.
        initView()
        viewModel.uiState.collectIn(this) {
            render(it)
        }

        setTitle(R.string.search_goods)
        showActionBarHome()
    }

    private fun initView() {
        initRecyclerView()
    }

    private fun initRecyclerView(){
        binding.rvDataList.layoutManager = LinearLayoutManager(this)
        binding.rvDataList.adapter = mDataAdapter
        mDataAdapter.setOnItemClickListener { adapter, view, position ->
            ButtonUtils.isFastDoubleClick()
        }

        mDataAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_add -> {
                    // Taps repeated within 300 ms are dropped.
                    if (ButtonUtils.isFastDoubleClick(R.id.iv_add, 300)) return@setOnItemChildClickListener
                    val selectItem: GiftItemInfo = mDataAdapter.data[position]
                    // The event goes out before num changes, with true for an increment; a null
                    // commodityId throws here.
                    EventBus.getDefault().post(SimpleEvent(SELECT_ITEM, selectItem.commodityId!!, true))
                    // For example, num 2 becomes 3, the row is redrawn, and selectList gets the
                    // new count.
                    selectItem.num = selectItem.num + 1
                    mDataAdapter.notifyItemChanged(position)
                    refreshSelectLists(selectItem)
                }
                R.id.iv_reduce -> {
                    if (ButtonUtils.isFastDoubleClick(R.id.iv_add, 300)) return@setOnItemChildClickListener
                    // The count never drops below zero, and a tap at zero posts no event.
                    if (mDataAdapter.data[position].num > 0) {
                        val selectItem: GiftItemInfo = mDataAdapter.data[position]
                        EventBus.getDefault().post(SimpleEvent(SELECT_ITEM, selectItem.commodityId!!, false))
                        selectItem.num = selectItem.num - 1
                        mDataAdapter.notifyItemChanged(position)
                        refreshSelectLists(selectItem)
                    }
                }
            }
        }

        // The loading layout stands in as the empty view until render replaces it.
        mDataAdapter.setEmptyView(R.layout.loading_view)

        // Any exception while configuring load-more is swallowed, leaving the list without paging.
        try {
            mDataAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
            mDataAdapter.loadMoreModule.setOnLoadMoreListener {
                loadData()
            }
            mDataAdapter.loadMoreModule.isAutoLoadMore = true
            // Auto-load fires near the end of the list, but not when the first page does not fill
            // the screen.
            mDataAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        } catch (e: Exception) {
            // 忽略加载更多模块的设置异常
        }
    }

    /**
     * 同步已选列表
     */
    private fun refreshSelectLists(selectItem: GiftItemInfo) {
        // Matching is by commodityId. A found entry is removed when the count reaches 0 and
        // otherwise takes the new count, while a missing item is added as the same object.
        var isExist = false
        for (item in UserDataManager.getInstance().selectList) {
            if (item.commodityId == selectItem.commodityId) {
                isExist = true
                if (selectItem.num == 0) {
                    UserDataManager.getInstance().selectList.remove(item)
                } else {
                    item.num = selectItem.num
                }
                // Breaking right after a remove stops the loop before its iterator runs over the
                // modified list.
                break
            }
        }
        if (!isExist) {
            UserDataManager.getInstance().selectList.add(selectItem)
        }
    }

    fun refresh(){
        lifecycleScope.launch {
        }
    }

    fun loadData(){
        lifecycleScope.launch {
            // The next page comes back through uiState into render.
            viewModel.userIntent(PagerListIntent.FetchData)
        }
    }

    private fun render(uiState: PagerListUiState<GiftItemInfo>) {
        when (uiState.status) {
            PagerListStatus.RefreshSuccess -> {
                // Unlike LoadSuccess, refreshed data is shown without copying counts from
                // selectList.
                mDataAdapter.setList(uiState.sourceList)
            }
            PagerListStatus.LoadSuccess -> {
                // Each loaded item takes num from every selectList entry with the same
                // commodityId.
                for (item in uiState.sourceList) {
                    //同步购物车选择内容
                    for (selectItem in UserDataManager.getInstance().selectList) {
                        if (item.commodityId == selectItem.commodityId) {
                            item.num = selectItem.num
                        }
                    }
                }
                mDataAdapter.setList(uiState.sourceList)
            }
            PagerListStatus.RefreshNoData -> {
                mDataAdapter.setList(null)
                mDataAdapter.setEmptyView(getEmptyDataView())
            }
            PagerListStatus.LoadFailed -> {
                // nextPageIndex 1 means the first page failed, so the error text becomes the empty
                // view, and nothing changes if errMsg is null. Later pages mark the load-more
                // footer as failed.
                if (uiState.nextPageIndex == 1) {
                    uiState.errMsg?.let {
                        mDataAdapter.setEmptyView(getEmptyDataView(uiState.errMsg!!))
                    }
                } else {
                    mDataAdapter.loadMoreModule.loadMoreFail()
                }

            }
            PagerListStatus.NoData -> {
                // With no rows the empty view is shown; otherwise loadMoreEnd stops further
                // paging.
                if (mDataAdapter.data.size == 0) {
                    mDataAdapter.setEmptyView(getEmptyDataView())
                } else {
                    mDataAdapter.loadMoreModule.loadMoreEnd()
                }
            }
            PagerListStatus.FilterChanged -> {
                if (uiState.sourceList.size == 0) {
                    mDataAdapter.setEmptyView(R.layout.empty_view)
                }
                // An empty result swaps in the plain empty layout, which has no tap handler,
                // before the diff update.
                mDataAdapter.setDiffNewData(uiState.sourceList)
            }
            else -> {
            }
        }
    }

    // 默认显示空内容提示
    fun getEmptyDataView(infoText: CharSequence = resources.getString(R.string.empty_content)): View {
        // The view is inflated against the RecyclerView without attaching, so it gets that
        // parent's layout params, and tapping it calls refresh.
        val emptyView = layoutInflater.inflate(R.layout.empty_view, binding.rvDataList, false)
        emptyView.setOnClickListener {
            refresh()
        }
        (emptyView.findViewById(R.id.tv_info) as TextView).text = infoText
        return emptyView
    }

    override fun onResume() {
        super.onResume()
    }
}
