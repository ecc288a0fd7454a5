/*
 * Holds one page of query results plus its paging metadata: counts, row bounds, neighbouring page
 * numbers, first and last flags, and a window of page numbers for navigation.
 */
package com.obtetec.alateacher.data.bean.base

/**
 * list is nullable, so a page may arrive with no items at all.
 */
data class PaginationDataModel<T>(
    val total: Int,//总条目数
    val list: MutableList<T>?,
    val pageNum: Int, //当前页面编号
    val pageSize: Int, //每页容量
    val size: Int, //每页大小
    val startRow: Int, //开始的数据编号
    val endRow: Int, //结束的数据编号
    val pages: Int, // 总页数
    val prePage: Int, //上一页编号
    val nextPage: Int, //下一页编号
    val isFirstPage: Boolean,
    val isLastPage: Boolean,
    val hasPreviousPage: Boolean,
    val hasNextPage: Boolean,
    val navigatePages: Int,
    val navigatepageNums: MutableList<Int>,
    val navigateFirstPage: Int,
    val navigateLastPage: Int,
)
