package com.obtetec.alateacher

/**
 * Codes and labels shared by the message centre and the CS activity list filters.
 * Message types are the push post types (see ui/push/helper/UmInitConfig.java).
 */
object ConfigDict {

    @JvmField
    val MSG_CENTER_MSG_TITLE_MAP: Map<Int, String> = mapOf(
        1 to "教师请示",
        2 to "节日慰问",
        3 to "工会公告",
        5 to "政策制度",
        8 to "教师风采",
        9 to "问卷调查",
        11 to "教师诉求",
        12 to "教师请示审批",
        13 to "绩效申诉",
        14 to "活动报名",
        15 to "节日慰问审批",
        16 to "会员审核",
        17 to "个人信息",
        18 to "节日慰问审核成功",
        19 to "节日慰问人人发放通知",
        20 to "职工信息",
        21 to "港帮调考报名",
        22 to "港帮调考审核通知",
        23 to "邮件信息",
        24 to "邮件信息",
        25 to "邮件信息",
        26 to "邮件信息",
        27 to "知识竞赛",
        28 to "工会拟奖名单",
        29 to "查看报名人员"
    )

    // Sessions group the messages by the same type codes.
    @JvmField
    val MSG_CENTER_SESSION_TYPE_MAP: Map<Int, String> = MSG_CENTER_MSG_TITLE_MAP

    // One colour per target area; types not listed show orange.
    @JvmField
    val MSG_CENTER_MSG_TYPE_COLOR_MAP: Map<Int, Int> =
        listOf(1, 12, 15, 16, 20).associateWith { R.drawable.bg_point_blue } +
            listOf(2, 18, 19).associateWith { R.drawable.bg_point_red } +
            listOf(3, 5, 8).associateWith { R.drawable.bg_point_green } +
            listOf(9, 27).associateWith { R.drawable.bg_point_yellow } +
            listOf(11, 13, 23, 24, 25, 26).associateWith { R.drawable.bg_point_pink }

    // Label → request code; 0 means no filter.
    @JvmField
    val CSACT_START_STATE_MAP_REVERSE: Map<String, Int?> =
        linkedMapOf("全部" to 0, "报名进行中" to 1, "活动待开始" to 2, "活动进行中" to 3, "活动已结束" to 4)

    @JvmField
    val CSACT_APPLY_STATE_MAP_REVERSE: Map<String, Int?> = linkedMapOf("全部" to 0, "已报名" to 1, "未报名" to 2)

    @JvmField
    val CSACT_LEAVE_STATE_MAP_REVERSE: Map<String, Int?> = linkedMapOf("全部" to 0, "已请假" to 1, "未请假" to 2)

    @JvmField
    val CSACT_SIGNIN_STATE_MAP_REVERSE: Map<String, Int?> = linkedMapOf("全部" to 0, "已签到" to 1, "未签到" to 2)

    fun getStartFilterList(): List<String> = CSACT_START_STATE_MAP_REVERSE.keys.toList()

    fun getApplyFilterList(): List<String> = CSACT_APPLY_STATE_MAP_REVERSE.keys.toList()

    fun getLeaveFilterList(): List<String> = CSACT_LEAVE_STATE_MAP_REVERSE.keys.toList()

    fun getSignInFilterList(): List<String> = CSACT_SIGNIN_STATE_MAP_REVERSE.keys.toList()
}
