/*
 * Walks a union chairman through claiming lottery prize qualification and then opening the lottery
 * channel for one UnionApproval passed in the intent. The starting step is chosen from the
 * approval's modelContent. From there the activity either creates a new chairman lottery log or
 * fetches the existing one, and the log's status is then pushed to 2 and 3 through UnionRepo. The
 * private state field picks the button label, click action and list contents, and
 * renderUIAfterStateChanged redraws them after each change. Every repository call runs in
 * lifecycleScope, and on failure it only shows a toast with the exception message, leaving state
 * unchanged.
 */
package com.obtetec.alateacher.ui.union.approval.chieflottery

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.coder.vincent.series.common_lib.bean.TextStyle
import com.coder.vincent.smart_dialog.SmartDialog
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.ChairmanLotteryLog
import com.obtetec.alateacher.data.bean.LotteryPrizeInfo
import com.obtetec.alateacher.data.bean.UnionApproval
import com.obtetec.alateacher.data.repository.UnionRepo
import com.obtetec.alateacher.databinding.ChiefLotteryBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.properties.Delegates
import welvania.libutils.CommonUtils
import welvania.libutils.ToastUtils

@AndroidEntryPoint
class ChiefLotteryActivity :
    Hilt_ChiefLotteryActivity<ChiefLotteryBinding>({ ChiefLotteryBinding.inflate(it) }) {

    companion object {
        /**
         * Intent extra key under which the caller must put the UnionApproval parcelable.
         */
        const val BK_INFO = "bk_info"
    }

    // Read on first access in initView; a missing extra fails there through the non-null
    // assertion.
    private val unionApproval: UnionApproval by lazy {
        intent.getParcelableExtra<UnionApproval>(BK_INFO)!!
    }

    @Inject
    lateinit var unionRepo: UnionRepo

    // Current step of the flow: 1 claim prizes, 2 open the lottery channel, 3 done
    private var state: Int by Delegates.notNull()
    // Assigned by createChairmanLotteryLog or getChairmanLotteryLog and replaced by each status
    // update; its id is read by both update calls, so a tap before the first load finishes fails
    // inside their try and ends as a toast.
    private lateinit var chairmanLotteryLog: ChairmanLotteryLog

    val mAdapter: PrizeListAdapter by lazy { PrizeListAdapter() }
    // Holds the step-1 list so getLotteryQualification can update the same objects in place.
    private var prizeList: MutableList<LotteryPrizeInfo> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "主席申领资格"
        showActionBarHome()
        initView()
    }

    private fun initView() {
        // Lets the header stay visible while the step-3 empty view is shown.
        mAdapter.headerWithEmptyEnable = true
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter

        binding.numberStepView.setSteps(
            arrayListOf(
                "主席\n申领奖品资格",
                "主席\n开启抽奖通道",
                "教师\n参与抽奖",
                "\n申领完成"
            )
        )

        addHeaderView()
        // If modelContent contains the in-progress marker, the flow starts at step 1 with a new
        // log; otherwise it starts at step 2 with the existing log and its prize detail.
        if (unionApproval.modelContent.contains("主席申领进行中")) {
            mAdapter.setCurrentState(1)
            state = 1

            createChairmanLotteryLog()
        } else {
            mAdapter.setCurrentState(2)
            state = 2

            getChairmanLotteryLog()
        }

        // The prize spec link is loaded in both starting states.
        getPrizeSpec()

        // Runs before the launched coroutines finish, so the list and log arrive later.
        renderUIAfterStateChanged()
    }

    private fun renderUIAfterStateChanged() {
        // The state value is passed straight through as the step index.
        binding.numberStepView.selectedStep(state)
        when (state) {
            1 -> {
                binding.button1.text = "一键申领"
                binding.button1.setOnClickListener { getLotteryQualification() }
                binding.tvSpec1.text = "请您为本次工会内抽奖活动，申领奖品资格"
                // Only step 1 loads the plain prize list; in step 2 the list comes from
                // getPrizeDetail or from the updated prizeList.
                getPrizeList()
            }
            2 -> {
                binding.button1.text = "开启抽奖通道"
                binding.button1.setOnClickListener { showConfirmOpenChannelDialog() }
                binding.tvSpec1.text = "感谢您为您工会内全体教师申领以上奖品资格，请点击下方按键开启教师抽奖通道"
            }
            3 -> {
                binding.button1.text = "知道了"
                binding.button1.setOnClickListener { finish() }
                // Clearing the list makes the adapter show the completion view as its empty view.
                mAdapter.setList(null)
                mAdapter.setEmptyView(getEmptyDataView())
                binding.tvSpec1.visibility = View.INVISIBLE
                binding.tvSpec2.visibility = View.INVISIBLE
            }
        }
    }

    private fun addHeaderView() {
        val headerView = layoutInflater.inflate(
            R.layout.chiefman_lottery_prize_header,
            binding.rvList,
            false
        )
        mAdapter.setHeaderView(headerView)
    }

    private fun getEmptyDataView(): View {
        val emptyView = layoutInflater.inflate(
            R.layout.chief_lottery_open_complete,
            binding.rvList,
            false
        )
        val tvCopy = emptyView.findViewById<TextView>(R.id.tv_copy)
        // Copies the fixed address text to the clipboard and confirms with a toast.
        tvCopy.setOnClickListener {
            CommonUtils.clip(
                this,
                "地址",
                "http://education.example/education"
            )
            ToastUtils.showToast("复制成功")
        }
        return emptyView
    }

    private fun createChairmanLotteryLog() {
        lifecycleScope.launch {
            try {
                chairmanLotteryLog = unionRepo.createChairmanLotteryLog(unionApproval.modelId.toString())
            } catch (e: Exception) {
                ToastUtils.showToast(e.message)
            }
        }
    }

    private fun getChairmanLotteryLog() {
        lifecycleScope.launch {
            try {
                chairmanLotteryLog = unionRepo.getChairmanLotteryLog(unionApproval.modelId.toString())
                getPrizeDetail()
            } catch (e: Exception) {
                ToastUtils.showToast(e.message)
            }
        }
    }

    private fun getPrizeSpec() {
        lifecycleScope.launch {
            try {
                val content = unionRepo.getLotteryPrizeSpec(unionApproval.modelId.toString())
                // An empty spec string hides the link instead of opening an empty dialog.
                if (content.isNotEmpty()) {
                    binding.tvPrizeSpec.visibility = View.VISIBLE
                    binding.tvPrizeSpec.setOnClickListener {
                        ChiefLotteryInfoDialog.newInstance(content).show(supportFragmentManager)
                    }
                } else {
                    binding.tvPrizeSpec.visibility = View.GONE
                }
            } catch (e: Exception) {
                ToastUtils.showToast(e.message)
            }
        }
    }

    private fun getPrizeList() {
        lifecycleScope.launch {
            try {
                // Stored so the later qualification step can merge server counts into these items.
                prizeList = unionRepo.getLotteryPrizeList(unionApproval.modelId.toString()) as MutableList<LotteryPrizeInfo>
                mAdapter.setList(prizeList)
            } catch (e: Exception) {
                ToastUtils.showToast(e.message)
            }
        }
    }

    private fun getPrizeDetail() {
        lifecycleScope.launch {
            try {
                val list = unionRepo.getChairmanLotteryPrizeDetail(unionApproval.modelId.toString())
                mAdapter.setList(list)
            } catch (e: Exception) {
                ToastUtils.showToast(e.message)
            }
        }
    }

    private fun getLotteryQualification() {
        lifecycleScope.launch {
            try {
                // Moves the log to status 2 on the server before any local change, so a failure
                // leaves the screen at step 1.
                chairmanLotteryLog = unionRepo.updateChairmanLotteryLog(
                    unionApproval.modelId.toString(),
                    chairmanLotteryLog.id.toString(),
                    2
                )

                val list = unionRepo.getLotteryPrize(unionApproval.modelId.toString())
                // For each prize, every entry whose non-null sllPrizeId equals prizeId overwrites
                // prizeNum and hitPrize, so the last match wins. For example, prize 7 with entries
                // (7, 5) and (7, 3) ends with prizeNum 3, and prizes with no match keep their old
                // values.
                for (prize in prizeList) {
                    for (item in list) {
                        if (item.sllPrizeId != null && item.sllPrizeId == prize.prizeId) {
                            prize.prizeNum = item.prizeNum
                            prize.hitPrize = item.hitPrize
                        }
                    }
                }
                // notifyDataSetChanged is needed because the items were changed in place without
                // setList.
                mAdapter.setCurrentState(2)
                mAdapter.notifyDataSetChanged()
                state = 2
                renderUIAfterStateChanged()

            } catch (e: Exception) {
                ToastUtils.showToast(e.message)
            }
        }
    }

    private fun showConfirmOpenChannelDialog() {
        // Only the confirm button opens the channel; closing the dialog another way leaves step 2
        // as it is.
        SmartDialog.ensure().config {
            title("确定开启？")
            titleStyle(TextStyle(Color.parseColor("#DF2422"), 20f, true))
            message("开启后将无法关闭，请谨慎操作")
            messageStyle(TextStyle(getResources().getColor(R.color.c_90, null), 14f, false))
            confirmBtnListener {
                it.dismiss()
                openChannel()
            }
        }.create(this).show()
    }

    private fun openChannel() {
        lifecycleScope.launch {
            try {
                // Moves the log to status 3, and only after it succeeds does the screen switch to
                // the completion step.
                chairmanLotteryLog = unionRepo.updateChairmanLotteryLog(
                    unionApproval.modelId.toString(),
                    chairmanLotteryLog.id.toString(),
                    3
                )

                state = 3
                renderUIAfterStateChanged()
            } catch (e: Exception) {
                ToastUtils.showToast(e.message)
            }
        }
    }
}
