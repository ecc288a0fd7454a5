/*
 * Shows a paged list of union lottery entries. Loading and paging come from PagerListActivity,
 * driven by the view model and adapter supplied here. Tapping a row opens that entry through
 * toUnionLotteryView. From onCreate to onDestroy the activity is registered with EventBus. A
 * matching SimpleEvent marks the row with that id as drawn and redraws only that row, without
 * reloading the list.
 */
package com.obtetec.alateacher.ui.unionlottery

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.UnionLotteryInfo
import com.obtetec.alateacher.data.bean.base.SimpleEvent
import com.obtetec.alateacher.ui.base.list.PagerListActivity
import com.obtetec.alateacher.ui.constants.TagManager
import com.obtetec.alateacher.ui.toUnionLotteryView
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@SuppressLint("NotifyDataSetChanged")
class UnionLotteryListActivity :
    Hilt_UnionLotteryListActivity<UnionLotteryListViewModel, UnionLotteryInfo>() {

    override val viewModel: UnionLotteryListViewModel by viewModels()

    /**
     * Created lazily and reused, so the click listener and the event handler both read and change
     * the same data list.
     */
    override val mAdapter: BaseQuickAdapter<UnionLotteryInfo, BaseViewHolder> by lazy {
        UnionLotteryListAdapter()
    }

    override val mOnItemClickListener: OnItemClickListener by lazy {
        // The click position is used directly as an index into the adapter's data list.
        OnItemClickListener { _, _, position ->
            toUnionLotteryView(mAdapter.data[position])
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This registration is paired with the unregister in onDestroy. Without that pair,
        // EventBus would keep delivering to a destroyed activity and hold a reference to it.
        EventBus.getDefault().register(this)

        setTitle(R.string.union_lottery)
        showActionBarHome()

        // list decoration
        DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            setDrawable(ContextCompat.getDrawable(this@UnionLotteryListActivity, R.drawable.union_lottery_list_decoration)!!)
            binding.rvList.addItemDecoration(this)
        }
        loadData()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivery keeps the changes to adapter data and the notify call on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateLotterySuccessEvent(event: SimpleEvent) {
        // event tag for a finished lottery draw; type carries the lottery id
        if(event.tag == TagManager.UNION_LOTTERY_SUCCESS_UPDATE) {
            // This is a linear scan that stops at the first matching id. If no loaded row has that
            // id, nothing changes. For example, if id 7 sits at index 3, that row gets
            // userLotteryNum 1 and notifyItemChanged(3). The adapter then rebinds it, and because
            // the count is above zero it shows the drawn badge.
            for((index, d) in mAdapter.data.withIndex()) {
                if(d.id == event.type) {
                    d.userLotteryNum = 1
                    mAdapter.notifyItemChanged(index)
                    break
                }
            }
        }
    }

}
