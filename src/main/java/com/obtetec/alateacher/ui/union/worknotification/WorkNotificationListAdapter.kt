/*
 * Binds each WorkNotification to the row layout, showing its title, author organisation and send
 * time as friendly text.
 */
package com.obtetec.alateacher.ui.union.worknotification

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.WorkNotification
import welvania.libutils.RbDateUtils

class WorkNotificationListAdapter :
    BaseQuickAdapter<WorkNotification, BaseViewHolder>(R.layout.work_notification_list_item) {

    init {
        // The diff callback lets list replacements be applied as item-level changes.
        // headerWithEmptyEnable keeps any adapter header shown together with the empty view.
        setDiffCallback(WorkNotificationDiffCallback())
        headerWithEmptyEnable = true
    }

    override fun convert(holder: BaseViewHolder, item: WorkNotification) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_org, item.authorOrgName)
        holder.setText(R.id.tv_time, RbDateUtils.showFriendlyTime(item.sendTime))
    }
}
