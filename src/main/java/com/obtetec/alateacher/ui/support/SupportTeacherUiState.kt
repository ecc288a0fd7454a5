package com.obtetec.alateacher.ui.support

import com.obtetec.alateacher.data.bean.ActivityBean
import com.obtetec.alateacher.data.bean.Banner
import com.obtetec.alateacher.data.bean.UserReaderCardInfo

/**
 *    desc   : 支持老师ui数据类
 */
data class SupportTeacherUiState(
    var status: SupportTeacherUiStatus = SupportTeacherUiStatus.Idle,
    val bannerList: List<Banner>? = null,
    val userReaderCardInfo: UserReaderCardInfo? = null,
    val activityBean: ActivityBean? = null,
    val errorMsg: String? = null
)
