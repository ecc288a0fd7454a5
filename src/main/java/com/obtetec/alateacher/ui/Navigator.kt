/*
 * Collects the app's screen-launch helpers as extension functions on Context or Activity, so that
 * any screen can open another with one call. Most of them build an ARouter postcard from a route
 * path, attach typed extras under string keys, and navigate with a new LoginNavigationCallback.
 * The target screen must read each extra back under exactly the same key. A few helpers start an
 * Activity class directly with an Intent, or open a URL through the shared web view route. Others
 * hand off to the system dialer, another installed app, the browser or WeChat. Every helper that
 * finishes the caller or starts its target for a result is declared on Activity.
 */
package com.obtetec.alateacher.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.obtetec.alateacher.Config.UrlConstant
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.ActivityBean
import com.obtetec.alateacher.data.bean.CSActInfo
import com.obtetec.alateacher.data.bean.ChildCSActInfo
import com.obtetec.alateacher.data.bean.FestivalWelfare
import com.obtetec.alateacher.data.bean.GiftPackage
import com.obtetec.alateacher.data.bean.IntegralTaskInfo
import com.obtetec.alateacher.data.bean.Questionnaire
import com.obtetec.alateacher.data.bean.QuizInfo
import com.obtetec.alateacher.data.bean.TbStudyInfo
import com.obtetec.alateacher.data.bean.UnionApproval
import com.obtetec.alateacher.data.bean.UnionLotteryInfo
import com.obtetec.alateacher.data.bean.User
import com.obtetec.alateacher.data.bean.VoteInfo
import com.obtetec.alateacher.data.bean.WorkNotification
import com.obtetec.alateacher.data.repository.TbStudyType
import com.obtetec.alateacher.data.repository.UserRepo
import com.obtetec.alateacher.ui.arouter.LoginNavigationCallback
import com.obtetec.alateacher.ui.base.SimpleHtmlViewActivity
import com.obtetec.alateacher.ui.card.CardInfo
import com.obtetec.alateacher.ui.login.LoginNavigationType
import com.obtetec.alateacher.ui.main.MainActivity
import com.obtetec.alateacher.ui.tbstudy.TbStudyDetailActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.ArrayList
import re.droid.kotlin.openSysBrowser
import welvania.libutils.PackageUtils
import welvania.libutils.ToastUtils

/**
 * Shows a fixed toast and navigates nowhere; the toast goes through ToastUtils, so the Context
 * receiver is not used.
 */
fun Context.showTestToast() {
    ToastUtils.showToast("此为先行测试版, 欢迎您在以后正式版中使用此功能~")
}

/**
 * Generic router entry for callers that already hold a route path; a null bundle adds no extras,
 * otherwise all of its entries are merged into the postcard before navigating with the login
 * callback.
 */
fun Activity.navigate(path: String, bundle: Bundle?) {
    val postcard = ARouter.getInstance()
        .build(path)

    if (null != bundle) {
        postcard.with(bundle)
    }

    postcard.navigation(this, LoginNavigationCallback())
}


/**
 * Builds a tel: URI from the number and fires ACTION_DIAL, which opens the dialer with the number
 * filled in but does not place the call, so no call permission is needed.
 */
fun Context.toDialView(phoneNum: String) {
    val data: String = "tel: $phoneNum"
    val intent: Intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse(data)
    startActivity(intent)
}

fun Context.toAgreePolicyView() {
    ARouter.getInstance().build("/app/agreementAndPolicy").navigation(this, LoginNavigationCallback())
}

fun Context.toLoginView() {
    ARouter.getInstance().build("/app/user/login").navigation(this, LoginNavigationCallback())
}

fun Context.toLogoffView() {
    ARouter.getInstance().build("/app/user/logoff").navigation(this, LoginNavigationCallback())
}

/**
 * Passes the phone number, the refuse flag and a possibly null user under the keys the register
 * screen reads. It then finishes the calling Activity, so the caller is no longer in the back
 * stack behind the register screen.
 */
