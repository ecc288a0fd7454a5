package com.obtetec.alateacher.ui.integralcenter

/**
 * 积分中心 intent
 */
sealed class IntegralCenterIntent {
    /**
     * 数据初始化
     */
    object LoadDataIntent : IntegralCenterIntent()


    /**
     * 积分任务列表
     */
    object GetTaskListIntent : IntegralCenterIntent()

    /**
     * 我的个人积分信息
     */
    object GetMyUserIntegralInfoIntent : IntegralCenterIntent()

    /**
     * 我的学校积分信息
     */
    object GetMySchoolIntegralInfoIntent : IntegralCenterIntent()


    /**
     * 完成积分任务
     */
    class PostIntegralCompleteTaskIntent(
        val integralTaskId: Int,
        val modelId: Int?,
        val modelTitle: String?
    ) : IntegralCenterIntent()

}
