/*
 * Supplies the views a list adapter's load-more footer switches between: getRootView inflates the
 * footer row, and each getter binds the holder's itemView again to pick out one state view.
 */
package com.obtetec.alateacher.ui.base.list.loadmore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.databinding.ViewLoadMoreBinding

/**
 * 加载更多 footer (layout view_load_more): loading, fail, end and complete views.
 */
class CustomLoadMoreView : BaseLoadMoreView() {

    /**
     * Inflated without attaching, since the list adds the row itself.
     */
    override fun getRootView(parent: ViewGroup): View =
        ViewLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false).root

    /**
     * bind runs on every call, so itemView must be a root made by getRootView.
     */
    override fun getLoadingView(holder: BaseViewHolder): View =
        ViewLoadMoreBinding.bind(holder.itemView).loadMoreLoadingView

    override fun getLoadComplete(holder: BaseViewHolder): View =
        ViewLoadMoreBinding.bind(holder.itemView).loadMoreLoadCompleteView

    override fun getLoadEndView(holder: BaseViewHolder): View =
        ViewLoadMoreBinding.bind(holder.itemView).loadMoreLoadEndView

    override fun getLoadFailView(holder: BaseViewHolder): View =
        ViewLoadMoreBinding.bind(holder.itemView).loadMoreLoadFailView
}
