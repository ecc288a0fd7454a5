/*
 * Shows the message records of one session type. Records are loaded page by page from
 * MsgCenterRepo, with the oldest at the top: each page is reversed and inserted above the rows
 * already shown, and reaching the top loads the next page. The session type and its unread count
 * come from intent extras. Tapping a row opens a screen chosen by its postType. A long press or
 * the more button opens a delete dialog, whose callback deletes the record through the repository
 * and removes the row. pageIndex is shared by loading, refresh and retry: resetLoad clears the
 * list and starts again at page 1.
 */
package com.obtetec.alateacher.ui.messagecenter.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.ConfigDict
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.MsgContentInfo
import com.obtetec.alateacher.data.repository.MsgCenterRepo
import com.obtetec.alateacher.databinding.ActivityMsgContentListBinding
import com.obtetec.alateacher.ui.toCSActListView
import com.obtetec.alateacher.ui.toFestivalWelfareView
import com.obtetec.alateacher.ui.toLookSignUpPeople
import com.obtetec.alateacher.ui.toLotteryRecordView
import com.obtetec.alateacher.ui.toPolicyRuleListView
import com.obtetec.alateacher.ui.toProfileDetailView
import com.obtetec.alateacher.ui.toQuestionnaireListView
import com.obtetec.alateacher.ui.toQuizListView
import com.obtetec.alateacher.ui.toTeacherStyleView
import com.obtetec.alateacher.ui.toUnionApprovalListView
import com.obtetec.alateacher.ui.toUnionLotteryListView
import com.obtetec.alateacher.ui.toUnionVoiceListView
import com.obtetec.alateacher.ui.toWorkNotificationView
import com.obtetec.alateacher.ui.messagecenter.adapter.MsgContentListAdapter
import com.obtetec.alateacher.ui.messagecenter.dialog.BottomMsgDeleteDialogFragment
import com.obtetec.alateacher.utils.AlaStringUtils
import com.obtetec.alateacher.utils.DpUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject
import welvania.libutils.ToastUtils

/**
 * 消息记录列表
 */
