/*
 * Wraps an approval record so the multi-type list adapter can choose a row layout from the
 * record's type code, one of the four constants below.
 */
package com.obtetec.alateacher.ui.union.approval

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.obtetec.alateacher.data.bean.UnionApproval

class UnionApprovalItem(
    val unionApproval: UnionApproval
) : MultiItemEntity {
    companion object {
        const val NEW_TEACHER = 1//入社
        const val CHANGE_UNION = 2//变更公会
        const val CHIEF_LOTTERY = 3//团长抽奖
        const val CS_ACTIVITY = 4//开课公告
    }

    /**
     * Read from the record on every access rather than stored.
     */
    override val itemType: Int
        get() {
            return unionApproval.type
        }
}
