/*
 * Shows a paged, searchable list of quizzes and opens a quiz only when attempts remain and it has
 * not ended. The view model and adapter are plugged into the shared pager-list base. Each resume
 * reloads the data, and each search keystroke is sent to the view model as a filter intent.
 */
package com.obtetec.alateacher.ui.quiz.list

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.QuizInfo
import com.obtetec.alateacher.ui.base.list.PagerListIntent
import com.obtetec.alateacher.ui.toQuizDetailView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import welvania.libutils.RbDateUtils
import welvania.libutils.ToastUtils

@AndroidEntryPoint
class QuizListActivity:Hilt_QuizListActivity<QuizListViewModel, QuizInfo>()  {
    override val viewModel: QuizListViewModel by viewModels()

    override val mAdapter :BaseQuickAdapter<QuizInfo, BaseViewHolder> by lazy { QuizListAdapter() }

    override val mOnItemClickListener by lazy {
        OnItemClickListener() { _, _, position ->
            val quizInfo = mAdapter.data[position]
            // Attempts left: for example, answerNum 3 and numberOfAnswers 3 gives 0, which blocks
            // entry.
            val remain =  quizInfo.answerNum - quizInfo.numberOfAnswers
            val isEnd = System.currentTimeMillis() - RbDateUtils.getFullFormatTimeStamp(quizInfo.endTime) > 0L
            // Attempts are checked before the end time, so an ended quiz with no attempts left
            // shows the attempts toast.
            if (remain <= 0) {
                ToastUtils.showToast("已无答题次数")
            } else if (isEnd) {
                ToastUtils.showToast("该竞赛已结束")
            } else {
                toQuizDetailView(mAdapter.data[position])
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBackgroundColor(R.color.F8F9FA)
        setTitle(R.string.quiz)
        showActionBarHome()
        addHeaderView()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the attempt counts after returning from a quiz.
        loadData()
    }

    private fun addHeaderView() {
        // Inflated without attaching so it can be added once to the top layout below.
        val searchBar  = layoutInflater.inflate(R.layout.view_searchview,binding.llTopLayout,false)
        val searchView = searchBar.findViewById<SearchView>(R.id.search_view)
        searchView.setOnQueryTextListener(
            object :SearchView.OnQueryTextListener{
                override fun onQueryTextSubmit(query: String?): Boolean {return false}
                override fun onQueryTextChange(newText: String?): Boolean {
                    // Runs on every keystroke, including clearing the text, which sends empty text
                    // and restores the full list.
                    lifecycleScope.launch {
                        viewModel.userIntent(PagerListIntent.FilterData(newText))
                    }
                    return false
                }
            }
        )
        binding.llTopLayout.addView(searchBar)
    }
}