@AndroidEntryPoint
class MsgContentListActivity :
    Hilt_MsgContentListActivity<ActivityMsgContentListBinding>(ActivityMsgContentListBinding::inflate) {

    /**
     * Callers put the session type and the unread count into the intent under these keys.
     */
    companion object {
        const val MESSAGE_TYPE = "message_type" // 会话类型
        const val TOTAL_UNREAD = "total_unread" // 总未读消息数量
    }

    @Inject
    lateinit var msgCenterRepo: MsgCenterRepo

    //会话类型
    private val messageType: Int by lazy {
        // This is 0 when the extra is missing. It is read lazily, at first use in initView.
        intent.getIntExtra(MESSAGE_TYPE, 0)
    }

    //对应会话类型消息总未读数量
    private val totalUnread: Int by lazy {
        intent.getIntExtra(TOTAL_UNREAD, 0)
    }

    /**
     * The type is the base adapter, but initRecyclerView casts it to MsgContentListAdapter, so the
     * lazy value must stay that class.
     */
    private val mAdapter: BaseQuickAdapter<MsgContentInfo, BaseViewHolder> by lazy {
        MsgContentListAdapter()
    }

    /**
     * This is the page requested next. Up-fetch raises it, resetLoad sets it back to 1, and a
     * failed load of a later page rolls it back.
     */
    private var pageIndex: Int = 1 // 当前页码


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        getMsgList()
    }

    private fun initView() {
        // The map lookup gives null for a type that is not in the map, which leaves the title
        // empty.
        binding.tvTitle.text = ConfigDict.MSG_CENTER_SESSION_TYPE_MAP[messageType]?.toString()
        AlaStringUtils.setUnReadRedPoint(binding.tvUnreadNum, totalUnread)
        binding.ivBack.setOnClickListener { finish() }
        // 下拉刷新
        binding.swipeLayout.setOnRefreshListener { resetLoad() }

        initRecyclerView()
    }

    /**
     * 初始化 RecyclerView
     */
    private fun initRecyclerView() {
        // The adapter gets the display width minus 44dp. For example, a 1080px display at density
        // 3 gives 1080 - 132 = 948px.
        val maxWidth = windowManager.defaultDisplay.width - DpUtil.dp2px(44)
        (mAdapter as MsgContentListAdapter).setWith(maxWidth)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter

        // The loading layout stays until a response arrives. It is replaced by the empty view if
        // no rows come back.
        mAdapter.setEmptyView(R.layout.loading_view)
        // When the user reaches the top of the list, up-fetch loads the next, older page.
        mAdapter.upFetchModule.isUpFetchEnable = true
        mAdapter.upFetchModule.setOnUpFetchListener {
            // The page number is raised before the request, and getMsgList rolls it back if the
            // request throws.
            pageIndex = pageIndex + 1
            getMsgList()
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            skip(position)
        }
        // Returning true uses up the long press, so the item click listener does not also fire.
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            showBottomMsgDeleteDialog(
                mAdapter.data[position].id,
                mAdapter.data[position].secondMessageType,
                position
            )
            true
        }
        // Only the fl_more child reacts, and it opens the same delete dialog as a long press.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.fl_more -> {
                    showBottomMsgDeleteDialog(
                        mAdapter.data[position].id,
                        mAdapter.data[position].secondMessageType,
                        position
                    )
                }

                else -> {}
            }
        }
    }

    // 页面跳转
    private fun skip(position: Int) {
        // Several postType values share a screen, and 19 and 28 open the same lottery record
        // screen with different arguments. Values not listed here, such as 4 or 10, do nothing.
        when (mAdapter.data[position].postType) {
            1 -> this.toUnionApprovalListView()
            //节日福利页面
            2 -> this.toFestivalWelfareView()
            3 -> this.toUnionVoiceListView()
            5 -> this.toPolicyRuleListView()
            //师德展示页面
            8 -> this.toTeacherStyleView()
            //跳转问卷
            9 -> this.toQuestionnaireListView()
            11 -> this.toWorkNotificationView()
            12 -> this.toUnionApprovalListView()
            13 -> this.toWorkNotificationView()
            14 -> this.toUnionLotteryListView()
            15 -> this.toUnionApprovalListView()
            16 -> this.toUnionApprovalListView()
            17 -> this.toProfileDetailView()
            18 -> this.toFestivalWelfareView()
            19 -> this.toLotteryRecordView(1)
            20 -> this.toUnionApprovalListView()
            21 -> this.toCSActListView()
            22 -> this.toCSActListView()
            23 -> this.toWorkNotificationView()
            24 -> this.toWorkNotificationView()
            25 -> this.toWorkNotificationView()
            26 -> this.toWorkNotificationView()
            27 -> this.toQuizListView()
            28 -> this.toLotteryRecordView(2)
            //查看活动报名人员
            29 -> this.toLookSignUpPeople(
                mAdapter.data[position].postId.toString(), "查看报名人员"
            )
        }
    }

    /**
     * 底部对话框：删除消息
     */
    private fun showBottomMsgDeleteDialog(msgId: Int, secondMessageType: Int, position: Int) {
        // The dialog hands the message id and row position back through the callback, and the
        // position decides which row is removed.
        BottomMsgDeleteDialogFragment.showDialog(
            this@MsgContentListActivity, msgId, secondMessageType, position
        ).setOnSelectCallBack { msgId, pos -> onDelete(msgId, pos) }
    }

    /**
     * 删除消息
     */
    private fun onDelete(msgId: Int, position: Int) {
        // This runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            try {
                msgCenterRepo.postMsgDelete(msgId)
                ToastUtils.showToast("删除成功")
                // The row is removed only after the delete call returns without throwing. On
                // failure the row stays and the error message is toasted.
                mAdapter.removeAt(position)
                if (mAdapter.data.size == 0) {
                    mAdapter.setEmptyView(getEmptyDataView())
                }
            } catch (e: Exception) {
                ToastUtils.showToast(e.message)
            }
        }
    }

    /**
     * 获取消息列表
     */
    private fun getMsgList() {
        lifecycleScope.launch {
            try {
                // Up-fetch is marked busy so the adapter does not start a second load while this
                // one runs.
                mAdapter.upFetchModule.isUpFetching = true
                val data = msgCenterRepo.getSessionMsgList(messageType, pageIndex)?.toMutableList()
                binding.swipeLayout.isRefreshing = false //关闭下拉刷新
                // A null or empty page means there are no more pages.
                if (data.isNullOrEmpty()) {
                    // Up-fetch stays off until resetLoad turns it back on.
                    mAdapter.upFetchModule.isUpFetchEnable = false //禁止向上加载更多
                    mAdapter.upFetchModule.isUpFetching = false
                } else {
                    // The page is reversed and put before the existing rows. For example, a page
                    // [a, b, c] goes in as c, b, a above the current first row.
                    data.reverse()
                    mAdapter.addData(0, data)
                    mAdapter.upFetchModule.isUpFetching = false
                    // Only the first page scrolls to the newest row. Older pages are added above
                    // without moving the view to the bottom.
                    if(pageIndex == 1) scrollToBottom()
                }
                // The empty view appears only when the whole list is empty, not when just one
                // later page is empty.
                if (mAdapter.data.size == 0) {
                    mAdapter.setEmptyView(getEmptyDataView())
                }
            } catch (e: Exception) {
                // Rolling back makes the next up-fetch ask for the same page again. Page 1 stays
                // at 1.
                if (pageIndex > 1) pageIndex--
                mAdapter.upFetchModule.isUpFetching = false
                binding.swipeLayout.isRefreshing = false //关闭下拉刷新
                ToastUtils.showToast(e.message)
            }
        }
    }

    /**
     * Tapping the empty view reloads the list from the first page.
     */
    fun getEmptyDataView(infoText: CharSequence = resources.getString(R.string.empty_content)): View {
        val view =
            layoutInflater.inflate(R.layout.empty_view, binding.rvList, false)
        view.setOnClickListener { resetLoad() }
        view.findViewById<TextView>(R.id.tv_info)
            .setText(infoText)
        return view
    }

    /**
     * The list is cleared before the reload so page 1 is not added on top of old rows. Turning
     * up-fetch back on undoes the switch-off done after an empty page.
     */
    private fun resetLoad() {
        pageIndex = 1
        mAdapter.setList(null)
        mAdapter.upFetchModule.isUpFetchEnable = true
        getMsgList()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * 滚动到底部
     */
    private fun scrollToBottom() {
        val manager = binding.rvList.layoutManager as LinearLayoutManager
        // The offset of 0 puts the last data row at the top edge of the list.
        manager.scrollToPositionWithOffset(getBottomDataPosition(), 0)
    }

    /**
     * 获取数据最底部的 position
     */
    private fun getBottomDataPosition() =
        (mAdapter.headerLayoutCount + mAdapter.data.size - 1)

    override fun onResume() {
        super.onResume()
    }
}
