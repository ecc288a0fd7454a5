/*
 * Shows the signed-up activity list, filtered by category tabs. Each onResume sends FetchIconData
 * to the view model, and the collected state goes to renderCategory. On success, renderCategory
 * selects the first category, rebuilds a radio-button header from the list and calls refresh().
 * Picking another radio button changes the selected category, empties the adapter and refreshes
 * again. Item clicks open the activity detail and the btn_commit child click opens the evaluation
 * screen, both by indexing into mAdapter.data.
 */
package com.obtetec.alateacher.ui.mine.signedupactivity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.ActivityBean
import com.obtetec.alateacher.data.bean.SecondIconInfo
import com.obtetec.alateacher.ui.toActivityDetailView
import com.obtetec.alateacher.ui.toMyActEvaluateView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 我报名的活动列表
 */
@AndroidEntryPoint
class MyActListActivity :
    Hilt_MyActListActivity<MyActListViewModel, ActivityBean>() {

    override val viewModel: MyActListViewModel by viewModels()

    /**
     * Lazy, so the base class and the listeners set in onCreate all share one adapter instance.
     */
    override val mAdapter: BaseQuickAdapter<ActivityBean, BaseViewHolder> by lazy {
        MyActListAdapter()
    }

    override val mOnItemClickListener: OnItemClickListener by lazy {
        OnItemClickListener { _, _, i ->
            toActivityDetailView(mAdapter.data[i])
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.my_signed_up_act)
        showActionBarHome()
        setBackgroundColor(R.color.F8F9FA)
        // MyActListAdapter registers only btn_commit as a clickable child, so only that view's
        // clicks reach this listener.
        mAdapter.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.btn_commit -> {
                    toMyActEvaluateView(mAdapter.data[i])
                }
            }
        }

        // Every emitted state goes through renderCategory. Loading states fall into its empty else
        // branch.
        viewModel.iconDataUiState.collectIn(this) {
            renderCategory(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // This fetch runs on every resume, so returning from the evaluation screen reloads the
        // categories, resets the selection to the first one and refreshes the list.
        lifecycleScope.launch {
            viewModel.iconDataIntent(ActivityListIntent.FetchIconData)
        }
    }

    private fun renderCategory(categoryUiState: ActivityListUiState) {
        when (categoryUiState.status) {
            IconDataFetchStatus.FetchSuccess -> {
                // The refresh spinner stops as soon as a result arrives, even if the list turns
                // out to be null.
                binding.swipeLayout.isRefreshing = false
                val categoryList = categoryUiState.iconDataList
                // A first element is needed to select a category, build the header and refresh.
                // Its id becomes the current filter, matching the first button that addHeaderView
                // pre-checks.
                categoryList?.get(0)?.let {
                    viewModel.setSecondIcon(it.id.toInt())
                    addHeaderView(categoryList)
                    refresh()
                }
            }
            IconDataFetchStatus.FetchFailed -> {
                binding.swipeLayout.isRefreshing = false
                // On failure the list is left as it is, and the empty view shows errMsg, or an
                // empty string when errMsg is null.
                mAdapter.setEmptyView(getEmptyDataView(categoryUiState.errMsg.orEmpty()))
            }
            else -> {

            }
        }
    }

    private fun addHeaderView(categoryList: List<SecondIconInfo>) {
        // Inflating against rvList with attachToRoot false resolves the layout params without
        // attaching the view, because the adapter attaches it as its header.
        val radioGroupView = layoutInflater.inflate(
            R.layout.radio_group_activity_category,
            binding.rvList,
            false
        )
        val radioGroup: RadioGroup = radioGroupView.findViewById(R.id.radioGroupActivityCategory)
        // 布局参数
        val buttonLp = RadioGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            resources.getDimensionPixelOffset(R.dimen.act_category_button_height)
        )
        // A single LayoutParams instance is shared by every button: width wraps the text and
        // height comes from a fixed dimension.
        buttonLp.marginEnd = resources.getDimensionPixelOffset(R.dimen.act_category_button_margin_end)
        // 内边距
        val buttonPaddingH = resources.getDimensionPixelOffset(R.dimen.act_category_button_padding_h)
        val buttonPaddingV = resources.getDimensionPixelOffset(R.dimen.act_category_button_padding_v)
        // 动态创建分类按钮
        categoryList.forEachIndexed { i, info ->
            val radioButton = (layoutInflater.inflate(
                R.layout.radio_button_activity_category, null
            ) as RadioButton)
            radioButton.id = View.generateViewId()
            radioButton.text = info.name
            radioButton.isChecked = (i == 0) // 默认选中第一个
            radioButton.setPadding(buttonPaddingH, buttonPaddingV, buttonPaddingH, buttonPaddingV)
            // Adding each button at index i keeps the child order equal to the categoryList order,
            // which the checked listener depends on.
            radioGroup.addView(radioButton, i, buttonLp)
        }
        // The listener is attached after the loop, so pre-checking the first button does not fire
        // it and cause a second refresh.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            val checkedIndex = radioGroup.indexOfChild(radioGroup.findViewById(checkedId))
            viewModel.setSecondIcon(categoryList[checkedIndex].id.toInt())
            // Clearing first keeps the previous category's items from showing while the new list
            // loads.
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
            refresh()
        }
        mAdapter.setHeaderView(radioGroupView)
    }
}
