/*
 * Binds approval records to list rows, using one of four layouts chosen by record type: new
 * teacher joining, union change, chief lottery and activity notice. The init block maps each type
 * code to a layout and registers the clickable button ids. convert then fills the text views of
 * the row's layout from the record. Clicks on the pass, refuse and lottery buttons go through the
 * library's child-click listener.
 */
package com.obtetec.alateacher.ui.union.approval

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obtetec.alateacher.R
import welvania.libutils.RbDateUtils

class UnionApprovalListAdapter : BaseMultiItemQuickAdapter<UnionApprovalItem, BaseViewHolder>() {
    init {
        addItemType(
            UnionApprovalItem.NEW_TEACHER,
            R.layout.union_approval_item_new_teacher
        )
        addItemType(
            UnionApprovalItem.CHANGE_UNION,
            R.layout.union_approval_item_change_union
        )
        addItemType(
            UnionApprovalItem.CHIEF_LOTTERY,
            R.layout.union_approval_item_chief_lottery
        )
        addItemType(
            UnionApprovalItem.CS_ACTIVITY,
            R.layout.union_approval_item_cs_activity
        )
        // These ids are registered once for all row types, so a click handler must use the row's
        // type to know which kind of approval a pass or refuse applies to.
        addChildClickViewIds(R.id.btn_pass, R.id.btn_refuse, R.id.btn_chief_lottery)
    }

    override fun convert(holder: BaseViewHolder, item: UnionApprovalItem) {
        // The view type equals the item's type code, so each branch only sets ids from its own
        // layout.
        when (holder.itemViewType) {
            UnionApprovalItem.NEW_TEACHER -> {
                holder.setText(R.id.tv_name, item.unionApproval.userName)
                holder.setText(R.id.tv_phone, item.unionApproval.userMobile)
                holder.setText(R.id.tv_union, item.unionApproval.examineUserOrgName)
                holder.setText(R.id.tv_time, RbDateUtils.showFriendlyTime(item.unionApproval.createTime))
            }

            UnionApprovalItem.CHANGE_UNION -> {
                holder.setText(R.id.tv_name, item.unionApproval.userName)
                holder.setText(R.id.tv_original_union, item.unionApproval.userOrgName)
                holder.setText(R.id.tv_union, item.unionApproval.examineUserOrgName)
                holder.setText(R.id.tv_time, RbDateUtils.showFriendlyTime(item.unionApproval.createTime))
            }

            UnionApprovalItem.CHIEF_LOTTERY -> {
                holder.setText(R.id.tv_spec, item.unionApproval.modelTitle)
                holder.setText(R.id.tv_status, item.unionApproval.modelContent)
                // An empty or null start time means the offer has no time window and shows the
                // fixed long-term text. Otherwise both start and end are asserted non-null.
                val time = if (item.unionApproval.modelStartTime.isNullOrEmpty())
                    "长期有效"
                else RbDateUtils.showFriendlyStartEndTime(
                    item.unionApproval.modelStartTime!!,
                    item.unionApproval.modelEndTime!!
                )
                holder.setText(R.id.tv_time, time)
                // The label follows the status text: if the text contains the claim-in-progress
                // marker the button reads "go claim", otherwise "go open".
                if (item.unionApproval.modelContent.contains("申领进行中")) {
                    holder.setText(R.id.btn_chief_lottery, "去申领")
                } else {
                    holder.setText(R.id.btn_chief_lottery, "去开启")
                }
            }

            UnionApprovalItem.CS_ACTIVITY -> {
                holder.setText(R.id.tv_title, item.unionApproval.modelTitle)
                // This branch has no fallback, so an activity without both times throws while it
                // binds.
                val time = RbDateUtils.showFriendlyStartEndTime(
                    item.unionApproval.modelStartTime!!,
                    item.unionApproval.modelEndTime!!
                )
                holder.setText(R.id.tv_time, time)
                // For this row type the content field is shown as the address.
                holder.setText(R.id.tv_address, item.unionApproval.modelContent)
            }
        }
    }
}
