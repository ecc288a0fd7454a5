/*
 * Lists questionnaires in a paged list and lets the user search them and open one to answer. The
 * view model does the fetching and filtering, and the activity re-triggers loading with loadData
 * on every resume. A search header sends each text change to the view model as a FilterData
 * intent. A tap passes two gates before navigation: first the end time is checked locally, then
 * the view model is asked whether the questionnaire was already answered. Only if both pass does
 * the detail screen open with the tapped item.
 */
package com.obtetec.alateacher.ui.democracy.questionnaire

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.Questionnaire
import com.obtetec.alateacher.ui.base.list.PagerListIntent
import com.obtetec.alateacher.ui.toQuestionnaireDetailView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import welvania.libutils.RbDateUtils
import welvania.libutils.ToastUtils

@AndroidEntryPoint
class QuestionnaireListActivity : Hilt_QuestionnaireListActivity<QuestionnaireListViewModel, Questionnaire>() {
    override val viewModel: QuestionnaireListViewModel by viewModels()
    override val mAdapter: BaseQuickAdapter<Questionnaire, BaseViewHolder> by lazy {
        QuestionnaireListAdapter()
    }
    override val mOnItemClickListener by lazy {
        // The position indexes mAdapter.data directly, so it must refer to the list currently
        // shown, including after filtering. The expiry test runs synchronously, while the answered
        // test is a suspend call launched in lifecycleScope and is cancelled if the activity is
        // destroyed.
        OnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            // An expired questionnaire shows its toast and returns, so the answered check and
            // navigation never run for it.
            if (RbDateUtils.isBeforeNow(item.endTime)) {
                ToastUtils.showToast("问卷调查已过期!")
            } else lifecycleScope.launch {
                // The numeric id is sent as a string because the view model and repository take a
                // String id.
                if (viewModel.checkIsQuestionnaireAnswered(item.id.toString())) {
                    ToastUtils.showToast("您已参与过该问卷调查!")
                } else {
                    toQuestionnaireDetailView(
                        item,
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBackgroundColor(R.color.F8F9FA)
        setTitle(R.string.questionnaire)
        showActionBarHome()
        //添加头部搜索
        addHeaderView()
    }

    /**
     * Because this runs on every resume, including the first one after onCreate, the list is
     * fetched again whenever the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    private fun addHeaderView() {
        // Passing llTopLayout as the parent with attachToRoot false gives the header that
        // container's layout params; the explicit addView below is what attaches it.
        val searchView = layoutInflater.inflate(
            R.layout.view_searchview,
            binding.llTopLayout, false
        )
        searchView.findViewById<SearchView>(R.id.search_view)
            .setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false leaves submit to SearchView's default handling, because
                // filtering already happens on every text change.
                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }

                // Each keystroke, including clearing the field to an empty string, dispatches a
                // FilterData intent from its own coroutine.
                override fun onQueryTextChange(newText: String): Boolean {
                    lifecycleScope.launch {
                        viewModel.userIntent(PagerListIntent.FilterData(newText))
                    }
                    return false
                }
            })
        binding.llTopLayout.addView(searchView)
    }


}