fun Activity.toRegisterView(phoneNum: String, loginUser: User?, isAfterRefuse: Boolean) {
    ARouter.getInstance().build("/app/user/register")
        .withString("bk_phone", phoneNum)
        .withBoolean("key_after_refuse", isAfterRefuse)
        .withParcelable("key_user", loginUser)
        .navigation(this, LoginNavigationCallback())
    finish()
}

/**
 * Like toRegisterView, this finishes the caller after starting the in-review screen; the user
 * extra may be null.
 */
fun Activity.toRegisterInReviewView(loginUser: User?) {
    ARouter.getInstance().build("/app/user/register/inReview")
        .withParcelable("key_user", loginUser)
        .navigation(this, LoginNavigationCallback())
    finish()
}

/**
 * Uses an explicit Intent to MainActivity rather than a route, so no login callback is involved
 * and the caller stays open.
 */
fun Activity.toMainView() {
    startActivity(Intent(this, MainActivity::class.java))
}

fun Context.toMineView() {
    ARouter.getInstance().build("/app/mine")
        .withInt("test_int", 1)
        .navigation(this, LoginNavigationCallback())
}

fun Context.toMyCollectionView() {
    ARouter.getInstance().build("/app/user/collection").navigation(this, LoginNavigationCallback())
}

fun Context.toSignedUpActivityView() {
    ARouter.getInstance().build("/app/user/act").navigation(this, LoginNavigationCallback())
}

fun Context.toMyActEvaluateView(actInfo: ActivityBean) {
    ARouter.getInstance().build("/app/user/act/evaluate")
        .withParcelable("bk_act_info", actInfo)
        .navigation(this, LoginNavigationCallback())
}

fun Context.toProfileDetailView() {
    ARouter.getInstance().build("/app/user/profile/detail").navigation(this, LoginNavigationCallback())
}

/**
 * Opens the same route as toProfileDetailView but tags the launch with key_from set to
 * "integral_center" and attaches the task. The profile screen can tell the two entry points apart
 * only by these extras.
 */
fun Context.toProfileDetailViewFromIntegral(taskInfo: IntegralTaskInfo?) {
    ARouter.getInstance().build("/app/user/profile/detail")
        .withString("key_from", "integral_center")
        .withParcelable("key_task", taskInfo)
        .navigation(this, LoginNavigationCallback())
}

fun Context.toChangeUnionView() {
    ARouter.getInstance().build("/app/user/changeUnion").navigation(this, LoginNavigationCallback())
}

// i 知
fun Context.toUnionVoiceListView() {
    // Shares its route with the policy and teacher-style helpers below. Only the TbStudyType extra
    // under bundle_key_tb_study_type tells the list screen which content set to load.
    ARouter.getInstance().build("/app/unionvoice/list")
        .withParcelable("bundle_key_tb_study_type", TbStudyType.UnionVoiceType)
        .navigation(this, LoginNavigationCallback())
}

// i 知 policy
fun Context.toPolicyRuleListView() {
    ARouter.getInstance().build("/app/unionvoice/list")
        .withParcelable("bundle_key_tb_study_type", TbStudyType.PolicyType)
        .navigation(this, LoginNavigationCallback())
}

// i 知 teacher style
fun Context.toTeacherStyleView() {
    ARouter.getInstance().build("/app/unionvoice/list")
        .withParcelable("bundle_key_tb_study_type", TbStudyType.TeacherStyle)
        .navigation(this, LoginNavigationCallback())
}

/**
 * Starts TbStudyDetailActivity with an explicit Intent instead of a route. It reuses the
 * bundle_key_tb_study_type, key_from and key_task keys used elsewhere in this file, so the detail
 * screen reads the same names. taskInfo may be null.
 */
