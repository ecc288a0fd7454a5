package com.obtetec.alateacher.data.bean.requestdto

/**
 * Paging starts at page 1 with 20 rows; deleted 0 means not deleted.
 */
data class AddressListReqDto(
    val deleted: Int = 0,// 是否已删除:[0:否,1:是]
    val pageSize: Int = 20,// 每页条数
    val pageIndex: Int = 1,// 分页页码
    val userId: String,// 所属用户id
    val orgId: String,// 机构id编号
)
