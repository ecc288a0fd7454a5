/*
 * Holds every screen address as a compile-time string constant, grouped by feature, all under the
 * "/app" root. Because they are const val, the values are inlined where they are used and can
 * serve as annotation arguments. Nothing here reads or checks the strings. Keeping each value
 * unique and changing a value only together with every place that registers or opens it is left to
 * the callers.
 */
package com.obtetec.alateacher.ui

object RoutePath {
    /**
     * Each value is a path with a leading slash. No two constants currently share a value, so each
     * string can act as a unique key. A duplicate would make two screens indistinguishable.
     */
    const val HOME_PAGE = "/app/homepage"
    const val MINE = "/app/mine"
    const val LIKE_CHANNEL = "/app/likeChannel"
    const val AGREEMENT_POLICY = "/app/agreementAndPolicy"
    const val WEBPAGE = "/app/webview"
    const val ABOUT_US = "/app/aboutUs"

    /**
     * The vote, questionnaire and quiz groups use the same list/detail/finish pattern. The last
     * step is named "success" for votes and questionnaires but "result" for quizzes.
     */
    const val VOTE_LIST = "/app/vote/list"
    const val VOTE_DETAIL = "/app/vote/detail"
    const val VOTE_SUCCESS = "/app/vote/success"

    const val QUESTIONNAIRE_LIST = "/app/questionnaire/list"
    const val QUESTIONNAIRE_DETAIL = "/app/questionnaire/detail"
    const val QUESTIONNAIRE_SUCCESS = "/app/questionnaire/success"

    const val QUIZ_LIST = "/app/quiz/list"
    const val QUIZ_DETAIL = "/app/quiz/detail"
    const val QUIZ_RESULT = "/app/quiz/result"

    /**
     * LOTTERY is also a leading part of the two paths below it. Code that compares by prefix
     * rather than by whole string would match all three.
     */
    const val LOTTERY = "/app/lottery"
    const val MY_LOTTERY_RECORD = "/app/lottery/record"
    const val LOTTERY_LOG_LIST = "/app/lottery/log/list"

    const val HEALTHY_LIFE_MAIN = "/app/healthylife/main"

    const val FESTIVAL_WELFARE = "/app/festival/welfare/list"
    const val FESTIVAL_WELFARE_DETAIL = "/app/festival/welfare/detail"
    const val FESTIVAL_WELFARE_CONFIRM_ORDER = "/app/festival/welfare/confirmOrder"
    /**
     * The "new" variants are separate screens with their own paths and do not replace the older
     * entries. Their trailing segment is all lowercase, unlike the camelCase older segments.
     */
    const val FESTIVAL_WELFARE_CONFIRM_ORDER_NEW = "/app/festival/welfare/confirmOrdernew"
    const val FESTIVAL_WELFARE_RECORD = "/app/festival/welfare/record"
    const val FESTIVAL_WELFARE_RECORD_NEW = "/app/festival/welfare/recordnew"
    const val FESTIVAL_WELFARE_GOT_SUCCESS = "/app/festival/welfare/getSuccess"
    const val FESTIVAL_WELFARE_SELECT_GIFT = "/app/festival/welfare/selectgift"
    /**
     * The constant name ends in GIF_NEW while the path ends in "selectgiftnew". Callers must use
     * the name exactly as written.
     */
    const val FESTIVAL_WELFARE_SELECT_GIF_NEW = "/app/festival/welfare/selectgiftnew"

    const val MESSAGE_CENTER_SESSION_LIST = "/app/messageCenter/sessionList"
    const val MESSAGE_CENTER_CONTENT_LIST = "/app/messageCenter/contentList"
    const val COMMUNICATION_LIST = "/app/communication/list"

    const val CS_ACT_LIST = "/app/csact/list"
    const val CS_ACT_DETAIL = "/app/csact/detail"
    const val CS_ACT_SIGN_UP_INFO = "/app/csact/signUpInfo"
    const val CS_ACT_ASK_FOR_LEAVE = "/app/csact/askForLeave"
    const val CS_ACT_MODIFY_CHILD_ACT = "/app/csact/modify_child_act"
    const val CS_ACT_EVALUATE = "/app/csact/evaluate"

    const val CONFIRM_SIGN_UP_ACT_INFO = "/app/activity/signup/confirm"
    const val ACTIVITY_DETAIL = "/app/activity/detail"

    const val TEACH_WINDOW_LIST = "/app/teachwindow/list"
    const val TEACH_WINDOW_DETAIL = "/app/teachwindow/detail"

    const val UNION_VOICE_LIST = "/app/unionvoice/list"

    /**
     * Despite the lottery name, this path sits under the same "/app/union/approval" segment as
     * UNION_APPROVAL_LIST rather than under "/app/union/lottery".
     */
    const val CHIEF_LOTTERY = "/app/union/approval/chiefLottery"

    const val UNION_WORK_NOTIFICATION = "/app/union/worknotification"
    const val UNION_WORK_NOTIFICATION_DETAIL = "/app/union/worknotification/detail"

    const val UNION_LOTTERY_LIST = "/app/union/lottery/list"
    const val UNION_LOTTERY_DETAIL = "/app/union/lottery/detail"

    const val INTEGRAL_CENTER_MAIN = "/app/integralcenter/main"
    const val INTEGRAL_CENTER_DETAIL = "/app/integralcenter/detail"
    const val INTEGRAL_CENTER_RANK = "/app/integralcenter/rank"

    const val CARD_LIST = "/app/card/list"
    const val CARD_DETAIL = "/app/card/detail"

    const val SUPPORT_TEACHER = "/app/teacher/support"
    const val SUPPORT_TEACHER_READ = "/app/teacher/read"

    const val INSURANCE_LIST = "/app/insurance/list"

    const val LOGIN = "/app/user/login"
    const val REGISTER = "/app/user/register"
    const val REGISTER_IN_REVIEW = "/app/user/register/inReview"
    const val CHANGE_UNION = "/app/user/changeUnion"

    const val LOG_OFF = "/app/user/logoff"

    /**
     * The act and act/evaluate paths nest under "/app/user", unlike the CS_ACT group, which has
     * its own csact root.
     */
    const val MY_SIGNED_UP_ACT = "/app/user/act"
    const val MY_ACT_EVALUATE = "/app/user/act/evaluate"
    const val PROFILE_DETAIL = "/app/user/profile/detail"
    const val COMMENT_HISTORY = "/app/comment/history"
    const val SUBMIT_COMMENT = "/app/comment/submit"
    const val ADDRESS = "/app/user/address"
    const val MY_COLLECTION = "/app/user/collection"
    const val UNION_APPROVAL_LIST = "/app/union/approval/list"
}