fun Context.toTbStudyDetailView(
    tbStudyInfo: TbStudyInfo,
    type: TbStudyType,
    from: String,
    taskInfo: IntegralTaskInfo?
) {
    startActivity(
        Intent(this, TbStudyDetailActivity::class.java).apply {
            putExtra("key_info", tbStudyInfo)
            putExtra("bundle_key_tb_study_type", type)
            putExtra("key_from", from)
            putExtra("key_task", taskInfo)
        }
    )
}

fun Context.toTeachWindowListView() {
    ARouter.getInstance().build("/app/teachwindow/list")
        .navigation(this, LoginNavigationCallback())
}

fun Context.toTeachWindowDetailView(info: TbStudyInfo) {
    ARouter.getInstance().build("/app/teachwindow/detail")
        .withParcelable("key_info", info)
        .navigation(this, LoginNavigationCallback())
}

fun Context.toQuizListView() {
    ARouter.getInstance().build("/app/quiz/list").navigation(this, LoginNavigationCallback())
}

fun Context.toQuizDetailView(quizInfo: QuizInfo) {
    ARouter.getInstance().build("/app/quiz/detail")
        .withParcelable("bundle_key_quiz_info", quizInfo)
        .navigation(this, LoginNavigationCallback())
}

/**
 * Forwards all six quiz result values as they are, with no range checks. The result screen
 * receives exactly what the quiz screen computed, for example a score of 80 with 8 of 10 right.
 */
fun Context.toQuizResultView(quizInfo: QuizInfo, score: Int, rightCount: Int, totalCount: Int, rank: Int, timeUsed: Int) {
    ARouter.getInstance().build("/app/quiz/result")
        .withParcelable("Bk_quiz_info", quizInfo)
        .withInt("bk_score", score)
        .withInt("bk_right_count", rightCount)
        .withInt("bk_total_count", totalCount)
        .withInt("bk_rank", rank)
        .withInt("bk_time_used", timeUsed)
        .navigation(this, LoginNavigationCallback())
}

fun Context.toQuestionnaireListView() {
    ARouter.getInstance().build("/app/questionnaire/list").navigation(this, LoginNavigationCallback())
}

fun Context.toQuestionnaireDetailView(info: Questionnaire) {
    ARouter.getInstance().build("/app/questionnaire/detail")
        .withParcelable("bk_info", info)
        .navigation(this, LoginNavigationCallback())
}

fun Context.toQuestionnaireSuccessView() {
    ARouter.getInstance().build("/app/questionnaire/success").navigation(this, LoginNavigationCallback())
}

fun Context.toVoteListView() {
    ARouter.getInstance().build("/app/vote/list").navigation(this, LoginNavigationCallback())
}

fun Context.toVoteDetailView(info: VoteInfo) {
    ARouter.getInstance().build("/app/vote/detail")
        .withParcelable("bundle_key_info", info)
        .navigation(this, LoginNavigationCallback())
}

fun Context.toVoteSuccessView() {
    ARouter.getInstance().build("/app/vote/success").navigation(this, LoginNavigationCallback())
}

fun Context.toInsuranceListView() {
    ARouter.getInstance().build("/app/insurance/list").navigation(this, LoginNavigationCallback())
}

fun Context.toActivityDetailView(info: ActivityBean) {
    ARouter.getInstance().build("/app/activity/detail")
        .withParcelable("bk_activity", info)
        .navigation(this, LoginNavigationCallback())
}

/**
 * Starts the confirm screen for a result, with no login callback. Whatever it returns arrives in
 * this Activity's onActivityResult under requestCode, so the caller must handle that code.
 */
fun Activity.toConfirmSignUpActivityInfoView(info: ActivityBean, requestCode: Int){
    ARouter.getInstance().build("/app/activity/signup/confirm")
        .withParcelable("bk_activity", info)
        .navigation(this, requestCode)
}

fun Context.toCommunicationListView() {
    ARouter.getInstance().build("/app/communication/list").navigation(this, LoginNavigationCallback())
}

fun Context.toUnionApprovalListView() {
    ARouter.getInstance().build("/app/union/approval/list").navigation(this, LoginNavigationCallback())
}

