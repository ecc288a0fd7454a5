/*
 * Shows an activity list under a row of category radio buttons. On each resume it collects the
 * view model's icon-data state and sends a fetch intent. On success the first category is
 * selected, the header is built and the list loads. Changing the checked button swaps the category
 * and refreshes.
 */
package com.obtetec.alateacher.ui.support.activity.list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.ActivityBean
import com.obtetec.alateacher.data.bean.SecondIconInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
abstract class ActivityListActivity : Hilt_ActivityListActivity<ActivityListViewModel, ActivityBean>() {
    override val viewModel: ActivityListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showActionBarHome()
    }

    override fun onResume() {
        super.onResume()
        // Each emitted state is passed to renderCategory, which is the only path that builds the
        // header and triggers the first load.
        viewModel.iconDataUiState.collectIn(this) { uiState -> renderCategory(uiState)  }
        // The intent is sent from a coroutine tied to the activity's lifecycle.
        lifecycleScope.launch { viewModel.iconDataIntent(ActivityListIntent.FetchIconData) }
    }

    private fun renderCategory(categoryUiState: ActivityListUiState) {
        when (categoryUiState.status) {
            IconDataFetchStatus.FetchSuccess -> {
                // A null list skips the branch, so no header or data appears; the first id is set
                // before loadData so the initial load uses it, matching the first button checked
                // in addHeaderView.
                categoryUiState.iconDataList?.get(0)?.let {
                    viewModel.setSecondIcon(it.id)
                    addHeaderView(categoryUiState.iconDataList)
                    loadData()
                }
            }
            // A FetchFailed state without errMsg shows the empty view with an empty message.
            IconDataFetchStatus.FetchFailed -> mAdapter.setEmptyView(getEmptyDataView(categoryUiState.errMsg.orEmpty()))
            else -> {}
        }
    }

    // Builds a radio group header with one button per category; switching category reloads the list
    private fun addHeaderView(categoryList: List<SecondIconInfo>) {
        // The list is passed only for layout params; the adapter takes ownership, so it isn't
        // attached here.
        val radioGroup = layoutInflater.inflate(R.layout.radio_group_activity_category, binding.rvList, false)
        val radioGroupActivityCategory = radioGroup.findViewById<RadioGroup>(R.id.radioGroupActivityCategory)
        // One LayoutParams instance is reused for every button.
        val layoutParams = RadioGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            resources.getDimensionPixelOffset(R.dimen.act_category_button_height)
        ).apply {
            marginEnd = resources.getDimensionPixelOffset(R.dimen.act_category_button_margin_end)
        }
        val paddingH = resources.getDimensionPixelOffset(R.dimen.act_category_button_padding_h)
        val paddingV = resources.getDimensionPixelOffset(R.dimen.act_category_button_padding_v)
        categoryList.forEachIndexed { index, iconInfo ->
            val rbCategory = layoutInflater.inflate(
                R.layout.radio_button_activity_category,
                null
            ) as RadioButton
            // Unique ids let the listener's checkedId resolve to exactly one child.
            rbCategory.id = View.generateViewId()
            rbCategory.text = iconInfo.name
            rbCategory.isChecked = index == 0
            rbCategory.setPadding(paddingH, paddingV, paddingH, paddingV)
            // Inserting at index keeps child position equal to list position, which the listener
            // relies on.
            radioGroupActivityCategory.addView(rbCategory, index, layoutParams)
        }
        radioGroupActivityCategory.setOnCheckedChangeListener { group, checkedId ->
            val checkedIndex = group.indexOfChild(group.findViewById(checkedId))
            viewModel.setSecondIcon(categoryList[checkedIndex].id)
            // Old rows are cleared first so the previous category's items don't show during
            // refresh.
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
            refresh()
        }
        mAdapter.setHeaderView(radioGroup)
    }
}
