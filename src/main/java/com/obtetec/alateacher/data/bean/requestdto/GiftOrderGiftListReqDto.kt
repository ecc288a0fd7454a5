package com.obtetec.alateacher.data.bean.requestdto

/**
 * commodityName is the only optional filter. userId, planId and orderPackageId must always be
 * given.
 */
data class GiftOrderGiftListReqDto(
    val deleted: Boolean = false,//是否删除
    val pageIndex: Int = 1, //页码
    val pageSize: Int = 1000,  //分页每页条数
    val userId: Int,    //家长id
    val commodityName: String? = null,    //礼物名称
    val planId: Int,    //计划id
    val orderPackageId: Int,   //订单id
)