fun Context.toChiefLotteryView(unionApproval: UnionApproval) {
    ARouter.getInstance().build("/app/union/approval/chiefLottery")
        .withParcelable("bk_info", unionApproval)
        .navigation(this, LoginNavigationCallback())
}

fun Context.toLotteryView() {
    ARouter.getInstance().build("/app/lottery").navigation(this, LoginNavigationCallback())
}

/**
 * Same route as toLotteryView; the only difference is the lottery_id extra, which lets the lottery
 * screen open one specific draw.
 */
fun Context.toLotteryViewWithId(id: String) {
    ARouter.getInstance().build("/app/lottery")
        .withString("lottery_id", id)
        .navigation(this, LoginNavigationCallback())
}

/**
 * The int type is forwarded untouched under bk_type; the record screen below receives its type
 * under the same key.
 */
fun Context.toLotteryLogListView(type: Int) {
    ARouter.getInstance().build("/app/lottery/log/list")
        .withInt("bk_type", type)
        .navigation(this, LoginNavigationCallback())
}

fun Context.toLotteryRecordView(type: Int) {
    ARouter.getInstance().build("/app/lottery/record")
        .withInt("bk_type", type)
        .navigation(this, LoginNavigationCallback())
}

fun Context.toAboutUsView() {
    ARouter.getInstance().build("/app/aboutUs").navigation(this, LoginNavigationCallback())
}

/**
 * Single entry point for in-app web pages. When not given, navigationType defaults to JustFinish
 * and isFinishWeb to false. A null title is still put under the title key.
 */
fun Context.showWebView(url: String, title: String?, navigationType: LoginNavigationType = LoginNavigationType.JustFinish, isFinishWeb: Boolean = false) {
    ARouter.getInstance().build("/app/webview")
        .withString("url", url)
        .withString("title", title)
        .withParcelable("loginNavigationType", navigationType)
        .withBoolean("isFinishWeb", isFinishWeb)
        .navigation(this, LoginNavigationCallback())
}

/**
 * Shows raw HTML through SimpleHtmlViewActivity with an explicit Intent, so no route or login
 * callback is used; a null htmlContent is passed through as is.
 */
fun Context.toHtmlView(htmlContent: String?, title: String) {
    startActivity(
        Intent(this, SimpleHtmlViewActivity::class.java).apply {
            putExtra("bk_title", title)
            putExtra("bk_content", htmlContent)
        }
    )
}

// 隐私协议
fun Context.toPrivacyPolicyView() {
    showWebView(UrlConstant.PRIVACY_POLICY_URL, resources.getString(R.string.privacy_policy))
}

// 相关法律规定与用户协议
fun Context.toUserAgreementView() {
    showWebView(UrlConstant.USER_AGREEMENT_URL, resources.getString(R.string.user_agreement))
}

/**
 * The id is appended directly to the base URL with no separator or encoding, so an id of 42
 * produces LOOK_SIGN_UP_URL followed immediately by 42.
 */
fun Context.toLookSignUpPeople(id: String, title: String) {
    showWebView(UrlConstant.LOOK_SIGN_UP_URL + id, title)
}

fun Context.toCreditRatingView() {
    ARouter.getInstance().build("/app/comment/submit").navigation(this, LoginNavigationCallback())
}

/**
 * Unlike showWebView, which defaults to JustFinish, this passes NavigateToTarget to the comment
 * history screen under the loginNavigationType key.
 */
fun Context.toCommentHistoryView() {
    ARouter.getInstance().build("/app/comment/history")
        .withParcelable("loginNavigationType", LoginNavigationType.NavigateToTarget)
        .navigation(this, LoginNavigationCallback())
}

fun Context.toSupportTeacherView() {
    ARouter.getInstance().build("/app/teacher/support").navigation(this, LoginNavigationCallback())
}

fun Context.toCSActListView() {
    ARouter.getInstance().build("/app/csact/list").navigation(this, LoginNavigationCallback())
}

