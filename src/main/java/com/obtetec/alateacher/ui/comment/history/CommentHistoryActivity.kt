/*
 * Shows the user's past comments as a paged list with a header row, built on a paged-list base
 * activity. The view model fetches pages, CommentHistoryAdapter binds each CommentInfo, and
 * loading starts from onResume.
 */
package com.obtetec.alateacher.ui.comment.history

import android.os.Bundle
import androidx.activity.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.CommentInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommentHistoryActivity : Hilt_CommentHistoryActivity<CommentHistoryViewModel, CommentInfo>() {
    override val viewModel: CommentHistoryViewModel by viewModels()
    override val mAdapter: BaseQuickAdapter<CommentInfo, BaseViewHolder> by lazy { CommentHistoryAdapter() }

    /**
     * Item taps are ignored: the lambda is empty.
     */
    override val mOnItemClickListener: OnItemClickListener by lazy { OnItemClickListener { _, _, _ -> } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBackgroundColor(android.R.color.white)
        setTitle(R.string.comment_list)
        showActionBarHome()

        addHeaderView()
    }

    override fun onResume() {
        super.onResume()
        // Called on each resume rather than in onCreate, so every return to this screen loads the
        // list again, while the header is added only once.
        loadData()
    }

    private fun addHeaderView() {
        val headerView = layoutInflater.inflate(R.layout.comment_history_header, binding.root, false)
        mAdapter.setHeaderView(headerView)
    }
}
