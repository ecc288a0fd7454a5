/*
 * Shows a paged list of votes, with VoteListViewModel supplying data and VoteListAdapter drawing
 * the rows. Both plug into the base list activity through overridden properties. A search view
 * added to the top layout sends each text change to the view model as a filter intent, so
 * filtering happens there against the loaded votes. Tapping a row opens the detail screen only
 * when the user has not voted and the end time has not passed; otherwise a toast is shown.
 * loadData runs on every resume, including when the user comes back from the detail screen.
 */
package com.obtetec.alateacher.ui.democracy.vote.list

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.VoteInfo
import com.obtetec.alateacher.ui.base.list.PagerListIntent
import com.obtetec.alateacher.ui.toVoteDetailView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import welvania.libutils.RbDateUtils
import welvania.libutils.ToastUtils

@AndroidEntryPoint
class VoteListActivity : Hilt_VoteListActivity<VoteListViewModel, VoteInfo>() {
    override val viewModel: VoteListViewModel by viewModels()
    override val mAdapter: BaseQuickAdapter<VoteInfo, BaseViewHolder> by lazy { VoteListAdapter() }

    override val mOnItemClickListener: OnItemClickListener by lazy {
        OnItemClickListener { _, _, position ->
            val voteLogNum = mAdapter.data[position].voteLogNum
            // endTime is parsed to epoch milliseconds. An end time one hour ago gives a value
            // below currentTimeMillis, so isExpire is true.
            val expireTime = RbDateUtils.getFullFormatTimeStamp(mAdapter.data[position].endTime)
            val isExpire = expireTime < System.currentTimeMillis()

            // Participation is checked before expiry, so a vote the user already joined shows the
            // participation toast even after it has ended.
            if (voteLogNum > 0) {
                ToastUtils.showToast("您已参与过该投票")
            } else {
                if (isExpire) {
                    ToastUtils.showToast("该投票已过期")
                } else {
                    toVoteDetailView(mAdapter.data[position])
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBackgroundColor(R.color.F8F9FA)
        setTitle(R.string.vote)
        showActionBarHome()
        addHeaderView()
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    private fun addHeaderView() {
        // attachToRoot is false, so llTopLayout supplies the layout params while the view is added
        // explicitly at the end of this method.
        val view: View = layoutInflater.inflate(
            R.layout.view_searchview,
            binding.llTopLayout,
            false
        )
        val searchView = view.findViewById<SearchView>(R.id.search_view)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // The intent is sent from a coroutine in lifecycleScope, which is cancelled
                // together with the activity.
                lifecycleScope.launch {
                    viewModel.userIntent(PagerListIntent.FilterData(newText))
                }
                return false
            }

        })
        binding.llTopLayout.addView(view)
    }

}