fun Context.toCSActListDetailView(actId: String) {
    ARouter.getInstance().build("/app/csact/detail")
        .withString("bk_act_id", actId)
        .navigation(this, LoginNavigationCallback())
}

/**
 * Sends the activity id, the involvement id and the full child activity list as a parcelable
 * ArrayList, so the modify screen starts from the current selection.
 */
fun Context.toCsActModifyChildActView(
    actId: String,
    involveId: String,
    childActList: ArrayList<ChildCSActInfo>
) {
    ARouter.getInstance().build("/app/csact/modify_child_act")
        .withString("bk_act_id", actId)
        .withString("bk_involve_id", involveId)
        .withParcelableArrayList("bk_child_act_info", childActList)
        .navigation(this, LoginNavigationCallback())
}

/**
 * Combines a result request with the login callback. The sign-up screen's result comes back to
 * this Activity's onActivityResult under requestCode.
 */
fun Activity.toCSActSignUpView(actInfo: CSActInfo, childActListInfo: ArrayList<ChildCSActInfo>, requestCode: Int) {
    ARouter.getInstance().build("/app/csact/signUpInfo")
        .withParcelable("bk_act_info", actInfo)
        .withParcelableArrayList("bk_child_act_list_info", childActListInfo)
        .navigation(this, requestCode, LoginNavigationCallback())
}

fun Context.toCSActAskForLeaveView(actInfo: CSActInfo) {
    ARouter.getInstance().build("/app/csact/askForLeave")
        .withParcelable("bk_act_info", actInfo)
        .navigation(this, LoginNavigationCallback())
}

fun Context.toCSActEvaluateView(actInfo: CSActInfo) {
    ARouter.getInstance().build("/app/csact/evaluate")
        .withParcelable("bk_act_info", actInfo)
        .navigation(this, LoginNavigationCallback())
}

fun Context.toUnionLotteryListView() {
    ARouter.getInstance().build("/app/union/lottery/list").navigation(this, LoginNavigationCallback())
}

fun Context.toUnionLotteryView(info: UnionLotteryInfo) {
    ARouter.getInstance().build("/app/union/lottery/detail")
        .withParcelable("bk_info", info)
        .navigation(this, LoginNavigationCallback())
}

fun Context.toFestivalWelfareView() {
    ARouter.getInstance().build("/app/festival/welfare/list").navigation(this, LoginNavigationCallback())
}

fun Context.toSelectGiftPackageViewNew(info: FestivalWelfare) {
    ARouter.getInstance().build("/app/festival/welfare/selectgiftnew")
        .withParcelable("bk_info", info)
        .navigation(this, LoginNavigationCallback())
}

fun Context.toFestivalWelfareDetailView(info: FestivalWelfare) {
    ARouter.getInstance().build("/app/festival/welfare/detail")
        .withParcelable("bk_info", info)
        .navigation(this, LoginNavigationCallback())
}

fun Context.toSelectGiftPackageView(info: FestivalWelfare) {
    ARouter.getInstance().build("/app/festival/welfare/selectgift")
        .withParcelable("bk_info", info)
        .navigation(this, LoginNavigationCallback())
}

/**
 * The older flow carries both the welfare and the chosen gift package. toConfirmOrderActivityNew
 * opens a separate route with the welfare alone.
 */
fun Context.toConfirmOrderActivity(festivalWelfare: FestivalWelfare, giftPackage: GiftPackage) {
    ARouter.getInstance().build("/app/festival/welfare/confirmOrder")
        .withParcelable("bk_festival_welfare", festivalWelfare)
        .withParcelable("bk_gift_package", giftPackage)
        .navigation(this, LoginNavigationCallback())
}

fun Context.toConfirmOrderActivityNew(festivalWelfare: FestivalWelfare) {
    ARouter.getInstance().build("/app/festival/welfare/confirmOrdernew")
        .withParcelable("bk_festival_welfare", festivalWelfare)
        .navigation(this, LoginNavigationCallback())
}

