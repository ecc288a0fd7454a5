/*
 * Shows one vote passed in through the intent, lists its options, lets the user check them under
 * the vote's selection rule, and submits the result. onCreate builds the list and header, starts
 * collecting the view model's uiState into render, then launches the Init intent carrying the vote
 * before FetchData. render turns each status into list content, an error or empty view, a loading
 * indicator, or, on submit success, the success screen followed by finish. Each option tap changes
 * the adapter's checked state and then re-evaluates couldSubmit to enable or disable the vote
 * button.
 */
package com.obtetec.alateacher.ui.democracy.vote.detail

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.VoteInfo
import com.obtetec.alateacher.databinding.VoteDetailBinding
import com.obtetec.alateacher.ui.base.AlaActivity
import com.obtetec.alateacher.ui.democracy.vote.detail.VoteDetailUiStatus.LoadFailed
import com.obtetec.alateacher.ui.democracy.vote.detail.VoteDetailUiStatus.LoadSuccess
import com.obtetec.alateacher.ui.democracy.vote.detail.VoteDetailUiStatus.NoData
import com.obtetec.alateacher.ui.democracy.vote.detail.VoteDetailUiStatus.SubmitFailed
import com.obtetec.alateacher.ui.democracy.vote.detail.VoteDetailUiStatus.SubmitSuccess
import com.obtetec.alateacher.ui.democracy.vote.detail.VoteDetailUiStatus.Submitting
import com.obtetec.alateacher.ui.toVoteSuccessView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import welvania.libutils.RbDateUtils
import welvania.libutils.ToastUtils

@AndroidEntryPoint
class VoteDetailActivity : Hilt_VoteDetailActivity<VoteDetailBinding>(VoteDetailBinding::inflate) {

    val viewModel: VoteDetailViewModel by viewModels()

    val mAdapter = VoteOptionListAdapter()

    /**
     * Branch order matters: single choice replaces the selection, a choiceNum of 0 allows free
     * toggling, and unchecking is always allowed. Only checking a new item is blocked once the
     * limit is reached. For example, with choiceNum 3 and two items checked, a tap on an unchecked
     * item makes three, and a further tap on another unchecked item shows the limit toast instead.
     */
    val mOnItemClickListener: OnItemClickListener by lazy {
        OnItemClickListener { _, _, position ->
            when {
                voteInfo.choice -> mAdapter.updateSingleCheckedOption(position)
                voteInfo.choiceNum == 0 -> mAdapter.updateItemChecked(position)
                mAdapter.data[position].checked -> mAdapter.updateItemChecked(position)
                mAdapter.getCheckedOptionNum() == voteInfo.choiceNum -> ToastUtils.showToast("选择的票数已达上限")
                else -> mAdapter.updateItemChecked(position)
            }
            // Re-evaluated after every tap, including the blocked case, so the button always
            // matches the adapter's current count.
            binding.btnVote.isEnabled = couldSubmit()
        }
    }

    private val voteInfo: VoteInfo by lazy {
        // Throws if the starter did not put a VoteInfo under BUNDLE_KEY_INFO. It is first read
        // when the title is set in onCreate.
        intent.getParcelableExtra<VoteInfo>(BUNDLE_KEY_INFO)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = voteInfo.title
        showActionBarHome()
        initView()
        // Collection starts before the Init and FetchData intents are launched.
        viewModel.uiState.collectIn(this) { render(it) }
        initViewModel()
        loadData()
    }

    private fun render(uiState: VoteDetailUiState) {
        when (uiState.status) {
            LoadSuccess -> mAdapter.setList(uiState.voteOptionList)
            LoadFailed -> {
                // A null or empty message falls back to a generic error text.
                if (uiState.errMsg.isNullOrEmpty()) {
                    mAdapter.setEmptyView(getEmptyDataView("未知错误"))
                } else {
                    mAdapter.setEmptyView(getEmptyDataView(uiState.errMsg))
                }
            }
            NoData -> mAdapter.setEmptyView(getEmptyDataView())
            Submitting -> showLoading()
            SubmitSuccess -> {
                dismissLoading()
                toVoteSuccessView()
                finish()
            }
            SubmitFailed -> {
                dismissLoading()
                if (uiState.errMsg != null) ToastUtils.showToast(uiState.errMsg)
            }
            else -> {}
        }
    }

