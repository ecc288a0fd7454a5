/*
 * Shows the gift picker for one festival welfare plan, with three lists: top-level categories on
 * the left (an "all" entry put first), a horizontal strip of subcategories, and a paged product
 * list fed by GiftByCategoryListViewModel. A category click writes categoryId and planId into the
 * view model's request DTO and sends a Refresh intent. The view model emits PagerListUiState
 * values, and render copies quantities from the shared UserDataManager selectList onto the loaded
 * items. The plus and minus buttons change an item's num, adjust the count badges on the left
 * categories, sync selectList and recompute the total against the plan's price cap. selectList is
 * cleared on create and when the user confirms leaving.
 */
package com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coder.vincent.series.common_lib.bean.TextStyle
import com.coder.vincent.smart_dialog.SmartDialog
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.FestivalWelfare
import com.obtetec.alateacher.data.bean.GiftCategoryListInfo
import com.obtetec.alateacher.data.bean.GiftItemInfo
import com.obtetec.alateacher.data.bean.base.SimpleEvent
import com.obtetec.alateacher.data.bean.base.UserDataManager
import com.obtetec.alateacher.data.bean.requestdto.GiftCategoryListReqDto
import com.obtetec.alateacher.data.repository.FestivalRepo
import com.obtetec.alateacher.databinding.ActivityFestivalWelfareListBinding
import com.obtetec.alateacher.ui.constants.TagManager
import com.obtetec.alateacher.ui.toConfirmOrderActivityNew
import com.obtetec.alateacher.ui.base.list.PagerListIntent
import com.obtetec.alateacher.ui.base.list.PagerListStatus
import com.obtetec.alateacher.ui.base.list.PagerListUiState
import com.obtetec.alateacher.ui.base.list.loadmore.CustomLoadMoreView
import com.obtetec.alateacher.utils.ButtonUtils
import com.obtetec.alateacher.utils.NumberUtil
import com.obtetec.alateacher.utils.view.ItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import welvania.libutils.RbDateUtils
import welvania.libutils.ToastUtils

/**
 * Hilt injects festivalWelfareRepo and supplies the view-binding base, so injected fields and
 * binding are ready before onCreate's body runs.
 */
