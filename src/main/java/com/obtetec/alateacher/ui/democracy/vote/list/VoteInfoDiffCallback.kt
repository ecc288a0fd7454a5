/*
 * Lets DiffUtil match VoteInfo items by id and compare their contents with equals, so a same-id
 * item with changed fields is reported as changed in place.
 */
package com.obtetec.alateacher.ui.democracy.vote.list

import androidx.recyclerview.widget.DiffUtil
import com.obtetec.alateacher.data.bean.VoteInfo

class VoteInfoDiffCallback : DiffUtil.ItemCallback<VoteInfo>() {
    override fun areItemsTheSame(oldItem: VoteInfo, newItem: VoteInfo): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: VoteInfo, newItem: VoteInfo): Boolean {
        // Uses VoteInfo's equals, so contents count as different only where that equals says they
        // are.
        return oldItem == newItem
    }
}
