/*
 * Shows one of two point rankings, per person or per organization, chosen by an integer taken from
 * the fragment arguments. Two view models feed it. The center view model supplies the viewer's own
 * entry, written into a header row. The paged list view model supplies ranked entries: the first
 * three of the first page fill the header's three top slots and the rest go to the adapter.
 * Pull-to-refresh, load-more and taps on the empty view all lead to refresh or loadData, which
 * send intents from lifecycleScope, and results come back through the two collected ui states.
 */
package com.obtetec.alateacher.ui.integralcenter.list

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.IntegralInfo
import com.obtetec.alateacher.databinding.ActivityOnlyListBinding
import com.obtetec.alateacher.ui.base.AlaFragment
import com.obtetec.alateacher.ui.base.list.PagerListIntent
import com.obtetec.alateacher.ui.base.list.PagerListStatus
import com.obtetec.alateacher.ui.base.list.PagerListUiState
import com.obtetec.alateacher.ui.base.list.loadmore.CustomLoadMoreView
import com.obtetec.alateacher.ui.constants.Constants
import com.obtetec.alateacher.ui.integralcenter.IntegralCenterIntent
import com.obtetec.alateacher.ui.integralcenter.IntegralCenterUiState
import com.obtetec.alateacher.ui.integralcenter.IntegralCenterUiStatus
import com.obtetec.alateacher.ui.integralcenter.IntegralCenterViewModel
import com.obtetec.alateacher.ui.integralcenter.IntegralRankListViewModel
import com.obtetec.alateacher.utils.AlaStringUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class IntegralRankListFragment :
    Hilt_IntegralRankListFragment<ActivityOnlyListBinding>(ActivityOnlyListBinding::inflate) {
    /**
     * Stays 0 until onCreate reads the argument; any value other than INTEGRAL_RANK_TYPE_USER
     * takes the organization branch everywhere in this class.
     */
    private var showType: Int = 0
    private val centerViewModel: IntegralCenterViewModel by viewModels()
    private val viewModel: IntegralRankListViewModel by viewModels()
    /**
     * Inflated in initRecyclerView and null before that, so render and loadTopList do nothing if
     * they run earlier.
     */
    private var headerView: View? = null
    /**
     * Lazy, so showType is read on first access in initRecyclerView, after onCreate has set it;
     * touching the adapter earlier would read the default 0 instead of the argument.
     */
    val mAdapter: BaseQuickAdapter<IntegralInfo, BaseViewHolder> by lazy {
        if (showType == Constants.INTEGRAL_RANK_TYPE_USER) {
            IntegralRankUserListAdapter()
        } else {
            IntegralRankSchoolListAdapter()
        }
    }

    companion object {
        /**
         * Stores the type under the same "showType" key that onCreate reads, so the value comes
         * back when the system recreates the fragment.
         */
        fun newInstance(showType: Int): IntegralRankListFragment {
            val bundle = Bundle()
            val fragment = IntegralRankListFragment()
            bundle.putInt("showType", showType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was built without arguments; getInt gives 0 when
        // the key is absent.
        showType = requireArguments().getInt("showType")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        centerViewModel.uiState.collectIn(this) {
            render(it)
        }
        // The type must reach the list view model before the first FetchData intent, so it
        // requests the matching ranking.
        viewModel.setType(showType)
        viewModel.uiState.collectIn(this) {
            renderList(it)
        }
        // The viewer's own entry and the first ranking page are requested separately and may
        // arrive in either order.
        loadMyRank()
        loadData()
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
        // The loading layout serves as the placeholder until the first result replaces it with
        // data, an error view or an empty view.
        mAdapter.setEmptyView(R.layout.loading_view)
        // An exception anywhere in the load-more setup is swallowed, leaving the list on screen
        // without paging.
        try {
            mAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
            mAdapter.loadMoreModule.setOnLoadMoreListener {
                loadData()
            }
            mAdapter.loadMoreModule.isAutoLoadMore = true
            // With this false, a first page too short to fill the screen does not start a further
            // load.
            mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        } catch (e: Exception) {
        }
        // Each ranking type has its own header layout and rule text, and both layouts provide the
        // tv_rank, tv_name and tv_num ids that render writes to.
        if (showType == Constants.INTEGRAL_RANK_TYPE_USER) {
            headerView =
                layoutInflater.inflate(R.layout.view_integral_user_rank_top, binding.rvList, false)
            headerView!!.findViewById<TextView>(R.id.tv_rule)
                .setText("您的个人累计积分数量在整个阿拉教师码平台内所有用户累计积分数量中的排行")
            mAdapter.setHeaderView(headerView!!)
        } else {
            headerView =
                layoutInflater.inflate(
                    R.layout.view_integral_school_rank_top,
                    binding.rvList,
                    false
                )
            headerView!!.findViewById<TextView>(R.id.tv_rule)
                .setText("您直属单位的累计积分数量在整个阿拉教师码平台内所有单位累计积分数量中的排行（单位累积积分数量等于单位内所有教师累计积分数量的总和）")
            mAdapter.setHeaderView(headerView!!)
        }
    }

    /**
     * Refresh reloads the list and also requests the viewer's own entry again, since both can
     * change.
     */
    fun refresh() {
        lifecycleScope.launch {
            viewModel.userIntent(PagerListIntent.Refresh)
        }
        loadMyRank()
    }

    fun loadData() {
        lifecycleScope.launch {
            viewModel.userIntent(PagerListIntent.FetchData)
        }
    }

    /**
     * The intent matches showType, and its result returns through render with the corresponding
     * success status.
     */
    private fun loadMyRank() {
        lifecycleScope.launch {
            if (showType == Constants.INTEGRAL_RANK_TYPE_USER) {
                centerViewModel.userIntent(IntegralCenterIntent.GetMyUserIntegralInfoIntent)
            } else {
                centerViewModel.userIntent(IntegralCenterIntent.GetMySchoolIntegralInfoIntent)
            }
        }
    }

    /**
     * Only the two success statuses update the header; every other status is ignored. The rank
     * text comes from the entry's id field. The name is fixed text for a person and orgName for an
     * organization, and only the person branch loads an avatar.
     */
    private fun render(uiState: IntegralCenterUiState) {
        when (uiState.status) {
            IntegralCenterUiStatus.IntegralMyUserRankSuccess -> {
                headerView?.let {
                    uiState.integralInfo?.let { integral ->
                        val tvRank = it.findViewById<TextView>(R.id.tv_rank)
                        val sivAvatar = it.findViewById<ImageView>(R.id.siv_avatar)
                        val tvName = it.findViewById<TextView>(R.id.tv_name)
                        val tvNum = it.findViewById<TextView>(R.id.tv_num)
                        tvRank.setText("${integral.id}")
                        Glide.with(this).load(integral.headPortrait).placeholder(R.mipmap.ic_default_head)
                            .error(R.mipmap.ic_default_head).into(sivAvatar)
                        tvName.setText("我")
                        tvNum.setText("${integral.integral}")
                    }
                }
            }
            IntegralCenterUiStatus.IntegralMySchoolRankSuccess -> {
                headerView?.let {
                    uiState.integralInfo?.let { integral ->
                        val tvRank = it.findViewById<TextView>(R.id.tv_rank)
                        val tvName = it.findViewById<TextView>(R.id.tv_name)
                        val tvNum = it.findViewById<TextView>(R.id.tv_num)
                        tvRank.setText("${integral.id}")
                        tvName.setText(integral.orgName)
                        tvNum.setText("${integral.integral}")
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * nextPageIndex 2 means the state holds the first page. For example, 20 entries with
     * nextPageIndex 2 put entries 0–2 into the header, and setList replaces the adapter contents
     * with entries 3–19. With three or fewer entries, all go to the header and the adapter is left
     * untouched.
     */
    private fun renderList(uiState: PagerListUiState<IntegralInfo>) {
        when (uiState.status) {
            PagerListStatus.LoadSuccess -> {
                // The first three entries of the first page go into the header, the rest into the list
                if (uiState.sourceList.size > 3) {
                    if (uiState.nextPageIndex == 2) {
                        loadTopList(uiState.sourceList.subList(0, 3))
                    }
                    mAdapter.setList(uiState.sourceList.subList(3, uiState.sourceList.size))
                } else {
                    loadTopList(uiState.sourceList)
                }
            }
            PagerListStatus.LoadFailed -> {
                // nextPageIndex 1 means the first page failed, so the error text becomes the empty
                // view; a null errMsg leaves the current empty view. Later failures mark the
                // load-more footer as failed instead.
                if (uiState.nextPageIndex == 1) {
                    uiState.errMsg?.let { errMsg ->
                        mAdapter.setEmptyView(getEmptyDataView(errMsg))
                    }
                } else {
                    mAdapter.loadMoreModule.loadMoreFail()
                }
            }
            PagerListStatus.NoData -> {
                // An empty adapter shows the default empty view; otherwise the footer is switched
                // to its end state.
                if (mAdapter.data.size == 0) {
                    mAdapter.setEmptyView(getEmptyDataView())
                } else {
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
            }
            // Clears the list and shows the empty view, but the header's top entries and the
            // viewer row keep their earlier values.
            PagerListStatus.RefreshNoData -> {
                binding.swipeLayout.isRefreshing = false
                mAdapter.setList(null)
                mAdapter.setEmptyView(getEmptyDataView())
            }
            PagerListStatus.RefreshFailed -> {
                binding.swipeLayout.isRefreshing = false
            }
            PagerListStatus.RefreshSuccess -> {
                binding.swipeLayout.isRefreshing = false
                // Uses the same split into header and list as LoadSuccess.
                if (uiState.sourceList.size > 3) {
                    if (uiState.nextPageIndex == 2) {
                        loadTopList(uiState.sourceList.subList(0, 3))
                    }
                    mAdapter.setList(uiState.sourceList.subList(3, uiState.sourceList.size))
                } else {
                    loadTopList(uiState.sourceList)
                }
            }
            // Applies the new list through a diff. For an empty list it uses the plain empty
            // layout, without the white background and tap-to-refresh that getEmptyDataView adds.
            PagerListStatus.FilterChanged -> {
                if (uiState.sourceList.size == 0) {
                    mAdapter.setEmptyView(R.layout.empty_view)
                }
                mAdapter.setDiffNewData(uiState.sourceList)
            }
            else -> {}
        }
    }

    /**
     * Expects at least one entry; slots 2 and 3 are cleared when their entries are missing. For the
     * user ranking, each present entry also needs a non-null userName.
     */
    private fun loadTopList(topList: List<IntegralInfo>) {
        // With no header inflated, the call has no effect.
        headerView?.let {
            if (showType == Constants.INTEGRAL_RANK_TYPE_USER) {
                val ivHeader1 = it.findViewById<ImageView>(R.id.iv_header1)
                val tvName1 = it.findViewById<TextView>(R.id.tv_name1)
                val tvNum1 = it.findViewById<TextView>(R.id.tv_num1)
                val ivHeader2 = it.findViewById<ImageView>(R.id.iv_header2)
                val tvName2 = it.findViewById<TextView>(R.id.tv_name2)
                val tvNum2 = it.findViewById<TextView>(R.id.tv_num2)
                val ivHeader3 = it.findViewById<ImageView>(R.id.iv_header3)
                val tvName3 = it.findViewById<TextView>(R.id.tv_name3)
                val tvNum3 = it.findViewById<TextView>(R.id.tv_num3)
                Glide.with(this).load(topList[0].headPortrait).placeholder(R.mipmap.ic_default_head)
                    .error(R.mipmap.ic_default_head).into(ivHeader1)
                // A missing entry gives Glide a null model, so the slot shows the default head
                // image instead of keeping an old avatar.
                Glide.with(this).load(topList.getOrNull(1)?.headPortrait).placeholder(R.mipmap.ic_default_head)
                    .error(R.mipmap.ic_default_head).into(ivHeader2)
                Glide.with(this).load(topList.getOrNull(2)?.headPortrait).placeholder(R.mipmap.ic_default_head)
                    .error(R.mipmap.ic_default_head).into(ivHeader3)
                // Person names are passed through AlaStringUtils.protectedName before display;
                // setText(null) for a missing entry empties the slot.
                tvName1.setText(AlaStringUtils.protectedName(topList[0].userName!!))
                tvName2.setText(topList.getOrNull(1)?.let { info -> AlaStringUtils.protectedName(info.userName!!) })
                tvName3.setText(topList.getOrNull(2)?.let { info -> AlaStringUtils.protectedName(info.userName!!) })
                tvNum1.setText("${topList[0].integral}")
                tvNum2.setText(topList.getOrNull(1)?.let { info -> "${info.integral}" })
                tvNum3.setText(topList.getOrNull(2)?.let { info -> "${info.integral}" })
            } else {
                // Organization slots have no avatar and show orgName unchanged.
                val tvName1 = it.findViewById<TextView>(R.id.tv_name1)
                val tvNum1 = it.findViewById<TextView>(R.id.tv_num1)
                val tvName2 = it.findViewById<TextView>(R.id.tv_name2)
                val tvNum2 = it.findViewById<TextView>(R.id.tv_num2)
                val tvName3 = it.findViewById<TextView>(R.id.tv_name3)
                val tvNum3 = it.findViewById<TextView>(R.id.tv_num3)
                tvName1.setText(topList[0].orgName)
                tvName2.setText(topList.getOrNull(1)?.orgName)
                tvName3.setText(topList.getOrNull(2)?.orgName)
                tvNum1.setText("${topList[0].integral}")
                tvNum2.setText(topList.getOrNull(1)?.let { info -> "${info.integral}" })
                tvNum3.setText(topList.getOrNull(2)?.let { info -> "${info.integral}" })
            }
        }
    }

    /**
     * Inflated against rvList without attaching, so its layout params fit the list. The white
     * background covers the area, and a tap anywhere on the view runs refresh as a retry. Without
     * an argument it shows the R.string.empty_content text.
     */
    fun getEmptyDataView(infoText: CharSequence = resources.getString(R.string.empty_content)): View {
        val view: View = layoutInflater.inflate(R.layout.empty_view, binding.rvList, false)
        view.setBackgroundColor(Color.WHITE)
        view.setOnClickListener {
            refresh()
        }
        val mEmptyInfo: TextView = view.findViewById(R.id.tv_info)
        mEmptyInfo.text = infoText
        return view
    }
}