/**
 * Shares the getSuccess route with toCreateOrderSuccessViewNew. That variant omits
 * bk_gift_package, so the success screen must cope with that extra being absent.
 */
fun Context.toCreateOrderSuccessView(festivalWelfare: FestivalWelfare, giftPackage: GiftPackage) {
    ARouter.getInstance().build("/app/festival/welfare/getSuccess")
        .withParcelable("bk_festival_welfare", festivalWelfare)
        .withParcelable("bk_gift_package", giftPackage)
        .navigation(this, LoginNavigationCallback())
}

fun Context.toCreateOrderSuccessViewNew(festivalWelfare: FestivalWelfare) {
    ARouter.getInstance().build("/app/festival/welfare/getSuccess")
        .withParcelable("bk_festival_welfare", festivalWelfare)
        .navigation(this, LoginNavigationCallback())
}

// 显示收货地址列表
fun Activity.showAddressListViewForResult(requestCode: Int) {
    // Opens the address list for a result, with no login callback; the chosen address returns to
    // this Activity's onActivityResult under requestCode.
    ARouter.getInstance().build("/app/user/address").navigation(this, requestCode)
}

// 礼包兑换记录
fun Context.toFestivalWelfareRecordView(festivalWelfare: FestivalWelfare, giftPackage: GiftPackage? = null) {
    // The gift package defaults to null and is put under bk_gift_package even when null.
    ARouter.getInstance().build("/app/festival/welfare/record")
        .withParcelable("bk_festival_welfare", festivalWelfare)
        .withParcelable("bk_gift_package", giftPackage)
        .navigation(this, LoginNavigationCallback())
}

// 礼包兑换记录
fun Context.toFestivalWelfareRecordViewNew(festivalWelfare: FestivalWelfare) {
    ARouter.getInstance().build("/app/festival/welfare/recordnew")
        .withParcelable("bk_festival_welfare", festivalWelfare)
        .navigation(this, LoginNavigationCallback())
}

// 理财服务
fun Context.toFinancialServiceView() {
    // The token and mobile are read from UserRepo at call time. Either can be null when nothing is
    // stored, and null is passed on to financialServiceUrl as is.
    showWebView(
        UrlConstant.financialServiceUrl(UserRepo.getToken()?.token, UserRepo.getUserInfo()?.mobile),
        resources.getString(R.string.financial_service)
    )
}

// 工会通知列表
fun Context.toWorkNotificationView() {
    ARouter.getInstance().build("/app/union/worknotification").navigation(this, LoginNavigationCallback())
}

// 工会通知详情
fun Context.toWorkNotificationDetailView(workNotification: WorkNotification) {
    ARouter.getInstance().build("/app/union/worknotification/detail")
        .withParcelable("key_info", workNotification)
        .navigation(this, LoginNavigationCallback())
}

/**
 * Uses its own route but passes url and title extras in the same shape as showWebView, with the
 * title resolved from resources.
 */
fun Context.toLikeChannelView() {
    ARouter.getInstance().build("/app/likeChannel")
        .withString("url", UrlConstant.LIKE_URL)
        .withString("title", resources.getString(R.string.like_channel))
        .navigation(this, LoginNavigationCallback())
}

/**
 * Same pattern as toLikeChannelView, with a different route, URL and title string.
 */
fun Context.toTeacherReadView() {
    ARouter.getInstance().build("/app/teacher/read")
        .withString("url", UrlConstant.HSYD_URL)
        .withString("title", resources.getString(R.string.hsyd))
        .navigation(this, LoginNavigationCallback())
}

// 读书卡使用中 模块
fun Context.toCardListView() {
    // Card list entry; the card detail helper below passes the chosen CardInfo under bk_info.
    ARouter.getInstance().build("/app/card/list").navigation(this, LoginNavigationCallback())
}

