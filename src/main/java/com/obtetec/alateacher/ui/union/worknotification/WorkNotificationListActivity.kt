/*
 * Lists work notifications in a paged list built on the Hilt-generated base class.
 * WorkNotificationListAdapter renders the rows and WorkNotificationListViewModel supplies the
 * data. onCreate sets the title, the home button and a search header, then loads data. Tapping a
 * row opens the detail screen for that item. Every change to the search text is sent to the view
 * model as a FilterData intent, so filtering follows each keystroke rather than waiting for
 * submit.
 */
package com.obtetec.alateacher.ui.union.worknotification

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.WorkNotification
import com.obtetec.alateacher.ui.base.list.PagerListIntent
import com.obtetec.alateacher.ui.toWorkNotificationDetailView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WorkNotificationListActivity :
    Hilt_WorkNotificationListActivity<WorkNotificationListViewModel, WorkNotification>() {

    override val mAdapter: BaseQuickAdapter<WorkNotification, BaseViewHolder> by lazy {
        WorkNotificationListAdapter()
    }
    override val viewModel: WorkNotificationListViewModel by viewModels()
    override val mOnItemClickListener: OnItemClickListener by lazy {
        // position indexes mAdapter.data, the list currently shown, so after filtering the tapped
        // row still maps to the displayed item.
        OnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            toWorkNotificationDetailView(bean)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        loadData()
    }

    private fun initView() {
        setTitle(R.string.work_notification)
        showActionBarHome()
        addHeaderView()
    }

    private fun addHeaderView() {
        // Inflated against binding.llTopLayout for its layout params but not attached, because
        // addView at the end of this method attaches it exactly once.
        val header = layoutInflater.inflate(
            R.layout.view_work_notification_list_header,
            binding.llTopLayout,
            false
        )
        val searchView: SearchView = header.findViewById(R.id.search_view)

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to SearchView's default handling, since filtering
            // already happened as the text changed.
            override fun onQueryTextSubmit(query: String): Boolean = false
            override fun onQueryTextChange(newText: String): Boolean {
                // Launched in lifecycleScope so each filter request is tied to the activity's
                // lifecycle, and the listener returns at once.
                lifecycleScope.launch {
                    viewModel.userIntent(PagerListIntent.FilterData(newText))
                }
                return false
            }
        })
        binding.llTopLayout.addView(header)
    }
}
