/*
 * Models a campus node in a tree: each node holds its children in tbSchoolVMS, while parentNode
 * and isExpand are mutable fields set from outside to link the tree upward and track expansion.
 * The derived getters level, isRoot, isLeaf and isParentExpand read those links on every call.
 * Parceling writes a node's own fields and then its children recursively, each child list prefixed
 * by its size, and CREATOR reads them back in the same order.
 */
package com.obtetec.alateacher.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 校区信息
 */
data class UnionInfo(
    val id: Int,
    val orgName: String,
    val parentId: Int,
    val sort: Int,
    val disabled: Boolean,
    val deleted: Boolean,
    val createTime: String,
    val tbSchoolVMS: List<UnionInfo>,
) : Parcelable {
    /**
     * Not written to the parcel, so a node rebuilt by CREATOR has no parent and counts as a root
     * until this is set again.
     */
    var parentNode: UnionInfo? = null
    var isExpand: Boolean = false
    val name get() = orgName
    /**
     * 表示当前节点下的所有子节点
     */
    val childrenNodes: List<UnionInfo> get() = tbSchoolVMS
    /**
     * 表示当前节点的父节点是否是展开状态
     */
    val isParentExpand: Boolean get() {
        val parentNode: UnionInfo? = this.parentNode
        return parentNode?.isExpand ?: false
    }
    /**
     * 表示当前节点是否是跟节点
     */
    val isRoot: Boolean get() = parentNode == null

    /**
     * Counts parent links up to the root: a root is 0, its child 1, a grandchild 2, walking the
     * chain anew on each call.
     */
    val level: Int get() = if (parentNode == null) 0 else parentNode!!.level + 1
    /**
     * 表示当前节点是否是叶子节点
     */
    val isLeaf: Boolean get() = childrenNodes.isEmpty()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(orgName)
        dest.writeInt(parentId)
        dest.writeInt(sort)
        dest.writeInt(if (disabled) 1 else 0)
        dest.writeInt(if (deleted) 1 else 0)
        dest.writeString(createTime)
        dest.writeInt(tbSchoolVMS.size)
        tbSchoolVMS.forEach { it.writeToParcel(dest, flags)}
    }

    companion object CREATOR : Parcelable.Creator<UnionInfo> {
        override fun createFromParcel(parcel: Parcel): UnionInfo = UnionInfo(
            parcel.readInt(),
            parcel.readString() as String,
            parcel.readInt(),
            parcel.readInt(),
            (parcel.readInt() == 0).not(),
            (parcel.readInt() == 0).not(),
            parcel.readString() as String,
            (0 until parcel.readInt()).map { CREATOR.createFromParcel(parcel) }
        )


        override fun newArray(size: Int): Array<UnionInfo?> {
            return arrayOfNulls(size)
        }
    }
}
