/*
 * Response whose data field carries one paginated page, on top of BasePojo.
 */
package com.obtetec.alateacher.data.bean.base

data class PaginationListModel<T>(val data: PaginationDataModel<T>) : BasePojo()
