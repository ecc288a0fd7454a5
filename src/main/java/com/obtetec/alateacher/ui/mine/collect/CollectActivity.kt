/*
 * Shows the user's collected activities in a list, filtered by categories that the view model
 * fetches first. The screen observes the UI state and then sends the fetch intent. On success it
 * selects the first category, builds a row of radio buttons as the list header and loads that
 * category. Picking another button sets the new category id, empties the list and refreshes it.
 */
package com.obtetec.alateacher.ui.mine.collect

import android.os.Bundle
import android.view.View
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
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import welvania.libutils.ToastUtils

@AndroidEntryPoint
class CollectActivity: Hilt_CollectActivity<CollectViewModel, ActivityBean>() {
    override val viewModel: CollectViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.my_collection)
        showActionBarHome()

        // Observation starts before the intent is sent so the resulting status change reaches
        // renderCategory.
        viewModel.collectListUiState.collectIn(this){
            renderCategory(it)
        }
        lifecycleScope.launch {
            viewModel.categoryDataIntent(CollectListIntent.FetchCategoryData)
        }

    }

    private fun renderCategory(uiState: CollectListUiState){
        when(uiState.status){
            CategoryDataFetchStatus.Idle ->{
            }
            CategoryDataFetchStatus.Fetching -> {

            }
            CategoryDataFetchStatus.FetchSuccess ->{
                // A null or empty category list does nothing here: no header, no load and no empty
                // view.
                uiState.categoryDataList?.firstOrNull()?.let {
                    //默认显示第一个分类的数据
                    viewModel.setCategoryId(it.id.toInt())
                    addHeaderView(uiState.categoryDataList)
                    loadData()
                }
            }
            CategoryDataFetchStatus.FetchFailed ->{
                // A failed fetch only shows the empty view; no list data is loaded.
                mAdapter.setEmptyView(getEmptyDataView("暂无收藏"))
            }
        }
    }

    private fun addHeaderView(categoryList: List<SecondIconInfo>){
        val headerView = layoutInflater.inflate(R.layout.radio_group_activity_category, binding.rvList, false)
        val rgCategory = headerView.findViewById<RadioGroup>(R.id.radioGroupActivityCategory)
        val height = resources.getDimensionPixelOffset(R.dimen.act_category_button_height)
        val marginEnd = resources.getDimensionPixelOffset(R.dimen.act_category_button_margin_end)
        val hPadding =  resources.getDimensionPixelOffset(R.dimen.act_category_button_padding_h)
        val vPadding =  resources.getDimensionPixelOffset(R.dimen.act_category_button_padding_v)

        val layoutParams = RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, height).apply {
            setMarginEnd(marginEnd)
        }
        for ((i, categoryInfo) in categoryList.withIndex()) {
            val button : RadioButton =  layoutInflater.inflate(R.layout.radio_button_activity_category, null) as RadioButton
            button.id = View.generateViewId() // 动态生成唯一ID
            button.text = categoryInfo.name
            // This is set before the listener is attached, so the initial check does not trigger a
            // refresh; the first load comes from renderCategory.
            button.isChecked = i==0
            button.setPadding(hPadding,vPadding,hPadding,vPadding)
            // Child index i matches the list index, which the listener relies on to map a checked
            // button back to its category.
            rgCategory.addView(button, i, layoutParams)
        }
        rgCategory.setOnCheckedChangeListener { group, checkedId -> // 处理单选按钮选中
            val checkedIndex =  group.indexOfChild(group.findViewById(checkedId))
            // For example, checking the second button gives index 1, so the id of categoryList[1]
            // becomes the category id.
            viewModel.setCategoryId(categoryList[checkedIndex].id.toInt())
            // Old items are cleared first so the previous category's rows do not stay visible
            // while the refresh runs.
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
            refresh()
        }
        mAdapter.setHeaderView(headerView)
    }

    override val mOnItemClickListener: OnItemClickListener by lazy {
        OnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            // Only icon ids 2 and 3 open the detail view; any other id just shows a toast with
            // that id.
            if(item.iconId == 2 || item.iconId == 3){
                toActivityDetailView(item)
            } else {
                ToastUtils.showToast("IconId: ${item.iconId}")
            }
        }
    }

    /**
     * Because this is lazy, every access returns the same adapter instance.
     */
    override val mAdapter: BaseQuickAdapter<ActivityBean, BaseViewHolder> by lazy {
        CollectListAdapter()
    }
}
