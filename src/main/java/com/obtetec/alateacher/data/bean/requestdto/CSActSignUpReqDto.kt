/*
 * Sign-up request pairing an offline activity's id and name with the user's id, school code and
 * name, identity and mobile.
 */
package com.obtetec.alateacher.data.bean.requestdto

/**
 * Sub-activity id, name and remark default to empty strings and status to "1", so only the
 * activity, user, school, identity and mobile fields must be passed.
 */
data class CSActSignUpReqDto(
    val offlineActivityId: String,          //线下活动id
    val offlineActivityName: String,        //线下活动名称
    val sonActivityId: String = "",            //子活动id
    val sonActivityName: String = "",           //子活动名称
    val remark: String = "",
    val status: String = "1",
    val userId: String,             //user_id
    val orgId: String,              //学校code
    val orgName: String,            //学校名称
    val identity: String,          //用户类型
    val mobile: String
)
