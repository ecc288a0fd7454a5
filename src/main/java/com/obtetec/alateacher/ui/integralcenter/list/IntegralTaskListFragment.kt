/*
 * Loads integral tasks and lists only those whose type matches this fragment's taskType argument,
 * either daily or long-term. loadData sends a task-list intent to IntegralCenterViewModel, and
 * render turns each resulting state into adapter rows or an empty view that retries when clicked.
 * Tapping the complete button of an unfinished task saves it in selectItem and routes by its
 * pageUrl text. One marker opens the profile detail directly; the other refreshes
 * TbStudyViewModel, and renderStudyView then opens the first study item with the saved task. An
 * EventBus subscription, registered in onViewCreated and removed in onDestroy, reloads the list
 * when an update event arrives.
 */
package com.obtetec.alateacher.ui.integralcenter.list

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.IntegralTaskInfo
import com.obtetec.alateacher.data.bean.TbStudyInfo
import com.obtetec.alateacher.data.bean.base.SimpleEvent
import com.obtetec.alateacher.data.repository.TbStudyType
import com.obtetec.alateacher.databinding.ActivityOnlyListBinding
import com.obtetec.alateacher.ui.constants.Constants
import com.obtetec.alateacher.ui.constants.TagManager
import com.obtetec.alateacher.ui.toProfileDetailViewFromIntegral
import com.obtetec.alateacher.ui.toTbStudyDetailView
import com.obtetec.alateacher.ui.base.list.PagerListIntent
import com.obtetec.alateacher.ui.base.list.PagerListStatus
import com.obtetec.alateacher.ui.base.list.PagerListUiState
import com.obtetec.alateacher.ui.integralcenter.IntegralCenterIntent
import com.obtetec.alateacher.ui.integralcenter.IntegralCenterUiState
import com.obtetec.alateacher.ui.integralcenter.IntegralCenterUiStatus
import com.obtetec.alateacher.ui.integralcenter.IntegralCenterViewModel
import com.obtetec.alateacher.ui.tbstudy.TbStudyViewModel
import com.obtetec.alateacher.utils.view.ItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class IntegralTaskListFragment :
    Hilt_IntegralTaskListFragment<ActivityOnlyListBinding>(ActivityOnlyListBinding::inflate) {

    private val viewModel: IntegralCenterViewModel by viewModels()
    private val tbStudyViewModel: TbStudyViewModel by viewModels()

    companion object {
        // The task type travels in the arguments Bundle, so onCreate can read it back with
        // requireArguments when the fragment is created or restored.
        fun newInstance(taskType: Int): IntegralTaskListFragment {
            val args = Bundle()
            val frag = IntegralTaskListFragment()
            args.putInt("taskType", taskType)
            frag.arguments = args
            return frag
        }
    }

    private val mAdapter = IntegralTaskListAdapter()

    /**
     * Set by the complete-button click before either navigation starts. renderStudyView asserts it
     * non-null, so the study refresh must only be started after this is assigned.
     */
    private var selectItem: IntegralTaskInfo? = null

    /**
     * Compared with INTEGRAL_TASK_TYPE_DAY and INTEGRAL_TASK_TYPE_LONG in render; any other value
     * leaves the filtered list empty.
     */
    private var taskType: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        taskType = requireArguments().getInt("taskType")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check allows onViewCreated to run again for a recreated view while the fragment
        // stays registered until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        viewModel.uiState.collectIn(this) { uiState ->
            render(uiState)
        }

        tbStudyViewModel.setTbStudyType(TbStudyType.UnionVoiceType)
        tbStudyViewModel.uiState.collectIn(this) { uiState ->
            renderStudyView(uiState)
        }
        initView()
        loadData()
    }

    private fun render(uiState: IntegralCenterUiState) {
        when (uiState.status) {
            IntegralCenterUiStatus.LoadIntegralTaskListSuccess -> {
                binding.swipeLayout.isRefreshing = false
                // Filters by exact type match. For example, with taskType DAY a LONG task is
                // dropped, and a task with a null type is dropped in every case.
                val tempList = arrayListOf<IntegralTaskInfo>()
                uiState.taskListInfo.forEach { taskInfo ->
                    if (taskType == Constants.INTEGRAL_TASK_TYPE_DAY) {
                        if (taskInfo.type != null && taskInfo.type == Constants.INTEGRAL_TASK_TYPE_DAY) {
                            tempList.add(taskInfo)
                        }
                    } else if (taskType == Constants.INTEGRAL_TASK_TYPE_LONG) {
                        if (taskInfo.type != null && taskInfo.type == Constants.INTEGRAL_TASK_TYPE_LONG) {
                            tempList.add(taskInfo)
                        }
                    }
                }
                mAdapter.setList(tempList)
            }
            IntegralCenterUiStatus.LoadIntegralTaskListFailed -> {
                binding.swipeLayout.isRefreshing = false
                // Falls back to a fixed message when the view model supplies no error text.
                if (uiState.errMsg.isNullOrEmpty()) {
                    mAdapter.setEmptyView(getEmptyView("未知错误"))
                } else {
                    mAdapter.setEmptyView(getEmptyView(uiState.errMsg))
                }
            }
            IntegralCenterUiStatus.LoadIntegralTaskListEmpty -> {
                binding.swipeLayout.isRefreshing = false
                // Clears the old rows so that the empty view set next is what the list displays.
                mAdapter.setList(null)
                mAdapter.setEmptyView(getEmptyView())
            }
            else -> {
            }
        }
    }

    private fun renderStudyView(uiState: PagerListUiState<TbStudyInfo>) {
        when (uiState.status) {
            PagerListStatus.RefreshSuccess -> {
                // Only the first item of the refreshed page is opened, together with the task that
                // triggered the refresh.
                val info = uiState.sourceList[0]
                baseActivity.toTbStudyDetailView(
                    info,
                    TbStudyType.UnionVoiceType,
                    "integral_center",
                    selectItem!!
                )
                // Resetting the status to Idle keeps the same RefreshSuccess state from opening
                // the detail again when the flow is collected anew.
                tbStudyViewModel._uiState.update { it.copy(status = PagerListStatus.Idle) }
            }
            else -> {
            }
        }
    }

    private fun initView() {
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        // Skips adding the decoration when one is already attached, so item offsets are not
        // stacked.
        if (binding.rvList.itemDecorationCount == 0) {
            val itemDecoration = ItemDecoration(activity, 0, 0f, 15f)
            itemDecoration.setOnlySetItemOffsetsButNoDraw(true)
            binding.rvList.addItemDecoration(itemDecoration)
        }
        binding.rvList.adapter = mAdapter
        // The loading layout stays as a placeholder until render replaces the empty view with a
        // result.
        mAdapter.setEmptyView(R.layout.loading_view)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_complete -> {
                    val taskInfo = mAdapter.data[position]
                    val complete = taskInfo.complete
                    val pageUrl = taskInfo.pageUrl
                    // Completed tasks ignore the tap, and so does a task whose pageUrl is empty.
                    if (!complete!!) {
                        if (!TextUtils.isEmpty(pageUrl)) {
                            selectItem = taskInfo
                            // pageUrl is matched by substring, not parsed as a URL. Text that
                            // contains neither marker does nothing.
                            if (pageUrl!!.contains("我的资料")) {
                                baseActivity.toProfileDetailViewFromIntegral(selectItem!!)
                            } else if (pageUrl.contains("工会之声")) {
                                // The result arrives asynchronously through renderStudyView, which
                                // reads selectItem, so the assignment above must come before this
                                // call.
                                tbStudyViewModel.fetchOnePage(1)
                                lifecycleScope.launch {
                                    tbStudyViewModel.userIntent(
                                        PagerListIntent.Refresh
                                    )
                                }
                            }
                        }
                    }
                }
                else -> {
                }
            }
        }

        // Pull-to-refresh reruns the task request. Each of the three handled outcomes in render
        // then stops the spinner.
        binding.swipeLayout.setOnRefreshListener {
            loadData()
        }
    }

    private fun loadData() {
        lifecycleScope.launch {
            viewModel.userIntent(IntegralCenterIntent.GetTaskListIntent)
        }
    }

    private fun getEmptyView(
        infoText: CharSequence? = resources.getString(R.string.empty_task_content)
    ): View {
        // Inflated with rvList as parent for layout params but not attached. The adapter shows it,
        // and clicking it retries loadData.
        val view = layoutInflater.inflate(R.layout.empty_view, binding.rvList, false)
        view.setOnClickListener {
            loadData()
        }
        view.setBackgroundColor(Color.WHITE)
        val tvInfo = view.findViewById<TextView>(R.id.tv_info)
        tvInfo.text = infoText
        return view
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateDataEvent(event: SimpleEvent) {
        // Only the INTEGRAL_MAIN_UPDATE tag with isHave set triggers a reload; other SimpleEvents
        // are ignored.
        if (event.tag == TagManager.INTEGRAL_MAIN_UPDATE && event.isHave) {
            //刷新数据
            loadData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in onViewCreated, so update events still arrive while
        // only the view is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
