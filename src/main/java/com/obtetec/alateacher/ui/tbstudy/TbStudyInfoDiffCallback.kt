/*
 * Lets DiffUtil treat two TbStudyInfo rows as the same item when their ids match, and as unchanged
 * only when they are equal.
 */
package com.obtetec.alateacher.ui.tbstudy

import androidx.recyclerview.widget.DiffUtil
import com.obtetec.alateacher.data.bean.TbStudyInfo

class TbStudyInfoDiffCallback : DiffUtil.ItemCallback<TbStudyInfo>() {
    override fun areItemsTheSame(oldItem: TbStudyInfo, newItem: TbStudyInfo): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: TbStudyInfo, newItem: TbStudyInfo): Boolean {
        return oldItem == newItem
    }
}
