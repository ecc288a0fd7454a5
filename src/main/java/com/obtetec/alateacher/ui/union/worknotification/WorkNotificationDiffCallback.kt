/*
 * Tells DiffUtil how to compare work notifications. A matching id means the same item, and equals
 * decides whether the item needs rebinding.
 */
package com.obtetec.alateacher.ui.union.worknotification

import androidx.recyclerview.widget.DiffUtil
import com.obtetec.alateacher.data.bean.WorkNotification

class WorkNotificationDiffCallback : DiffUtil.ItemCallback<WorkNotification>() {
    override fun areItemsTheSame(oldItem: WorkNotification, newItem: WorkNotification): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: WorkNotification, newItem: WorkNotification): Boolean {
        return oldItem == newItem
    }
}
