package com.obtetec.alateacher.data.bean.requestdto

/**
 * Only deleted has a default (true); every id and userId must be passed.
 */
data class CancelCollectReqDto(
    val deleted: Boolean = true,    //是否删除false:取消收藏 true;加入收藏
    val id: Int,        //服务方式主键ID
    val activityId: Int,    //活动Id
    val secondIconId: Int,  //二级图标ID
    val userId: String  //用户Id
)
