/*
 * Shows a list of pending union approvals with one header tab per approval type, and lets the user
 * pass or refuse each item or open the chief-lottery view for it. Rows and paging come from the
 * base activity's refresh() and the view model, while each tab label's count is fetched here
 * through UnionRepo. Pass and refuse buttons send intents to the view model, which reports back
 * through customUiState; render() reacts to the result. The header must be built in onCreate
 * before onResume, because the count calls write into its radio buttons.
 */
package com.obtetec.alateacher.ui.union.approval

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.repository.UnionApprovalType
import com.obtetec.alateacher.data.repository.UnionRepo
import com.obtetec.alateacher.ui.toChiefLotteryView
import com.obtetec.alateacher.ui.union.approval.dialog.NewTeacherVerifyRefusedDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import welvania.libutils.ToastUtils
import javax.inject.Inject

/**
 * Hilt injects unionRepo during super.onCreate, so the repository is ready before initView and any
 * count request runs.
 */
@AndroidEntryPoint
class UnionApprovalListActivity : Hilt_UnionApprovalListActivity<UnionApprovalListViewModel, UnionApprovalItem>() {

    /**
     * The view model is scoped to this activity, so it keeps unionApprovalType, the selected tab's
     * type, across configuration changes.
     */
    override val viewModel: UnionApprovalListViewModel by viewModels()

    override val mAdapter: BaseQuickAdapter<UnionApprovalItem, BaseViewHolder> by lazy {
        UnionApprovalListAdapter()
    }

    override val mOnItemClickListener: OnItemClickListener by lazy {
        OnItemClickListener { adapter, view, position -> }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collector starts before initView so that no status emitted by the view model is
        // missed; every emission goes through render().
        viewModel.customUiState.collectIn(this) {
            render(it)
        }

        initView()
    }

    /**
     * Runs on first start and on each return to the foreground, so the list and all five tab
     * counts are reloaded after the user comes back from another screen.
     */
    override fun onResume() {
        super.onResume()
        refresh()
        getTotalCount(UnionApprovalType.AllList)
        getTotalCount(UnionApprovalType.NewTeacher)
        getTotalCount(UnionApprovalType.ChangeUnion)
        getTotalCount(UnionApprovalType.ChiefLottery)
        getTotalCount(UnionApprovalType.CSActivity)
    }

