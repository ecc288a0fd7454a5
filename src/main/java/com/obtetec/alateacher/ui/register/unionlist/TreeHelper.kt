/*
 * Turns a list of top-level UnionInfo nodes into a flat, depth-first list and filters it for
 * display. getSortedNodes first links every child to its parentNode, then emits each node before
 * its children. The filter functions pick rows from that flat list.
 */
package com.obtetec.alateacher.ui.register.unionlist

import com.obtetec.alateacher.data.bean.UnionInfo

object TreeHelper {
    //遍历目标得到可显隐的节点
    fun filterVisibleNode(allNodes: List<UnionInfo>): List<UnionInfo> {
        return allNodes.filter { it.isRoot || it.isParentExpand }
    }
    /**
     * @param filterStr : 搜索的关键字
     * @param allNodes 全部节点
     * @return 名称包含关键字的叶子节点
     */
    fun filterSearchVisibleNode(filterStr: String, allNodes: List<UnionInfo>): List<UnionInfo> {
        // Matching is a case-sensitive substring test, and only leaves can match, so an empty
        // filterStr returns every leaf.
        return allNodes.filter {
            it.orgName.contains(filterStr) && it.isLeaf
        }

    }

    /*
     * 将所有层级的节点按顺序展开为平铺列表
     * */
    fun getSortedNodes(nodeList: List<UnionInfo>): List<UnionInfo> = ArrayList<UnionInfo>().apply {
        buildTreeNodes(nodeList).forEach {
            addNode(this, it, 1)
        }
    }

    private fun addNode(
        nodes: MutableList<UnionInfo>,
        node: UnionInfo,
        currentLevel: Int
    ) {
        nodes.add(node)
        // Leaves end the recursion, and children follow in list order, so root A with children B
        // and C yields A, B, C.
        if (node.isLeaf) return
        for (i in node.childrenNodes.indices) {
            addNode(nodes, node.childrenNodes[i], currentLevel + 1)
        }
    }

    /*
    * 组建树
    * */
    fun buildTreeNodes(nodes: List<UnionInfo>): List<UnionInfo> {
        buildParentNodes(nodes)
        return nodes
    }


    private fun buildParentNodes(nodes: List<UnionInfo>) {
        nodes.forEach {
            // Only the passed top-level nodes are checked for this fixed name, not their
            // descendants; a match starts expanded.
            if (it.orgName == "宁波市教育工会") {
                it.isExpand = true
            }
            buildParentNode(it)
        }
    }

    private fun buildParentNode(node: UnionInfo) {
        if (node.childrenNodes.isEmpty()) return
        node.childrenNodes.forEach {
            it.parentNode = node
            buildParentNode(it)
        }
    }
}
