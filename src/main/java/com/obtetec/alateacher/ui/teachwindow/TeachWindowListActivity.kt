/*
 * Lists tb study items in pages, with a radio group header that chooses which type the view model
 * fetches. The view model keeps the chosen type. Each radio change stores the new type, updates
 * the category label and calls refresh. Tapping an item opens the detail screen for that item.
 * loadData runs on every resume, so coming back to this screen loads the list again.
 */
package com.obtetec.alateacher.ui.teachwindow

import android.os.Bundle
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.TbStudyInfo
import com.obtetec.alateacher.data.repository.TbStudyType
import com.obtetec.alateacher.ui.toTeachWindowDetailView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TeachWindowListActivity : Hilt_TeachWindowListActivity<TeachWindowListViewModel, TbStudyInfo>() {

    override val viewModel: TeachWindowListViewModel by viewModels()

    /**
     * Created lazily, so the adapter only exists once the base class first reads it.
     */
    override val mAdapter: BaseQuickAdapter<TbStudyInfo, BaseViewHolder> by lazy {
        TeachWindowListAdapter()
    }

    override val mOnItemClickListener: OnItemClickListener by lazy {
        // position is used as an index into mAdapter.data, so each tapped row must map directly
        // onto that list.
        OnItemClickListener { _, _, position ->
            this@TeachWindowListActivity.toTeachWindowDetailView(mAdapter.data[position])
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
    }

    override fun onResume() {
        super.onResume()

        loadData()
    }

    private fun initView() {
        setBackgroundColor(R.color.F8F9FA)
        setTitle(R.string.teach_window)
        showActionBarHome()

        addHeaderView()
    }

    private fun addHeaderView() {
        // llTopLayout is passed only to supply layout params; the header is attached by addView at
        // the end of this method.
        val headerView = layoutInflater.inflate(R.layout.view_teachwindow_list_header, binding.llTopLayout, false)
        val title = headerView.findViewById<TextView>(R.id.tv_category)

        // setTbStudyType runs before refresh so that fetchOnePage, which reads the stored type,
        // sees the new choice. A checked id that matches none of the three buttons changes
        // nothing.
        headerView.findViewById<RadioGroup>(R.id.radioGroupType).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_all -> {
                    viewModel.setTbStudyType(TbStudyType.AllList)
                    title.text = "全部"
                    refresh()
                }
                R.id.rb_shiduo -> {
                    viewModel.setTbStudyType(TbStudyType.ShiDuo)
                    title.text = "师铎"
                    refresh()
                }
                R.id.rb_teach_museum -> {
                    viewModel.setTbStudyType(TbStudyType.TeachMuseum)
                    title.text = "教育博物馆"
                    refresh()
                }
            }
        }
        binding.llTopLayout.addView(headerView)
    }

}
