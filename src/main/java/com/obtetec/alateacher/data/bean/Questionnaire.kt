package com.obtetec.alateacher.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 问卷
 */
@Parcelize
data class Questionnaire(
    val deleted: Boolean,
    //创建时间
    val createTime: String,
    val createUserId: Int, //创建人ID
    val createUserName: String, //创建人姓名
    val modifyTime: String,
    val modifyUserId: Int, //修改人ID
    val modifyUserName: String,//修改人姓名
    val id: Int,
    val title: String, //标题
    val orgIds: String,
    val userIds: String, //用户
    val answerNum: Int,  //答卷数量
    val join: Boolean, //是否参与
    val orgId: Int,
    val describe: String,//描述
    val startTime: String,
    val endTime: String,
    val scope: Int,
    val per: String,
    val disabled: Boolean
) : Parcelable