    private fun initView() {
        binding.btnVote.setOnClickListener { onVoteButtonClicked() }
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter
        // The loading layout stands in as the empty view until render replaces it with the list or
        // an error view.
        mAdapter.setEmptyView(R.layout.loading_view)
        mAdapter.setOnItemClickListener(mOnItemClickListener)
        addHeaderView()
    }

    private fun addHeaderView() {
        val mHeaderView = layoutInflater.inflate(R.layout.vote_option_list_header, binding.root, false)
        mHeaderView.findViewById<TextView>(R.id.tv_vote_title).text = voteInfo.title
        val mCoverIv = mHeaderView.findViewById<ImageView>(R.id.iv_cover)
        if (voteInfo.picUrl.isNotBlank()) {
            mCoverIv.visibility = View.VISIBLE
            Glide.with(binding.root).load(voteInfo.picUrl).into(mHeaderView.findViewById<ImageView>(R.id.iv_cover))
        } else {
            mCoverIv.visibility = View.GONE
        }
        mHeaderView.findViewById<TextView>(R.id.tv_time).text = "有效期: " +
                RbDateUtils.showFriendlyStartEndTime(voteInfo.startTime, voteInfo.endTime)
        mHeaderView.findViewById<TextView>(R.id.tv_total_vote_num).text = "总投票数: 0"
        val mMaxVoteNumTv = mHeaderView.findViewById<TextView>(R.id.tv_max_vote_num)
        when {
            // The text follows the same three rules used by the click listener and couldSubmit.
            voteInfo.choice -> mMaxVoteNumTv.text = "只能选择${voteInfo.choiceNum}个"
            voteInfo.choiceNum > 0 -> mMaxVoteNumTv.text = "必须选择${voteInfo.choiceNum}个"
            else -> mMaxVoteNumTv.text = "可以选择多个"
        }

        mAdapter.setHeaderView(mHeaderView)
    }

    /**
     * 初始化
     */
    private fun initViewModel() {
        lifecycleScope.launch {
            viewModel.userIntent(VoteDetailUserIntent.Init(voteInfo))
        }
    }

    /**
     * 刷新数据
     */
    private fun loadData() {
        lifecycleScope.launch {
            viewModel.userIntent(VoteDetailUserIntent.FetchData)
        }
    }

    /**
     * 提交投票结果
     */
    private fun onVoteButtonClicked() {
        lifecycleScope.launch {
            viewModel.userIntent(VoteDetailUserIntent.SubmitVoteResult)
        }
    }

    /**
     * 列表为空时的视图
     *
     * @param infoText 显示的信息文本
     * @return 列表为空时的视图
     */
    private fun getEmptyDataView(
        infoText: CharSequence = resources.getString(R.string.empty_content)
    ): View {
        val mEmptyView = layoutInflater.inflate(R.layout.empty_view, binding.rvList, false)
        // Tapping the empty or error view retries by sending FetchData again.
        mEmptyView.setOnClickListener { loadData() }
        mEmptyView.findViewById<TextView>(R.id.tv_info).text = infoText
        return mEmptyView
    }

    /**
     * Single choice needs exactly one checked option, and a choiceNum of 0 needs at least one.
     * Otherwise the count must equal choiceNum exactly. For example, with choiceNum 3, two checked
     * options leave the button disabled.
     */
    private fun couldSubmit(): Boolean {
        val checkedOptionNum = mAdapter.getCheckedOptionNum()
        return if (voteInfo.choice) {
            checkedOptionNum == 1
        } else {
            if (voteInfo.choiceNum == 0) {
                checkedOptionNum > 0
            } else {
                checkedOptionNum == voteInfo.choiceNum
            }
        }
    }

    companion object {
        /**
         * Intent extra key under which the starting screen must put the VoteInfo parcelable.
         */
        const val BUNDLE_KEY_INFO = "bundle_key_info"
    }
}