    private fun initView() {
        setTitle("工作台")
        showActionBarHome()

        // Pull-to-refresh reloads only the list and the count of the currently selected type; the
        // other tab labels keep their last values.
        binding.swipeLayout.setOnRefreshListener {
            refresh()
            getTotalCount(viewModel.unionApprovalType)
        }
        // Keeps the adapter's header visible while the empty view is shown, so an empty tab still
        // shows its header.
        mAdapter.headerWithEmptyEnable = true

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btn_chief_lottery -> {
                    // The chief-lottery button opens a separate view for the row's approval
                    // instead of sending a status change from this screen.
                    val unionApproval = mAdapter.data[position].unionApproval
                    toChiefLotteryView(unionApproval)
                }
                R.id.btn_pass -> {
                    // A pass sends status 2 with no reason. Only the new teacher, change union and
                    // CS activity item types have a branch here; any other type does nothing.
                    val itemType = mAdapter.data[position].itemType
                    val unionApproval = mAdapter.data[position].unionApproval
                    when (itemType) {
                        UnionApprovalItem.NEW_TEACHER -> {
                            val reqDto =
                                unionApproval.genUpdateNewTeacherVerifyStatusReqDto(2)
                            // customUserIntent is a suspend call, so it is launched in
                            // lifecycleScope and is cancelled if the activity is destroyed.
                            lifecycleScope.launch {
                                viewModel.customUserIntent(
                                    UnionApprovalListUserIntent.PassTeacherVerifyStatus(
                                        reqDto
                                    )
                                )
                            }
                        }
                        UnionApprovalItem.CHANGE_UNION -> {
                            val reqDto =
                                unionApproval.genUpdateChangeUnionVerifyStatusReqDto(2)
                            lifecycleScope.launch {
                                viewModel.customUserIntent(
                                    UnionApprovalListUserIntent.PassChangeUnionVerifyStatus(reqDto)
                                )
                            }
                        }
                        UnionApprovalItem.CS_ACTIVITY -> {
                            val reqDto =
                                unionApproval.genUpdateCsActivityVerifyStatusReqDto(2)
                            lifecycleScope.launch {
                                viewModel.customUserIntent(
                                    UnionApprovalListUserIntent.PassCsActivityVerifyStatus(reqDto)
                                )
                            }
                        }
                    }
                }
                R.id.btn_refuse -> {
                    // A refusal first asks for a reason in a dialog; nothing is sent until the
                    // user confirms.
                    val dialog = NewTeacherVerifyRefusedDialog.newInstance()
                        .setConfirmButtonClickListener(object :
                            NewTeacherVerifyRefusedDialog.ConfirmRefuseClickedListener {
                            override fun onRefuse(content: String) {
                                // The row is looked up when the reason is confirmed, not when the
                                // dialog opens, so it uses whatever item is at that position at
                                // that time.
                                val itemType = mAdapter.data[position].itemType
                                val unionApproval = mAdapter.data[position].unionApproval
                                when (itemType) {
                                    UnionApprovalItem.NEW_TEACHER -> {
                                        // A refusal sends status 3 together with the text typed in
                                        // the dialog.
                                        val reqDto =
                                            unionApproval.genUpdateNewTeacherVerifyStatusReqDto(
                                                3,
                                                content
                                            )
                                        lifecycleScope.launch {
                                            viewModel.customUserIntent(
                                                UnionApprovalListUserIntent.RefuseTeacherVerifyStatus(
                                                    reqDto
                                                )
                                            )
                                        }
                                    }
                                    UnionApprovalItem.CHANGE_UNION -> {
                                        val reqDto =
                                            unionApproval.genUpdateChangeUnionVerifyStatusReqDto(
                                                3,
                                                content
                                            )
                                        lifecycleScope.launch {
                                            viewModel.customUserIntent(
                                                UnionApprovalListUserIntent.RefuseChangeUnionVerifyStatus(
                                                    reqDto
                                                )
                                            )
                                        }
                                    }
                                    UnionApprovalItem.CS_ACTIVITY -> {
                                        val reqDto =
                                            unionApproval.genUpdateCsActivityVerifyStatusReqDto(
                                                3,
                                                content
                                            )
                                        lifecycleScope.launch {
                                            viewModel.customUserIntent(
                                                UnionApprovalListUserIntent.RefuseCsActivityVerifyStatus(
                                                    reqDto
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        })
                    dialog.show(supportFragmentManager)
                }
            }
        }

        // The header is added after the listeners are set up; it has to exist before onResume,
        // whose count calls write into its radio buttons.
        addHeaderView()
    }

    /**
     * Inflates the tab header into llTopLayout rather than into the adapter, so it stays fixed
     * above the list.
     */
    private fun addHeaderView() {
        headerView = layoutInflater.inflate(
            R.layout.view_unionapproval_list_header,
            this.binding.llTopLayout, false
        )

        (headerView!!.findViewById(R.id.radioGroupType) as RadioGroup).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_all -> {
                    // The tip row is shown only for the all and new teacher tabs and hidden for
                    // the other three.
                    headerView!!.findViewById<LinearLayout>(R.id.ll_tip).visibility = View.VISIBLE
                    // The type must be set on the view model before refresh(), so that the reload
                    // requests the newly chosen type.
                    viewModel.unionApprovalType = UnionApprovalType.AllList
                    // Clearing the old rows before reloading keeps items of the previous type from
                    // staying on screen while the new page loads.
                    mAdapter.data.clear()
                    mAdapter.notifyDataSetChanged()
                    refresh()
                    getTotalCount(UnionApprovalType.AllList)
                }
                R.id.rb_new_teacher -> {
                    headerView!!.findViewById<LinearLayout>(R.id.ll_tip).visibility = View.VISIBLE
                    viewModel.unionApprovalType = UnionApprovalType.NewTeacher
                    mAdapter.data.clear()
                    mAdapter.notifyDataSetChanged()
                    refresh()
                    getTotalCount(UnionApprovalType.NewTeacher)
                }
                R.id.rb_change_union -> {
                    headerView!!.findViewById<LinearLayout>(R.id.ll_tip).visibility = View.GONE
                    viewModel.unionApprovalType = UnionApprovalType.ChangeUnion
                    mAdapter.data.clear()
                    mAdapter.notifyDataSetChanged()
                    refresh()
                    getTotalCount(UnionApprovalType.ChangeUnion)
                }
                R.id.rb_chief_lottery -> {
                    headerView!!.findViewById<LinearLayout>(R.id.ll_tip).visibility = View.GONE
                    viewModel.unionApprovalType = UnionApprovalType.ChiefLottery
                    mAdapter.data.clear()
                    mAdapter.notifyDataSetChanged()
                    refresh()
                    getTotalCount(UnionApprovalType.ChiefLottery)
                }
                R.id.rb_cs_activity -> {
                    headerView!!.findViewById<LinearLayout>(R.id.ll_tip).visibility = View.GONE
                    viewModel.unionApprovalType = UnionApprovalType.CSActivity
                    mAdapter.data.clear()
                    mAdapter.notifyDataSetChanged()
                    refresh()
                    getTotalCount(UnionApprovalType.CSActivity)
                }
            }
        }
        this.binding.llTopLayout.addView(headerView)
    }

    /**
     * Set once in addHeaderView; getTotalCount and the tab listener read the radio buttons and tip
     * row from this view.
     */
    var headerView: View? = null

    @Inject
    lateinit var unionRepo: UnionRepo
    /**
     * Asks the repository for the item count of one type and writes it into that type's tab label.
     * For example, a count of 5 for NewTeacher turns the label into 新教师申请(5). Each call is a
     * separate coroutine, so the five calls made together can finish in any order.
     */
    private fun getTotalCount(unionApprovalType: UnionApprovalType) {
        lifecycleScope.launch {
            try {
                // The first argument is always 1 here; only the type changes between calls.
                val bean =
                    unionRepo.getApprovalListCount(1, unionApprovalType)
                when (unionApprovalType) {
                    UnionApprovalType.AllList -> {
                        headerView?.findViewById<RadioButton>(R.id.rb_all)!!.text = "全部($bean)"
                    }
                    UnionApprovalType.NewTeacher -> {
                        headerView?.findViewById<RadioButton>(R.id.rb_new_teacher)!!.text =
                            "新教师申请($bean)"
                    }
                    UnionApprovalType.ChangeUnion -> {
                        headerView?.findViewById<RadioButton>(R.id.rb_change_union)!!.text =
                            "转工会申请($bean)"
                    }
                    UnionApprovalType.ChiefLottery -> {
                        headerView?.findViewById<RadioButton>(R.id.rb_chief_lottery)!!.text =
                            "主席申领资格($bean)"
                    }
                    UnionApprovalType.CSActivity -> {
                        headerView?.findViewById<RadioButton>(R.id.rb_cs_activity)!!.text =
                            "活动广场($bean)"
                    }
                }
            } catch (e: Exception) {
                // Any failure, including a network error, only shows the exception message as a
                // toast; the tab label keeps its previous text.
                ToastUtils.showToast(e.message)
            }
        }

    }

    /**
     * Maps each view-model status to a UI reaction. All six pass and refuse successes are treated
     * alike, and so are all six failures.
     */
    fun render(uiState: UnionApprovalListUiState) {
        when (uiState.status) {
            UnionApprovalListUiStatus.PassNewTeacherSuccess,
            UnionApprovalListUiStatus.RefuseNewTeacherSuccess,
            UnionApprovalListUiStatus.PassCsActivitySuccess,
            UnionApprovalListUiStatus.RefuseCsActivitySuccess,
            UnionApprovalListUiStatus.RefuseChangeUnionSuccess,
            UnionApprovalListUiStatus.PassChangeUnionSuccess,
            -> {
                // After any successful approval the list is reloaded and every tab count is
                // fetched again, because one decision can change more than one tab's total, such
                // as the all tab and the item's own type.
                ToastUtils.showToast("审核完毕")
                refresh()
                getTotalCount(UnionApprovalType.AllList)
                getTotalCount(UnionApprovalType.NewTeacher)
                getTotalCount(UnionApprovalType.ChangeUnion)
                getTotalCount(UnionApprovalType.ChiefLottery)
                getTotalCount(UnionApprovalType.CSActivity)
            }
            UnionApprovalListUiStatus.PassCsActivityFailed,
            UnionApprovalListUiStatus.RefuseCsActivityFailed,
            UnionApprovalListUiStatus.RefuseNewTeacherFailed,
            UnionApprovalListUiStatus.PassNewTeacherFailed,
            UnionApprovalListUiStatus.RefuseChangeUnionFailed,
            UnionApprovalListUiStatus.PassChangeUnionFailed,
            -> {
                // On failure only the error message from the view model is shown; the list is not
                // reloaded, so the item stays where it was.
                ToastUtils.showToast(uiState.errMsg)
            }
            else -> {}
        }
    }
}
