/*
 * Shows the union tree as an indented RecyclerView list with two modes, a tree mode and a flat
 * search mode. The constructor flattens the input once into mAllNodes. mNodes is the displayed
 * subset, recomputed from mAllNodes through TreeHelper whenever a node toggles or the search text
 * changes, and each recompute is followed by a full refresh. isSearch decides how rows are laid
 * out, and row taps go to onTreeNodeClickListener.
 */
package com.obtetec.alateacher.ui.register.unionlist

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.UnionInfo

class TreeListViewAdapter(nodeList: List<UnionInfo>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnTreeNodeClickListener {
        fun onTreeItemClick(node: UnionInfo, position: Int)
    }

    final var onTreeNodeClickListener: OnTreeNodeClickListener? = null

    /**
     * Built once; toggles change flags on nodes in this list instead of rebuilding it.
     */
    private var mAllNodes: List<UnionInfo> = TreeHelper.getSortedNodes(nodeList)

    private var mNodes: List<UnionInfo> = TreeHelper.filterVisibleNode(mAllNodes)
    private var isSearch = false
    class InnerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemLayout: ConstraintLayout = itemView.findViewById(R.id.cl_item_layout)
        val nameTextView: TextView = itemView.findViewById(R.id.tv_name)
        val arrowTextView: TextView = itemView.findViewById(R.id.tv_arrow)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return InnerViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.register_union_item, parent, false)
        )
    }

    override fun getItemViewType(position: Int): Int {
        // Each depth gets its own recycle pool, but onCreateViewHolder inflates the same layout
        // for every type.
        return mNodes[position].level
    }

    override fun getItemCount(): Int {
        return mNodes.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as InnerViewHolder
        if (isSearch) {
            holder.arrowTextView.visibility = View.GONE
            var padding = holder.itemView.resources.getDimensionPixelOffset(R.dimen.space)
            holder.itemView.setPadding(padding, 3, padding, 3)
        } else {
            val padding = holder.itemView.resources.getDimensionPixelOffset(R.dimen.space)
            // The indent grows with depth: with a space of 16px, a level-2 row gets 48px of left
            // padding.
            holder.itemView.setPadding((mNodes[position].level + 1) * padding, 3, padding, 3)
            holder.arrowTextView.visibility = View.VISIBLE
            // Only nodes with children show the arrow label, which reads collapse when expanded
            // and expand otherwise.
            if (mNodes[position].isExpand && mNodes[position].childrenNodes.isNotEmpty()) {
                holder.arrowTextView.text = "收起"
                holder.arrowTextView.setTextColor(Color.parseColor("#08ac26"))
            } else if (!mNodes[position].isExpand && mNodes[position].childrenNodes.isNotEmpty()) {
                holder.arrowTextView.text = "展开"
                holder.arrowTextView.setTextColor(Color.parseColor("#4E74D9"))
            } else {
                holder.arrowTextView.visibility = View.GONE
            }
        }
        holder.nameTextView.text = mNodes[position].name
        // position is captured at bind time; notifyDataSetChanged after each mNodes change rebinds
        // every row, so the listeners refer to the new list.
        holder.arrowTextView.setOnClickListener {
            expandOrCollapse(position)
        }
        holder.itemLayout.setOnClickListener {
            onTreeNodeClickListener?.onTreeItemClick(mNodes[position],  position)
        }
    }

    private fun expandOrCollapse(position: Int) {
        isSearch = false
        val node = mNodes[position]
        // Leaves are ignored. For a branch, the whole flat list is filtered again, because the
        // visible rows may change in many places.
        if (!node.isLeaf) {
            node.isExpand = !node.isExpand
            //更新节点集合
            mNodes = TreeHelper.filterVisibleNode(mAllNodes)
            //刷新列表
            notifyDataSetChanged()
        }
    }

    fun loadNoSearchList() {
        isSearch = false
        //更新节点集合
        mNodes = TreeHelper.filterVisibleNode(mAllNodes)
        //刷新列表
        notifyDataSetChanged()
    }

    fun expandfilterSearch(filterStr: String) {
        isSearch = true
        //更新节点集合
        mNodes = TreeHelper.filterSearchVisibleNode(filterStr, mAllNodes)
        //刷新列表
        notifyDataSetChanged()
    }

}
