/*
 * Shows a study article as HTML under a header of title, author and time. When the screen is
 * opened from the integral center with a task, it also runs a viewing countdown that reports the
 * task as done. onCreate subscribes render to the view model state before it starts the timer. The
 * timer's finish delegate calls postComplete, and a success status sets a flag and shows the
 * points earned. onBackPressed reads that flag to post an update event, and onDestroy cancels the
 * timer.
 */
package com.obtetec.alateacher.ui.tbstudy

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.IntegralTaskInfo
import com.obtetec.alateacher.data.bean.TbStudyInfo
import com.obtetec.alateacher.data.bean.base.SimpleEvent
import com.obtetec.alateacher.data.repository.TbStudyType
import com.obtetec.alateacher.ui.constants.TagManager
import com.obtetec.alateacher.ui.integralcenter.IntegralCenterIntent
import com.obtetec.alateacher.ui.integralcenter.IntegralCenterUiState
import com.obtetec.alateacher.ui.integralcenter.IntegralCenterUiStatus
import com.obtetec.alateacher.ui.integralcenter.IntegralCenterViewModel
import com.obtetec.alateacher.utils.CountDownUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import welvania.libutils.ToastUtils

@AndroidEntryPoint
open class TbStudyDetailActivity : Hilt_TbStudyDetailActivity() {
    companion object {
        const val KEY_INFO = "key_info"
        const val KEY_FROM = "key_from"
        const val KEY_TASK = "key_task"
    }

    val tbStudyInfo by lazy {
        intent.getParcelableExtra<TbStudyInfo>(KEY_INFO)
    }

    val type by lazy {
        intent.getParcelableExtra<TbStudyType>("bundle_key_tb_study_type")
    }

    private val skipFrom by lazy {
        intent.getStringExtra(KEY_FROM)
    }

    private val integralTaskInfo by lazy {
        intent.getParcelableExtra<IntegralTaskInfo>(KEY_TASK)
    }

    private val viewModel by viewModels<IntegralCenterViewModel>()

    private var countDownUtil: CountDownUtil? = null
    private var isCompleteTaskSuccess: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collecting starts before the timer, so the completion status caused by postComplete
        // reaches render.
        viewModel.uiState.collectIn(this) {
            render(it)
        }

        // A null or unlisted type leaves the title unchanged.
        when (type) {
            TbStudyType.UnionVoiceType -> setTitle(R.string.union_voice)
            TbStudyType.PolicyType -> setTitle(R.string.policy_rule)
            TbStudyType.TeacherStyle -> setTitle(R.string.teacher_style)
            else -> {}
        }

        // The countdown runs only when the screen is opened from the integral center and a task
        // was passed.
        if (skipFrom == "integral_center" && integralTaskInfo != null) {
            binding.flTask.visibility = View.VISIBLE
            // pageUrl carries the required viewing time in seconds after the ';'
            val countDown = integralTaskInfo?.pageUrl!!.split(";")[1]
            // 浏览n秒
            binding.tvTip.text = "浏览${countDown}秒"
            // For example, a pageUrl ending in ";30" gives countDown "30" and total 30000 ms.
            val total = countDown.toLong() * 1000
            countDownUtil = CountDownUtil.getCountDownTimer()
                .setMillisInFuture(total)
                .setCountDownInterval(1000L)
                .setTickDelegate {
                    // Progress is (total - it) / total as a percentage: with total 30000 and it
                    // 20000, this gives 33.
                    binding.pbProgress.progress =
                        ((((total - it).toFloat() / total) * 100)).toInt()
                }
                .setFinishDelegate {
                    // 进度条完成
                    binding.pbProgress.progress = 100
                    // 通知服务器任务完成
                    postComplete()
                }
            countDownUtil?.start()
        }
    }

    private fun render(uiState: IntegralCenterUiState) {
        // Every status other than task success is ignored here.
        when (uiState.status) {
            IntegralCenterUiStatus.IntegralCompleteTaskSuccess -> {
                // onBackPressed checks this flag before it notifies the integral main screen.
                isCompleteTaskSuccess = true
                binding.tvTip.text = "任务已完成"
                ToastUtils.showToast("任务已完成")
                binding.tvAddIntegral.visibility = View.VISIBLE
                binding.tvAddIntegral.text =
                    "+${integralTaskInfo!!.integral}"
            }
            else -> {
            }
        }
    }

    /**
     * Needs a non-null task id and study info. The launch is tied to the activity lifecycle.
     */
    private fun postComplete() {
        lifecycleScope.launch {
            viewModel.userIntent(IntegralCenterIntent.PostIntegralCompleteTaskIntent(
                integralTaskInfo!!.id!!,
                tbStudyInfo!!.id,
                tbStudyInfo!!.title, )
            )
        }
    }

    override fun getHeaderView(): View {
        // The header is inflated with headerViewContainer's layout params but is not attached
        // here.
        val headerView = layoutInflater.inflate(
            R.layout.view_common_html_header,
            headerViewContainer,
            false
        )
        headerView.findViewById<TextView>(R.id.tv_title).text = tbStudyInfo?.title
        headerView.findViewById<TextView>(R.id.tv_author).text = tbStudyInfo?.author
        headerView.findViewById<TextView>(R.id.tv_time).text = tbStudyInfo?.createTime
        return headerView
    }

    override fun getHtmlContent(): String? {
        // Null when no study info was passed.
        return tbStudyInfo?.content
    }

    override fun imageTagClickEnabled(): Boolean {
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The event is posted only after a success in this activity instance, and only after the
        // default back handling runs.
        if (skipFrom == "integral_center" && isCompleteTaskSuccess){
            EventBus.getDefault().post(SimpleEvent(TagManager.INTEGRAL_MAIN_UPDATE, integralTaskInfo!!.integral!!, true))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any countdown still running, so its finish delegate cannot post completion after
        // the screen is gone.
        countDownUtil?.cancelAndNull()
    }
}