@AndroidEntryPoint
class GiftSelectListActivity :
    Hilt_GiftSelectListActivity<ActivityFestivalWelfareListBinding>(ActivityFestivalWelfareListBinding::inflate) {

    @Inject
    lateinit var festivalWelfareRepo: FestivalRepo

    /**
     * Sum of num times presentPrice over the shared selectList, rebuilt by refreshSelectAllMoney;
     * the add button checks it against the price cap.
     */
    private var allMoney: Double = 0.0

    /** viewModel 右边列表-商品数据 */
    private val viewModel by viewModels<GiftByCategoryListViewModel>()

    /**
     * 右边列表-商品数据适配器
     */
    private val mDataAdapter: BaseQuickAdapter<GiftItemInfo, BaseViewHolder> by lazy { GiftByCategoryGiftListAdapter() }
    /**
     * Cast to GiftLeftListAdapter wherever selectIndex is needed. Index 0 is always the "all"
     * entry that getFirstCategoryList inserts, and each entry's num is used as a selected-count
     * badge.
     */
    private val mLeftAdapter: BaseQuickAdapter<GiftCategoryListInfo, BaseViewHolder> by lazy { GiftLeftListAdapter() }
    /**
     * Besides its shown chips, the cast GiftTopListAdapter keeps topList, the full subcategory
     * list of the plan, which maps a product's categoryId to its parent category.
     */
    private val mTopAdapter: BaseQuickAdapter<GiftCategoryListInfo, BaseViewHolder> by lazy { GiftTopListAdapter() }

    /** 节日福利信息，来自 Intent */
    private val festivalWelfare: FestivalWelfare by lazy {
        // The double-bang throws if the extra is missing; because it is lazy, the first read is in
        // initView.
        intent.getParcelableExtra<FestivalWelfare>(BK_INFO)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here is paired with unregister in onDestroy, so events reach
        // onUpdateCategoryNumEvent only while the activity exists.
        EventBus.getDefault().register(this)
        initView()
        // Every state the view model emits is passed to render.
        viewModel.uiState.collectIn(this) { state ->
            render(state)
        }
        setTitle(R.string.festival_welfare)
        showActionBarHome()

        // Clears the shared selection so quantities from an earlier visit are not merged into
        // newly loaded items by render.
        UserDataManager.getInstance().selectList.clear()
        getFirstCategoryList()
    }

    /** 访问接口-获取大类数据 */
    private fun getFirstCategoryList() {
        // parentId 0 asks the repository for the top-level categories of this plan.
        val categoryListReqDto =
            GiftCategoryListReqDto(null, parentId = 0, planId = festivalWelfare.id)
        lifecycleScope.launch {
            try {
                //获取-大类列表
                val gcList = festivalWelfareRepo.getCategoryList(categoryListReqDto)
                // Products are loaded only when categories exist; otherwise the left list shows an
                // empty view and no product request is made.
                if (!gcList.list.isNullOrEmpty()) {
                    //添加全部分类数据
                    val topCategoryData = GiftCategoryListInfo(categoryName = "全部",)
                    // Put at position 0 so that position 0 means "all products"; both click
                    // handlers and the badge logic depend on this index.
                    gcList.list!!.add(0, topCategoryData)

                    //填充-大类数据
                    mLeftAdapter.setList(
                        gcList.list
                    )

                    //获取-全部数据
                    getAllDataGiftList()
                } else {
                    mLeftAdapter.setEmptyView(getEmptyDataView())
                }
            } catch (e: Exception) {
                // Request failures only show the exception message as a toast; the lists keep
                // their previous contents.
                ToastUtils.showToast(e.message)
            }

        }
    }

    /** 访问接口-获取小类数据-点击大类后 */
    private fun getSecondCategoryList(indexInfo: GiftCategoryListInfo) {
        // The clicked category's id is the parent for the subcategory query; the left click
        // handler only calls this for positions above 0.
        val categoryListReqDto =
            GiftCategoryListReqDto(null, parentId = indexInfo.categoryId!!, planId = festivalWelfare.id)
        lifecycleScope.launch {
            try {
                //获取-小类列表
                val catData = festivalWelfareRepo.getCategoryList(categoryListReqDto)

                // selectIndex is reset before the new chips are set, so the highlighted chip
                // matches the default load of the first subcategory below.
                val topListAdapter = mTopAdapter as GiftTopListAdapter
                topListAdapter.selectIndex = 0
                //填充-小类数据
                mTopAdapter.setList(
                    catData.list
                )

                //获取-小类下的商品数据--默认为第一个
                if (!catData.list.isNullOrEmpty()) {
                    // If the category has no subcategories, no product request is made here.
                    getDataGiftList(catData.list!![0])
                }
            } catch (e: Exception) {
                ToastUtils.showToast(e.message)
            }

        }
    }

    /** 获取-小类下的商品数据 */
    private fun getDataGiftList(indexInfo: GiftCategoryListInfo) {
        // The view model reads this shared DTO when it handles Refresh, so the fields must be set
        // before refresh() is called.
        viewModel.byCategoryGiftListReqDto.apply {
            categoryId = indexInfo.categoryId
            planId = festivalWelfare.id
        }
        refresh()
    }

    /** 获取所有-小类下的商品数据 */
    private fun getAllDataGiftList() {
        // The chip strip stays empty in "all" mode; the query below fills only topList, not the
        // adapter data.
        mTopAdapter.setList(null)
        // parentId null asks for every subcategory of the plan, which builds the categoryId to
        // parentId lookup.
        val categoryListReqDto =
            GiftCategoryListReqDto(null, parentId = null, planId = festivalWelfare.id)
        lifecycleScope.launch {
            try {
                //获取-小类列表
                val catData = festivalWelfareRepo.getCategoryList(categoryListReqDto)
                if (!catData.list.isNullOrEmpty()){
                    val topListAdapter = mTopAdapter as GiftTopListAdapter
                    // topList is replaced only when the reply has entries; an empty reply leaves
                    // the earlier lookup in place.
                    topListAdapter.topList= catData.list!!
                }
            } catch (e: Exception) {
                ToastUtils.showToast(e.message)
            }

        }
        // This runs right after the coroutine is launched and does not wait for it; a null
        // categoryId asks for all products of the plan.
        viewModel.byCategoryGiftListReqDto.apply {
            categoryId = null
            planId = festivalWelfare.id
        }
        refresh()
    }

    private fun initView() {
        initRecyclerView()
        // giftBagPrice is shown as the amount for this occasion; the add handler allows up to
        // giftBagPrice plus floatPrice.
        binding.tvTopLimitMoney.text = "本次节日关怀金额为${NumberUtil.getIntegerString2(festivalWelfare.giftBagPrice)}元"
        binding.tvEndTime.text =
            "截止日期：" + RbDateUtils.showFriendlyTime(festivalWelfare.applyEndTime)

        val searchView = findViewById<SearchView>(R.id.search_view)
        searchView.queryHint = "搜索商品"
        // Each text change sends a FilterData intent, and the filtered list comes back as a
        // FilterChanged state in render.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                lifecycleScope.launch {
                    viewModel.userIntent(PagerListIntent.FilterData(newText))
                }
                // Returning false leaves the SearchView's own handling in place for both change
                // and submit.
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

        })
        binding.btnSubmit.setOnClickListener {

            // Going on to the order screen needs at least one selected gift; otherwise a toast
            // asks the user to pick one first.
            if (UserDataManager.getInstance().selectList != null
                && UserDataManager.getInstance().selectList.isNotEmpty()
            ) {
                // The plan is read from the intent extra again, not from the lazy festivalWelfare
                // property.
                toConfirmOrderActivityNew(intent.getParcelableExtra(BK_INFO)!!)
            } else {
                ToastUtils.showToast("请先选择礼品")
            }
        }

    }

    private fun initRecyclerView() {
        //设置左侧-大分类-Adapter
        binding.rvLeftList.layoutManager = LinearLayoutManager(this)
        binding.rvLeftList.adapter = mLeftAdapter
        mLeftAdapter.setOnItemClickListener { adapter, view, position ->
            if (ButtonUtils.isFastDoubleClickWithDiff(300)) {
                return@setOnItemClickListener
            }
            val mLeftAdapter = mLeftAdapter as GiftLeftListAdapter
            mLeftAdapter.selectIndex = position
            mLeftAdapter.notifyDataSetChanged()
            // Position 0 is the "all" entry and loads every product; any other position loads its
            // subcategories and then their first subcategory's products.
            if (position == 0) {
                getAllDataGiftList()
            } else {
                //获取-小类数据
                getSecondCategoryList(mLeftAdapter.data[position])
            }
        }

        //设置顶部-小分类-Adapter
        binding.rvTopList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The check keeps repeated setup from stacking decorations; the decoration only adds 12f
        // spacing between chips and draws nothing.
        if (binding.rvTopList.itemDecorationCount == 0) {
            val itemDecoration = ItemDecoration(mContext, 0, 12f, 0f)
            itemDecoration.setOnlySetItemOffsetsButNoDraw(true)
            binding.rvTopList.addItemDecoration(itemDecoration)
        }
        binding.rvTopList.adapter = mTopAdapter
        mTopAdapter.setOnItemClickListener { adapter, view, position ->
            if (ButtonUtils.isFastDoubleClickWithDiff(300)) {
                return@setOnItemClickListener
            }
            (mTopAdapter as GiftTopListAdapter).selectIndex = position
            mTopAdapter.notifyDataSetChanged()

            //获取-小类下的商品数据
            getDataGiftList(mTopAdapter.data[position])
        }

        //设置列表-Adapter
        binding.rvDataList.layoutManager = LinearLayoutManager(this)
        binding.rvDataList.adapter = mDataAdapter
        mDataAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_reduce -> {
                    // Debounced per view id, so a fast double tap on minus counts once.
                    if (ButtonUtils.isFastDoubleClick(R.id.iv_reduce, 300)) {
                        return@setOnItemChildClickListener
                    }
                    // Only items with a positive count can be reduced, so an item's own num never
                    // goes below zero.
                    if (mDataAdapter.data[position].num > 0) {
                        //刷新主列表数据
                        var selectItem = mDataAdapter.data[position]
                        selectItem.num = selectItem.num - 1
                        mDataAdapter.notifyItemChanged(position)

                        //刷新左侧列表数据
                        val position_left = (mLeftAdapter as GiftLeftListAdapter).selectIndex
                        // In "all" mode the item's parent is not the selected entry, so the "all"
                        // badge is reduced and the parent is found through topList. Example: item
                        // categoryId 7, topList entry {categoryId 7, parentId 2}; the left entry
                        // with categoryId 2 and entry 0 each lose 1.
                        if (position_left == 0) {
                            mLeftAdapter.data[position_left].num -= 1
                            //根据小类categoryId查找大类列表对应的parentId
                            val topListAdapter = mTopAdapter as GiftTopListAdapter
                            loop@ for (item in topListAdapter.topList) {
                                if (selectItem.categoryId == item.categoryId) {
                                    val parentId = item.parentId
                                    //查找大类列表parentId对应的categoryId
                                    for ((index, leftItem) in mLeftAdapter.data.withIndex()) {
                                        if (parentId == leftItem.categoryId) {
                                            mLeftAdapter.data[index].num -= 1
                                            break
                                        }
                                    }
                                    // Stops after the first matching subcategory, so each tap
                                    // changes at most one parent badge besides "all".
                                    break@loop
                                }
                            }
                            mLeftAdapter.notifyDataSetChanged()
                        } else {
                            // Inside a category, the shown products belong to the selected left
                            // entry, so both it and the "all" entry change by one.
                            mLeftAdapter.data[0].num -= 1
                            mLeftAdapter.data[position_left].num -= 1
                            mLeftAdapter.notifyDataSetChanged()
                        }
                        // Keeps the shared selection and the total in step with the changed item
                        // count.
                        refreshSelectLists(selectItem)
                    }
                }
                R.id.iv_add -> {
                    // Debounced per view id, like the minus button.
                    if (ButtonUtils.isFastDoubleClick(R.id.iv_add, 300)) {
                        return@setOnItemChildClickListener
                    }
                    val mData = mDataAdapter.data[position]
                    // Cap check before adding. Example: giftBagPrice 200, floatPrice 20, allMoney
                    // 180; a 50 item gives 230 > 220 and is refused, and a 40 item gives 220,
                    // which is not greater, so it is added. A null presentPrice throws here.
                    if (allMoney + mData.presentPrice!! > festivalWelfare.giftBagPrice + festivalWelfare.floatPrice) {
                        ToastUtils.showToast("已达金额上限\n无法添加至订单")
                        return@setOnItemChildClickListener
                    }

                    //刷新主列表数据
                    val selectItem = mData
                    // The adapter's own item object is changed in place, and refreshSelectLists
                    // may store this same object in selectList.
                    selectItem.num = selectItem.num + 1
                    mDataAdapter.notifyItemChanged(position)
                    //刷新左侧列表数据
                    val position_left = (mLeftAdapter as GiftLeftListAdapter).selectIndex
                    // Badge updates mirror the minus branch, adding one instead.
                    if (position_left == 0) {
                        mLeftAdapter.data[position_left].num += 1
                        //根据小类categoryId查找大类列表对应的parentId
                        val topListAdapter = mTopAdapter as GiftTopListAdapter
                        loop@ for (item in topListAdapter.topList) {
                            if (selectItem.categoryId == item.categoryId) {
                                val parentId = item.parentId
                                //查找大类列表parentId对应的categoryId
                                for ((index, leftItem) in mLeftAdapter.data.withIndex()) {
                                    if (parentId == leftItem.categoryId) {
                                        mLeftAdapter.data[index].num += 1
                                        break
                                    }
                                }
                                break@loop
                            }
                        }
                        mLeftAdapter.notifyDataSetChanged()
                    } else {
                        mLeftAdapter.data[0].num += 1
                        mLeftAdapter.data[position_left].num += 1
                        mLeftAdapter.notifyDataSetChanged()
                    }

                    refreshSelectLists(selectItem)
                }
            }
        }
        // A loading layout shows until the first state arrives and render replaces the list or
        // empty view.
        mDataAdapter.setEmptyView(R.layout.loading_view)

        try {
            // Load-more pages are requested through loadData when the user scrolls to the end.
            mDataAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
            mDataAdapter.loadMoreModule.setOnLoadMoreListener {
                loadData()
            }
            mDataAdapter.loadMoreModule.isAutoLoadMore = true
            // No load-more is triggered when the first page does not fill the screen.
            mDataAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        } catch (e: Exception) {

        }

    }

    /**
     * Matches by commodityId. A found entry is removed when the count has dropped to 0, or else
     * gets the new count. An item not yet in the list is added as the same object.
     */
    private fun refreshSelectLists(selectItem: GiftItemInfo) {
        var isHave = false
        val mList = UserDataManager.getInstance().selectList
        loop@ for (item in mList) {
            if (item.commodityId == selectItem.commodityId) {
                isHave = true
                if (selectItem.num == 0) {
                    mList.remove(item)
                } else {
                    item.num = selectItem.num
                }
                // Breaking right after remove keeps the loop from iterating over the changed list,
                // which would throw ConcurrentModificationException.
                break@loop
            }
        }
        if (!isHave) {
            mList.add(selectItem)
        }
        refreshSelectAllMoney()
    }

    /**
     * Rebuilds the total from scratch each time. Example: entries (num 2, price 30) and (num 1,
     * price 45) give 105. The count label uses mList.size, so it shows 2 entries, not 3 pieces.
     */
    private fun refreshSelectAllMoney() {
        allMoney = 0.0
        val mList = UserDataManager.getInstance().selectList
        for (item in mList) {
            allMoney += item.num * item.presentPrice!!
        }
        binding.tvAllMoney.text = "￥" + NumberUtil.getIntegerString2(allMoney) + "元"
        binding.tvAllSelectNum.text = "共" + mList.size + "件商品"
    }

    /** 刷新-列表 */
    fun refresh() {
        // Refresh makes the view model reload page one using the current request DTO.
        lifecycleScope.launch {
            viewModel.userIntent(PagerListIntent.Refresh)
        }
    }

    /** 获取-列表 */
    fun loadData() {
        // FetchData asks for the next page; only the load-more listener calls this.
        lifecycleScope.launch {
            viewModel.userIntent(PagerListIntent.FetchData)
        }
    }

    private fun render(uiState: PagerListUiState<GiftItemInfo>) {
        when (uiState.status) {
            PagerListStatus.LoadSuccess -> {
                //刷新已选数据
                for (m in uiState.sourceList) {
                    for (n in UserDataManager.getInstance().selectList) {
                        if (m.commodityId == n.commodityId) {
                            m.num = n.num
                        }
                    }
                }

                mDataAdapter.setList(uiState.sourceList)
            }
            PagerListStatus.LoadFailed -> {
                // A failure while the next page index is still 1 means the first page failed: the
                // error is shown in an empty view that retries on tap. Later failures show the
                // load-more failure footer.
                if (uiState.nextPageIndex == 1) {
                    uiState.errMsg?.let {
                        mDataAdapter.setEmptyView(getEmptyDataView(it))
                    }
                } else {
                    mDataAdapter.loadMoreModule.loadMoreFail()
                }
            }
            PagerListStatus.NoData -> {
                // NoData with an empty adapter shows the empty view; with items already shown, it
                // marks the end of paging.
                if (mDataAdapter.data.size == 0) {
                    mDataAdapter.setEmptyView(getEmptyDataView())
                } else {
                    // With false, BaseQuickAdapter keeps the end footer visible instead of hiding
                    // it.
                    mDataAdapter.loadMoreModule.loadMoreEnd(false)
                }
            }
            PagerListStatus.RefreshNoData -> {
                // Clears the old category's items before showing the empty view.
                mDataAdapter.setList(null)
                mDataAdapter.setEmptyView(getEmptyDataView())
            }
            PagerListStatus.RefreshSuccess -> {
                //刷新已选数据
                for (m in uiState.sourceList) {
                    for (n in UserDataManager.getInstance().selectList) {
                        if (m.commodityId == n.commodityId) {
                            m.num = n.num
                        }
                    }
                }
                mDataAdapter.setList(uiState.sourceList)
            }
            PagerListStatus.FilterChanged -> {
                // When the filter matches nothing, the plain empty layout is set, with no
                // tap-to-refresh.
                if (uiState.sourceList.size == 0) {
                    mDataAdapter.setEmptyView(R.layout.empty_view)
                }
                // setDiffNewData updates rows by diff instead of replacing the whole list, which
                // matters during live typing.
                mDataAdapter.setDiffNewData(uiState.sourceList)
            }
            else -> {}
        }
    }

    /**
     * Inflated against rvDataList only for layout params, not attached. Tapping it calls refresh,
     * and it also serves as the left list's empty view.
     */
    fun getEmptyDataView(infoText: CharSequence = resources.getString(R.string.empty_content)): View {
        val view: View = layoutInflater.inflate(
            R.layout.empty_view,
            binding.rvDataList, false
        )
        view.setOnClickListener {
            refresh()
        }
        view.findViewById<TextView>(R.id.tv_info).text = infoText
        return view
    }
    override fun onResume() {
        super.onResume()
        // The total is rebuilt on each return to the screen because selectList is a shared
        // singleton that can change outside this activity.
        refreshSelectAllMoney()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onBackPressed() {
        // With a selection present, leaving needs confirmation, and confirming clears the shared
        // selection before finishing. Dismissing the dialog keeps the user here.
        if (UserDataManager.getInstance().selectList.size > 0) {
            SmartDialog.ensure().config {
                title("温馨提示")
                titleStyle(TextStyle(Color.parseColor("#DF2422"), 19f, true))
                message("返回后选择的礼品将清空，需重新选择")
                confirmBtnListener {
                    it.dismiss()
                    UserDataManager.getInstance().selectList.clear()
                    finish()
                }
            }.create(this).show()
        } else {
            finish()
        }
    }

    companion object {
        /**
         * Intent extra key for the FestivalWelfare this screen and the order screen read.
         */
        const val BK_INFO = "bk_info"
    }

    /**
     * 通过eventBus刷新礼品已选择数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateCategoryNumEvent(event: SimpleEvent) {
        // Only events tagged GIFT_CATEGORY_NUM_UPDATE count. event.type is matched against
        // commodityId, and only the first matching row changes; isHave true adds 1, anything else
        // subtracts 1.
        if (event.tag == TagManager.GIFT_CATEGORY_NUM_UPDATE) {
            if (event.isHave == true) {
                for (index in 0 until mDataAdapter.data.size) {
                    if (mDataAdapter.data[index].commodityId == event.type) {
                        mDataAdapter.data[index].num += 1
                        mDataAdapter.notifyItemChanged(index)
                        break
                    }
                }
                val position_left = (mLeftAdapter as GiftLeftListAdapter).selectIndex
                // Only the selected left entry's badge changes here; in "all" mode that is entry
                // 0, and the parent category's badge is not touched. selectList is not changed by
                // this handler.
                mLeftAdapter.data[position_left].num += 1
                mLeftAdapter.notifyItemChanged(position_left)
            } else {
                for (index in 0 until mDataAdapter.data.size) {
                    if (mDataAdapter.data[index].commodityId == event.type) {
                        mDataAdapter.data[index].num -= 1
                        mDataAdapter.notifyItemChanged(index)
                        break
                    }
                }
                val position_left = (mLeftAdapter as GiftLeftListAdapter).selectIndex
                mLeftAdapter.data[position_left].num -= 1
                mLeftAdapter.notifyItemChanged(position_left)
            }
        }
    }
}
