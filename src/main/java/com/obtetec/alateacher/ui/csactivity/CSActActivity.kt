/*
 * Shows a paged list of CSActInfo items. The injected CSActListViewModel supplies the pages, and
 * CSActListAdapter binds each row; both are handed to the generic base class through overridden
 * properties. onCreate sets the title and the action-bar home button. onResume calls loadData, so
 * the list is reloaded every time the screen returns to the foreground.
 */
package com.obtetec.alateacher.ui.csactivity

import android.os.Bundle
import androidx.activity.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.CSActInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CSActActivity : Hilt_CSActActivity<CSActListViewModel, CSActInfo>() {
    override val viewModel: CSActListViewModel by viewModels()

    override val mAdapter: BaseQuickAdapter<CSActInfo, BaseViewHolder> by lazy {
        CSActListAdapter()
    }

    override val mOnItemClickListener: OnItemClickListener by lazy {
        // Item clicks do nothing
        OnItemClickListener { _, _, _ ->
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.csact_list)
        showActionBarHome()
        addHeaderView()
    }

    override fun onResume() {
        super.onResume()
        //每次打开都刷新
        loadData()
    }

    private fun addHeaderView() {
    }
}
