/*
 * Immutable request value tying an offlineActivityId to the user, the chosen org and a mobile.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class UpdateCSActReadCount(
    val offlineActivityId: String,  //活动Id
    val userId: String,  //用户Id
    val userName: String, //用户姓名
    val orgId: String, //已选学校
    val orgName: String, //已选学校名称
    val mobile: String

)