fun Context.toCardDetailView(cardInfo: CardInfo) {
    ARouter.getInstance().build("/app/card/detail")
        .withParcelable("bk_info", cardInfo)
        .navigation(this, LoginNavigationCallback())
}

fun Context.toIdentityRightsView() {
    showWebView(
        UrlConstant.IDENTITY_RIGHTS_URL,
        resources.getString(R.string.identity_rights)
    )
}

/**
 * Opens a different URL from toIdentityRightsView but reuses the same identity_rights title
 * string.
 */
fun Context.toBookIdentityRightsView() {
    showWebView(
        UrlConstant.BOOK_IDENTITY_RIGHTS_URL,
        resources.getString(R.string.identity_rights)
    )
}

fun Context.toGoOutView() {
    // Chooses the target by checking whether a package is installed. When it is, the fixed deep
    // link below is opened with ACTION_VIEW.
    if (PackageUtils.isAppInstalled(this, "com.unionpay")) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("upwallet://rn/rnhtmlridingcode")))
    } else {
        // Fallback when the package is absent: OUTDOOR_URL is opened in the system browser instead
        // of the in-app web view.
        openSysBrowser(UrlConstant.OUTDOOR_URL)
    }
}

fun Context.openReadMiniApp(originalId: String, path: String?) {
    // A new WeChat API instance is created on every call; the final true argument asks the SDK to
    // check the app signature.
    val wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
    // Without WeChat installed the user only sees a toast, and no registration or request is
    // attempted.
    if (!wxApi.isWXAppInstalled) {
        ToastUtils.showToast("没有安装微信,请先安装微信!")
    } else {
        // 将该app注册到微信
        if (wxApi.registerApp("YOUR_WECHAT_APP_ID")) {
            // Reached only when registerApp returned true. If registration fails, the function
            // ends silently with no toast and no request.
            val req = WXLaunchMiniProgram.Req()
            req.userName = originalId // 填小程序原始id
            // Both null and "" skip the path assignment, so either one leaves the request to open
            // the mini program's default page.
            if (!path.isNullOrEmpty()) {
                req.path = path  // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
            }
            req.miniprogramType = 0 // 0 为正式版
            // The result of sendReq is ignored, so a request that WeChat refuses gives the user no
            // feedback here.
            wxApi.sendReq(req)
        }
    }
}

// 积分中心
fun Context.toIntegralCenterMain(){
    ARouter.getInstance().build("/app/integralcenter/main").navigation(this, LoginNavigationCallback())
}

// 积分排名
fun Context.toIntegralCenterRank(myIntegralNum: Int) {
    // Forwards the caller's current integral count under key_integral_num; the detail helper below
    // uses the same key for its route.
    ARouter.getInstance().build("/app/integralcenter/rank")
        .withInt("key_integral_num", myIntegralNum)
        .navigation(this, LoginNavigationCallback())
}

// 可使用积分详情
fun Context.toIntegralCenterDetail(myIntegralNum: Int) {
    ARouter.getInstance().build("/app/integralcenter/detail")
        .withInt("key_integral_num", myIntegralNum)
        .navigation(this, LoginNavigationCallback())
}

// 消息中心
fun Context.toMsgCenterSessionList() {
    ARouter.getInstance().build("/app/messageCenter/sessionList").navigation(this, LoginNavigationCallback())
}

/**
 * Passes the selected message type together with the overall unread count, so the content list
 * gets both numbers from the session list.
 */
fun Context.toMsgCenterContentList(messageType: Int, totalUnread: Int) {
    ARouter.getInstance().build("/app/messageCenter/contentList")
        .withInt("message_type", messageType)
        .withInt("total_unread", totalUnread)
        .navigation(this, LoginNavigationCallback())
}

/**
 * Plain route launch with no extras; the target screen gets nothing beyond the route itself.
 */
fun Context.toHealthyLifeMain() {
    ARouter.getInstance().build("/app/healthylife/main").navigation(this, LoginNavigationCallback())
}
