/*
 * Shows vote options as rows with an index, a name, a checkbox and an optional picture, and keeps
 * the selection as the checked flag on each data item. Callers choose single-choice or
 * multi-choice behaviour by calling the matching update method with a data position. Each change
 * notifies the affected rows, shifted by the header count, so convert redraws their checkboxes
 * from the flags. getCheckedOptionNum counts those same flags.
 */
package com.obtetec.alateacher.ui.democracy.vote.detail

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.VoteOptionInfo
import com.obtetec.alateacher.ui.base.widget.CheckableRelativeLayout

class VoteOptionListAdapter : BaseQuickAdapter<VoteOptionInfo, BaseViewHolder>(R.layout.vote_option_item) {
    /**
     * Scans in order and returns the first checked index, or -1 when nothing is checked.
     */
    private fun getFirstCheckedOptionPosition(): Int {
        data.forEachIndexed { index, voteOptionInfo ->
            if (voteOptionInfo.checked) {
                return   index
            }
        }
        return -1
    }

    /**
     * Keeps at most one option checked. With none checked the tapped one is checked. Tapping the
     * checked one clears it, leaving none. Otherwise the check moves: if option 2 is checked and 4
     * is tapped, 2 is cleared, 4 is set, and both rows are redrawn.
     */
    fun updateSingleCheckedOption(position: Int) {
        if (getFirstCheckedOptionPosition() == -1) {
            data[position].checked = true
            notifyItemChanged(position + headerLayoutCount)
        } else {
            // 只保留一个，已勾选的
            val checkedPosition = getFirstCheckedOptionPosition()
            if (checkedPosition == position) {
                data[position].checked = false
                notifyItemChanged(position + headerLayoutCount)
            } else {
                data[checkedPosition].checked = false
                notifyItemChanged(checkedPosition + headerLayoutCount)
                data[position].checked = true
                notifyItemChanged(position + headerLayoutCount)
            }
        }
    }

    /**
     * Multi-choice toggle: flips just this item and leaves the others as they are.
     */
    fun updateItemChecked(position: Int) {
        data[position].checked = !data[position].checked
        notifyItemChanged(position + headerLayoutCount)
    }

    fun getCheckedOptionNum(): Int {
        var count = 0
        data.forEach {
            if (it.checked) {
                count++
            }
        }
        return count
    }

    override fun convert(holder: BaseViewHolder, item: VoteOptionInfo) {
        // The label is the adapter position, which counts header rows: with no header the first
        // option shows 0, and with one header it shows 1.
        holder.setText(R.id.tv_no, holder.adapterPosition.toString())
        holder.setText(R.id.tv_info, item.optionName)
        val avatar: ImageView = holder.getView(R.id.iv_avatar)
        val container: CheckableRelativeLayout = holder.getView(R.id.crl_container)
        val checkBox: CheckBox = holder.getView(R.id.checkBox)

        checkBox.isChecked = item.checked
        container.isChecked = item.checked
        // The listener is set again on each bind because rows are recycled, and it keeps the
        // checkbox in step with the container's checked state.
        container.setOnCheckedChangeListener(object : CheckableRelativeLayout.OnCheckedChangeListener {
            override fun onCheckedChanged(checkableView: View, isChecked: Boolean) {
                checkBox.isChecked = isChecked
            }
        })
        if (!item.optionPic.isNullOrBlank()) {
            Glide.with(holder.itemView).load(item.optionPic).into(avatar)
        } else {
            // Clearing stops a recycled row from keeping the previous option's picture.
            Glide.with(holder.itemView).clear(avatar)
        }
    }

    init {
        // Header rows stay visible alongside the empty view when there are no options.
        headerWithEmptyEnable = true
    }

}
