/*
 * Shows the message center's session list, loaded from MsgCenterRepo into a BaseQuickAdapter and
 * reloaded on resume, on pull-to-refresh, on a tap of the empty view and on a new-message EventBus
 * event. Tapping a session marks it read, then opens its content list with the unread total of the
 * other sessions. The "all read" button marks every session read and reloads the list. Deleting
 * goes through a confirmation dialog, then the repo, then removes the matching row locally.
 * EventBus registration in onCreate is paired with unregistration in onDestroy.
 */
package com.obtetec.alateacher.ui.messagecenter.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coder.vincent.series.common_lib.bean.TextStyle
import com.coder.vincent.smart_dialog.SmartDialog
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.MsgSessionInfo
import com.obtetec.alateacher.data.bean.base.SimpleEvent
import com.obtetec.alateacher.data.repository.MsgCenterRepo
import com.obtetec.alateacher.databinding.ActivityMsgSessionListBinding
import com.obtetec.alateacher.ui.constants.TagManager
import com.obtetec.alateacher.ui.toMsgCenterContentList
import com.obtetec.alateacher.ui.messagecenter.adapter.MsgSessionListAdapter

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import welvania.libutils.ToastUtils

@AndroidEntryPoint
class MsgSessionListActivity : Hilt_MsgSessionListActivity<ActivityMsgSessionListBinding>(
    ActivityMsgSessionListBinding::inflate
) {

    @Inject
    lateinit var msgCenterRepo: MsgCenterRepo
    /**
     * The listener setup casts this back to MsgSessionListAdapter, so the lazy initializer must
     * keep creating that type or the cast fails.
     */
    private val mAdapter: BaseQuickAdapter<MsgSessionInfo, BaseViewHolder> by lazy {MsgSessionListAdapter()}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy; events reach this screen even while it is paused or
        // stopped.
        EventBus.getDefault().register(this)
        initView()
    }

    private fun initView() {
        binding.tvTitle.text = "消息中心"
        binding.ivBack.setOnClickListener { finish() }
        binding.tvAllRead.setOnClickListener {
            //一键已读
            updateSessionReadState(null)
        }
        // getSessionList clears the refresh spinner on both success and failure.
        binding.swipeLayout.setOnRefreshListener { getSessionList() }
        initRecyclerView()
    }

    private fun initRecyclerView(){
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter

        (mAdapter as MsgSessionListAdapter).setOnItemClickListener(object : MsgSessionListAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, item: MsgSessionInfo) {
                // The read-state update runs in its own coroutine, and navigation below does not
                // wait for it.
                updateSessionReadState(item.type)

                // Sums the unread counts of every session except the tapped one: with sessions of
                // 3, 5 and 2 unread, tapping the second gives 3 + 2 = 5.
                var msgNum = 0
                for (index in 0 until mAdapter.data.size) {
                    if (mAdapter.data[index].type != item.type) {
                        msgNum += mAdapter.data[index].messageUrNum
                    }
                }

                toMsgCenterContentList(item.type, msgNum)
            }
        })

        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_delete) {
                // The type is read by position now, but onDelete finds the row by type, so rows
                // shifting before confirmation don't remove the wrong one.
                val msgType = mAdapter.data[position].type
                showDeleteDialog(msgType, position)
            }
        }
    }

    /**
     * 更新会话已读状态
     * @param msgType null 表示全部已读 */
    private fun updateSessionReadState(msgType: Int?) {
        lifecycleScope.launch {
            try {
                val pojo = msgCenterRepo.updateMsgSessionReadState(msgType)
                // Only the all-read case reloads here; after a single-session read, the list
                // refreshes in onResume when this screen returns.
                if (msgType == null) {
                    getSessionList()
                }
            } catch (e: Exception) {
                ToastUtils.showToast(e.message)
            }
        }
    }

    ///获取系统消息类型 会话
    private fun getSessionList() {

        lifecycleScope.launch {
            try {
                val pojo = msgCenterRepo.getMsgSessionList()
                binding.swipeLayout.isRefreshing = false
                // Null and empty results are treated alike: the list is cleared and the empty view
                // is installed.
                if (pojo.isNullOrEmpty()) {
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(getEmptyDataView())
                } else {
                    mAdapter.setList(pojo)
                }
            } catch (e: Exception) {
                binding.swipeLayout.isRefreshing = false
                ToastUtils.showToast(e.message)
            }

        }
    }

    internal fun onDelete(messageType: Int, position: Int){

        lifecycleScope.launch {

            try {
                val pojo = msgCenterRepo.postSessionDelete(messageType)
                ToastUtils.showToast("删除成功")
                // Removes only the local row whose type matches the deleted session;
                // the server list is not re-fetched.
                val index = mAdapter.data.indexOfFirst { it.type == messageType }
                if (index >= 0) {
                    mAdapter.removeAt(index)
                }

                // When the last row is removed, the empty view replaces the blank list.
                if (mAdapter.data.size == 0){
                    mAdapter.setEmptyView(getEmptyDataView())
                }
            } catch (e: Exception) {
                ToastUtils.showToast(e.message)
            }

        }
    }

    fun getEmptyDataView(infoText: CharSequence = resources.getString(R.string.empty_content)): View {
        val inflate = layoutInflater.inflate(R.layout.empty_view, binding.rvList, false)
        // Tapping the empty view retries the load.
        inflate.setOnClickListener { getSessionList() }
        (inflate.findViewById<TextView>(R.id.tv_info)).text = infoText
        return inflate
    }


    private fun showDeleteDialog(messageType: Int,
                                         position: Int,) {
        SmartDialog.ensure().config {
            it.title("温馨提醒")
            it.titleStyle(TextStyle(
                Color.parseColor("#DF2422"),
                19f,
                true
            ))
            it.message("确认删除该会话？")
            // The dialog closes before the asynchronous delete starts.
            it.confirmBtnListener { dialog ->
                dialog.dismiss()
                onDelete(messageType, position)
            }
        }.create(this).show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateNewMsgEvent(event: SimpleEvent) {
        // Only the new-message tag triggers a reload; every other tag is ignored. ThreadMode.MAIN
        // keeps the adapter updates on the main thread.
        when(event.tag){
            TagManager.RECEIVE_NEW_MSG_UPDATE -> getSessionList()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first start as well, so this is where the initial load happens.
        getSessionList()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
