/*
 * Shows a pageable, searchable list of study items of one kind, chosen by a parcelable type in the
 * launching intent. onCreate gives that type to the view model before loading data, because the
 * view model's page fetch needs it. It then sets the title and adds a search box above the list.
 * Each text change in the box goes to the view model as a filter intent, and tapping a row opens
 * that item's detail screen with the same type.
 */
package com.obtetec.alateacher.ui.tbstudy

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.TbStudyInfo
import com.obtetec.alateacher.data.repository.TbStudyType
import com.obtetec.alateacher.databinding.ActivityListBinding
import com.obtetec.alateacher.ui.base.list.PagerFilterQuickAdapter
import com.obtetec.alateacher.ui.base.list.PagerListIntent
import com.obtetec.alateacher.ui.toTbStudyDetailView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TbStudyListActivity : Hilt_TbStudyListActivity<TbStudyViewModel, TbStudyInfo>() {
    override val viewModel: TbStudyViewModel by viewModels()

    companion object {
        const val BUNDLE_KEY_TB_STUDY_TYPE = "bundle_key_tb_study_type"
    }

    private val type: TbStudyType by lazy {
        // The !! throws when the launching intent lacks this extra, and lazy delays that read
        // until onCreate first uses type.
        intent.getParcelableExtra(BUNDLE_KEY_TB_STUDY_TYPE)!!
    }

    override val mAdapter: PagerFilterQuickAdapter<TbStudyInfo> by lazy {
        TbStudyListAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before loadData, because fetchOnePage reads a lateinit field that throws until
        // it is set.
        viewModel.setTbStudyType(type)
        initView()
        loadData()
    }

    override val mOnItemClickListener: OnItemClickListener by lazy {
        OnItemClickListener { _, _, position ->
            toTbStudyDetailView(
                mAdapter.data[position],
                type,
                "",
                null
            )
        }
    }

    private fun initView() {
        // Any other type leaves the title unchanged.
        when (type) {
            TbStudyType.UnionVoiceType -> setTitle(R.string.union_voice)
            TbStudyType.PolicyType -> setTitle(R.string.policy_rule)
            TbStudyType.TeacherStyle -> setTitle(R.string.teacher_style)
            else -> {}
        }
        showActionBarHome()
        addHeaderView()
    }

    private fun addHeaderView() {
        // Passing the container but false gives the view its layout params without attaching it,
        // so addView below attaches it once.
        val headerView = layoutInflater.inflate(
            R.layout.view_searchview,
            binding.llTopLayout,
            false
        )
        headerView.findViewById<SearchView>(R.id.search_view)
            .setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                // This fires on every keystroke, including clearing the box, which the view model
                // treats as restoring the full list.
                override fun onQueryTextChange(newText: String?): Boolean {
                    lifecycleScope.launch {
                        viewModel.userIntent(PagerListIntent.FilterData(newText))
                    }
                    return false
                }

            })
        binding.llTopLayout.addView(headerView)
    }
}
