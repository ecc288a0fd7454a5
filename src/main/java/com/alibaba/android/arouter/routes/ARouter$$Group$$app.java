/*
 * Registers the pages of the "app" group with the router by filling a path-keyed table of route
 * descriptions. The single method loadInto receives a map owned by the caller and adds entries to
 * it. Each entry pairs an activity class with its path, the group name "app", an optional table of
 * parameter types, a priority of -1 and an extra value of Integer.MIN_VALUE. Nothing is read or
 * cached here, so the table changes only when the caller invokes loadInto. Calling it again
 * re-puts the same keys with fresh RouteMeta objects rather than adding new ones.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obtetec.alateacher.ui.address.AddressActivity;
import com.obtetec.alateacher.ui.base.webview.WebViewActivity;
import com.obtetec.alateacher.ui.card.CardDetailActivity;
import com.obtetec.alateacher.ui.card.CardListActivity;
import com.obtetec.alateacher.ui.comment.LeaveCommentActivity;
import com.obtetec.alateacher.ui.comment.history.CommentHistoryActivity;
import com.obtetec.alateacher.ui.common.AgreementActivity;
import com.obtetec.alateacher.ui.csactivity.detail.CSActAskForLeaveActivity;
import com.obtetec.alateacher.ui.csactivity.detail.CSActDetailActivity;
import com.obtetec.alateacher.ui.csactivity.detail.CSActEvaluationActivity;
import com.obtetec.alateacher.ui.csactivity.detail.ModifyChildActInfoActivity;
import com.obtetec.alateacher.ui.csactivity.list.CSActActivity;
import com.obtetec.alateacher.ui.csactivity.signup.CSActSignUpActivity;
import com.obtetec.alateacher.ui.democracy.questionnaire.QuestionnaireDetailActivity;
import com.obtetec.alateacher.ui.democracy.questionnaire.QuestionnaireListActivity;
import com.obtetec.alateacher.ui.democracy.questionnaire.QuestionnaireSuccessActivity;
import com.obtetec.alateacher.ui.democracy.vote.detail.VoteDetailActivity;
import com.obtetec.alateacher.ui.democracy.vote.detail.VoteSuccessActivity;
import com.obtetec.alateacher.ui.democracy.vote.list.VoteListActivity;
import com.obtetec.alateacher.ui.festivalwelfare.detail.ConfirmOrderActivity;
import com.obtetec.alateacher.ui.festivalwelfare.detail.ConfirmOrderActivityNew;
import com.obtetec.alateacher.ui.festivalwelfare.detail.FestivalWelfareDetailActivity;
import com.obtetec.alateacher.ui.festivalwelfare.detail.GiftGotSuccessActivity;
import com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift.GiftSelectListActivity;
import com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift.SelectGiftActivity;
import com.obtetec.alateacher.ui.festivalwelfare.list.FestivalWelfareListActivity;
import com.obtetec.alateacher.ui.festivalwelfare.orderrecord.GotRecordActivity;
import com.obtetec.alateacher.ui.festivalwelfare.orderrecord.GotRecordActivityNew;
import com.obtetec.alateacher.ui.healthylife.activity.HealthyLifeMainActivity;
import com.obtetec.alateacher.ui.integralcenter.IntegralCenterDetailActivity;
import com.obtetec.alateacher.ui.integralcenter.IntegralCenterMainActivity;
import com.obtetec.alateacher.ui.integralcenter.IntegralCenterRankActivity;
import com.obtetec.alateacher.ui.likechannel.LikeChannelActivity;
import com.obtetec.alateacher.ui.login.LoginActivity;
import com.obtetec.alateacher.ui.login.LogoffActivity;
import com.obtetec.alateacher.ui.lottery.LotteryActivity;
import com.obtetec.alateacher.ui.lottery.log.LotteryLogListActivity;
import com.obtetec.alateacher.ui.lottery.record.LotteryRecordActivity;
import com.obtetec.alateacher.ui.main.MainActivity;
import com.obtetec.alateacher.ui.messagecenter.activity.MsgContentListActivity;
import com.obtetec.alateacher.ui.messagecenter.activity.MsgSessionListActivity;
import com.obtetec.alateacher.ui.mine.AboutUsActivity;
import com.obtetec.alateacher.ui.mine.ChangeUnionActivity;
import com.obtetec.alateacher.ui.mine.MineActivity;
import com.obtetec.alateacher.ui.mine.ProfileDetailActivity;
import com.obtetec.alateacher.ui.mine.collect.CollectActivity;
import com.obtetec.alateacher.ui.mine.signedupactivity.MyActEvaluationActivity;
import com.obtetec.alateacher.ui.mine.signedupactivity.MyActListActivity;
import com.obtetec.alateacher.ui.quiz.detail.QuizDetailActivity;
import com.obtetec.alateacher.ui.quiz.detail.QuizQuestionResultActivity;
import com.obtetec.alateacher.ui.quiz.list.QuizListActivity;
import com.obtetec.alateacher.ui.register.RegisterActivity;
import com.obtetec.alateacher.ui.register.RegisterInReviewActivity;
import com.obtetec.alateacher.ui.support.SupportTeacherActivity;
import com.obtetec.alateacher.ui.support.SupportTeacherReadActivity;
import com.obtetec.alateacher.ui.support.activity.detail.ActivityDetailActivity;
import com.obtetec.alateacher.ui.support.activity.detail.ConfirmSignUpInfoActivity;
import com.obtetec.alateacher.ui.support.communication.CommunicationListActivity;
import com.obtetec.alateacher.ui.support.insurance.InsuranceListActivity;
import com.obtetec.alateacher.ui.tbstudy.TbStudyListActivity;
import com.obtetec.alateacher.ui.teachwindow.TeachWindowDetailActivity;
import com.obtetec.alateacher.ui.teachwindow.TeachWindowListActivity;
import com.obtetec.alateacher.ui.union.approval.UnionApprovalListActivity;
import com.obtetec.alateacher.ui.union.approval.chieflottery.ChiefLotteryActivity;
import com.obtetec.alateacher.ui.union.worknotification.WorkNotificationDetailActivity;
import com.obtetec.alateacher.ui.union.worknotification.WorkNotificationListActivity;
import com.obtetec.alateacher.ui.unionlottery.UnionLotteryListActivity;
import com.obtetec.alateacher.ui.unionlottery.detail.UnionLotteryActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements the library's route-group contract for the "app" group. The class has no fields, so
 * each call to loadInto depends only on the map passed in, and one instance can serve any number
 * of calls.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Puts one RouteMeta per path into atlas and returns nothing. The argument must be a non-null
   * map that accepts puts, or the first put throws. Keys are the mixed-case paths callers navigate
   * with, while the path stored inside each RouteMeta is the same text lowercased. For example,
   * key "/app/aboutUs" holds a RouteMeta whose path is "/app/aboutus". An existing key in atlas is
   * replaced without warning, so a path already put under the same string by an earlier call is
   * overwritten by this one.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Arguments to build are, in order: route type, destination class, stored path, group,
    // parameter-type map (null when no typed extras are declared), priority and extra. Every entry
    // below passes RouteType.ACTIVITY and the group "app", matching the first path segment.
    atlas.put("/app/aboutUs", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/app/aboutus", "app", null, -1, -2147483648));
    atlas.put("/app/activity/detail", RouteMeta.build(RouteType.ACTIVITY, ActivityDetailActivity.class, "/app/activity/detail", "app", null, -1, -2147483648));
    atlas.put("/app/activity/signup/confirm", RouteMeta.build(RouteType.ACTIVITY, ConfirmSignUpInfoActivity.class, "/app/activity/signup/confirm", "app", null, -1, -2147483648));
    // Camel-case segments such as "agreementAndPolicy" stay in the key but become
    // "/app/agreementandpolicy" in the stored path. A comparison against the stored path therefore
    // needs the lowercase form, while a map lookup needs the original casing.
    atlas.put("/app/agreementAndPolicy", RouteMeta.build(RouteType.ACTIVITY, AgreementActivity.class, "/app/agreementandpolicy", "app", null, -1, -2147483648));
    atlas.put("/app/card/detail", RouteMeta.build(RouteType.ACTIVITY, CardDetailActivity.class, "/app/card/detail", "app", null, -1, -2147483648));
    atlas.put("/app/card/list", RouteMeta.build(RouteType.ACTIVITY, CardListActivity.class, "/app/card/list", "app", null, -1, -2147483648));
    atlas.put("/app/comment/history", RouteMeta.build(RouteType.ACTIVITY, CommentHistoryActivity.class, "/app/comment/history", "app", null, -1, -2147483648));
    atlas.put("/app/comment/submit", RouteMeta.build(RouteType.ACTIVITY, LeaveCommentActivity.class, "/app/comment/submit", "app", null, -1, -2147483648));
    atlas.put("/app/communication/list", RouteMeta.build(RouteType.ACTIVITY, CommunicationListActivity.class, "/app/communication/list", "app", null, -1, -2147483648));
    // The six csact routes share the "/app/csact/" prefix but are independent keys. A lookup of
    // "/app/csact" alone matches none of them, because map lookups compare whole strings.
    atlas.put("/app/csact/askForLeave", RouteMeta.build(RouteType.ACTIVITY, CSActAskForLeaveActivity.class, "/app/csact/askforleave", "app", null, -1, -2147483648));
    atlas.put("/app/csact/detail", RouteMeta.build(RouteType.ACTIVITY, CSActDetailActivity.class, "/app/csact/detail", "app", null, -1, -2147483648));
    atlas.put("/app/csact/evaluate", RouteMeta.build(RouteType.ACTIVITY, CSActEvaluationActivity.class, "/app/csact/evaluate", "app", null, -1, -2147483648));
    atlas.put("/app/csact/list", RouteMeta.build(RouteType.ACTIVITY, CSActActivity.class, "/app/csact/list", "app", null, -1, -2147483648));
    atlas.put("/app/csact/modify_child_act", RouteMeta.build(RouteType.ACTIVITY, ModifyChildActInfoActivity.class, "/app/csact/modify_child_act", "app", null, -1, -2147483648));
    atlas.put("/app/csact/signUpInfo", RouteMeta.build(RouteType.ACTIVITY, CSActSignUpActivity.class, "/app/csact/signupinfo", "app", null, -1, -2147483648));
    // ConfirmOrderActivity and ConfirmOrderActivityNew sit under keys that differ only by the
    // trailing "new", so both screens stay reachable and a caller picks one by that suffix. The
    // stored path of the second becomes "/app/festival/welfare/confirmordernew", with both the
    // capital O and the suffix folded into one lowercase segment.
    atlas.put("/app/festival/welfare/confirmOrder", RouteMeta.build(RouteType.ACTIVITY, ConfirmOrderActivity.class, "/app/festival/welfare/confirmorder", "app", null, -1, -2147483648));
    atlas.put("/app/festival/welfare/confirmOrdernew", RouteMeta.build(RouteType.ACTIVITY, ConfirmOrderActivityNew.class, "/app/festival/welfare/confirmordernew", "app", null, -1, -2147483648));
    atlas.put("/app/festival/welfare/detail", RouteMeta.build(RouteType.ACTIVITY, FestivalWelfareDetailActivity.class, "/app/festival/welfare/detail", "app", null, -1, -2147483648));
    atlas.put("/app/festival/welfare/getSuccess", RouteMeta.build(RouteType.ACTIVITY, GiftGotSuccessActivity.class, "/app/festival/welfare/getsuccess", "app", null, -1, -2147483648));
    atlas.put("/app/festival/welfare/list", RouteMeta.build(RouteType.ACTIVITY, FestivalWelfareListActivity.class, "/app/festival/welfare/list", "app", null, -1, -2147483648));
    // The same pairing holds for order records: "record" opens GotRecordActivity and "recordnew"
    // opens GotRecordActivityNew. These are two keys in the map, not one screen with two names.
    atlas.put("/app/festival/welfare/record", RouteMeta.build(RouteType.ACTIVITY, GotRecordActivity.class, "/app/festival/welfare/record", "app", null, -1, -2147483648));
    atlas.put("/app/festival/welfare/recordnew", RouteMeta.build(RouteType.ACTIVITY, GotRecordActivityNew.class, "/app/festival/welfare/recordnew", "app", null, -1, -2147483648));
    // Here the class names do not follow the keys. "selectgift" opens SelectGiftActivity, but
    // "selectgiftnew" opens GiftSelectListActivity, so finding a route by class name means
    // searching the destination argument rather than the path.
    atlas.put("/app/festival/welfare/selectgift", RouteMeta.build(RouteType.ACTIVITY, SelectGiftActivity.class, "/app/festival/welfare/selectgift", "app", null, -1, -2147483648));
    atlas.put("/app/festival/welfare/selectgiftnew", RouteMeta.build(RouteType.ACTIVITY, GiftSelectListActivity.class, "/app/festival/welfare/selectgiftnew", "app", null, -1, -2147483648));
    atlas.put("/app/healthylife/main", RouteMeta.build(RouteType.ACTIVITY, HealthyLifeMainActivity.class, "/app/healthylife/main", "app", null, -1, -2147483648));
    // MainActivity is reached only through "/app/homepage", the one key in this method that points
    // at it.
    atlas.put("/app/homepage", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/homepage", "app", null, -1, -2147483648));
    atlas.put("/app/insurance/list", RouteMeta.build(RouteType.ACTIVITY, InsuranceListActivity.class, "/app/insurance/list", "app", null, -1, -2147483648));
    atlas.put("/app/integralcenter/detail", RouteMeta.build(RouteType.ACTIVITY, IntegralCenterDetailActivity.class, "/app/integralcenter/detail", "app", null, -1, -2147483648));
    atlas.put("/app/integralcenter/main", RouteMeta.build(RouteType.ACTIVITY, IntegralCenterMainActivity.class, "/app/integralcenter/main", "app", null, -1, -2147483648));
    atlas.put("/app/integralcenter/rank", RouteMeta.build(RouteType.ACTIVITY, IntegralCenterRankActivity.class, "/app/integralcenter/rank", "app", null, -1, -2147483648));
    atlas.put("/app/likeChannel", RouteMeta.build(RouteType.ACTIVITY, LikeChannelActivity.class, "/app/likechannel", "app", null, -1, -2147483648));
    // "/app/lottery" is a complete key on its own and also a prefix of "/app/lottery/log/list" and
    // "/app/lottery/record". Each of the three resolves to its own activity, since a put or get on
    // the map matches the full string.
    atlas.put("/app/lottery", RouteMeta.build(RouteType.ACTIVITY, LotteryActivity.class, "/app/lottery", "app", null, -1, -2147483648));
    atlas.put("/app/lottery/log/list", RouteMeta.build(RouteType.ACTIVITY, LotteryLogListActivity.class, "/app/lottery/log/list", "app", null, -1, -2147483648));
    atlas.put("/app/lottery/record", RouteMeta.build(RouteType.ACTIVITY, LotteryRecordActivity.class, "/app/lottery/record", "app", null, -1, -2147483648));
    // Both message-center keys keep "messageCenter" in camel case. Their stored paths are
    // lowercased to "/app/messagecenter/...".
    atlas.put("/app/messageCenter/contentList", RouteMeta.build(RouteType.ACTIVITY, MsgContentListActivity.class, "/app/messagecenter/contentlist", "app", null, -1, -2147483648));
    atlas.put("/app/messageCenter/sessionList", RouteMeta.build(RouteType.ACTIVITY, MsgSessionListActivity.class, "/app/messagecenter/sessionlist", "app", null, -1, -2147483648));
    atlas.put("/app/mine", RouteMeta.build(RouteType.ACTIVITY, MineActivity.class, "/app/mine", "app", null, -1, -2147483648));
    atlas.put("/app/questionnaire/detail", RouteMeta.build(RouteType.ACTIVITY, QuestionnaireDetailActivity.class, "/app/questionnaire/detail", "app", null, -1, -2147483648));
    atlas.put("/app/questionnaire/list", RouteMeta.build(RouteType.ACTIVITY, QuestionnaireListActivity.class, "/app/questionnaire/list", "app", null, -1, -2147483648));
    atlas.put("/app/questionnaire/success", RouteMeta.build(RouteType.ACTIVITY, QuestionnaireSuccessActivity.class, "/app/questionnaire/success", "app", null, -1, -2147483648));
    atlas.put("/app/quiz/detail", RouteMeta.build(RouteType.ACTIVITY, QuizDetailActivity.class, "/app/quiz/detail", "app", null, -1, -2147483648));
    atlas.put("/app/quiz/list", RouteMeta.build(RouteType.ACTIVITY, QuizListActivity.class, "/app/quiz/list", "app", null, -1, -2147483648));
    atlas.put("/app/quiz/result", RouteMeta.build(RouteType.ACTIVITY, QuizQuestionResultActivity.class, "/app/quiz/result", "app", null, -1, -2147483648));
    // The read page and the support page sit under "/app/teacher/". Their classes live in a
    // different package, ui.support, so the path segment does not mirror the package layout.
    atlas.put("/app/teacher/read", RouteMeta.build(RouteType.ACTIVITY, SupportTeacherReadActivity.class, "/app/teacher/read", "app", null, -1, -2147483648));
    atlas.put("/app/teacher/support", RouteMeta.build(RouteType.ACTIVITY, SupportTeacherActivity.class, "/app/teacher/support", "app", null, -1, -2147483648));
    atlas.put("/app/teachwindow/detail", RouteMeta.build(RouteType.ACTIVITY, TeachWindowDetailActivity.class, "/app/teachwindow/detail", "app", null, -1, -2147483648));
    atlas.put("/app/teachwindow/list", RouteMeta.build(RouteType.ACTIVITY, TeachWindowListActivity.class, "/app/teachwindow/list", "app", null, -1, -2147483648));
    atlas.put("/app/union/approval/chiefLottery", RouteMeta.build(RouteType.ACTIVITY, ChiefLotteryActivity.class, "/app/union/approval/chieflottery", "app", null, -1, -2147483648));
    atlas.put("/app/union/approval/list", RouteMeta.build(RouteType.ACTIVITY, UnionApprovalListActivity.class, "/app/union/approval/list", "app", null, -1, -2147483648));
    atlas.put("/app/union/lottery/detail", RouteMeta.build(RouteType.ACTIVITY, UnionLotteryActivity.class, "/app/union/lottery/detail", "app", null, -1, -2147483648));
    atlas.put("/app/union/lottery/list", RouteMeta.build(RouteType.ACTIVITY, UnionLotteryListActivity.class, "/app/union/lottery/list", "app", null, -1, -2147483648));
    // The list screen uses the bare "/app/union/worknotification" key, and the detail screen adds
    // "/detail" beneath it. Both are separate entries, and the detail put does not replace the
    // list put.
    atlas.put("/app/union/worknotification", RouteMeta.build(RouteType.ACTIVITY, WorkNotificationListActivity.class, "/app/union/worknotification", "app", null, -1, -2147483648));
    atlas.put("/app/union/worknotification/detail", RouteMeta.build(RouteType.ACTIVITY, WorkNotificationDetailActivity.class, "/app/union/worknotification/detail", "app", null, -1, -2147483648));
    // The key "/app/unionvoice/list" leads to TbStudyListActivity. The path and the class name
    // share no words, so this route is found by the path string, not by anything derived from the
    // class.
    atlas.put("/app/unionvoice/list", RouteMeta.build(RouteType.ACTIVITY, TbStudyListActivity.class, "/app/unionvoice/list", "app", null, -1, -2147483648));
    atlas.put("/app/user/act", RouteMeta.build(RouteType.ACTIVITY, MyActListActivity.class, "/app/user/act", "app", null, -1, -2147483648));
    atlas.put("/app/user/act/evaluate", RouteMeta.build(RouteType.ACTIVITY, MyActEvaluationActivity.class, "/app/user/act/evaluate", "app", null, -1, -2147483648));
    atlas.put("/app/user/address", RouteMeta.build(RouteType.ACTIVITY, AddressActivity.class, "/app/user/address", "app", null, -1, -2147483648));
    atlas.put("/app/user/changeUnion", RouteMeta.build(RouteType.ACTIVITY, ChangeUnionActivity.class, "/app/user/changeunion", "app", null, -1, -2147483648));
    atlas.put("/app/user/collection", RouteMeta.build(RouteType.ACTIVITY, CollectActivity.class, "/app/user/collection", "app", null, -1, -2147483648));
    // The only entry here with a non-null parameter map: it declares the extras
    // "loginNavigationType" and "targetPath", each with the integer type code the router keeps for
    // that extra (10 and 8). The map is built with double-brace initialisation, which defines an
    // anonymous HashMap subclass and fills it in an instance initializer before it is passed to
    // build.
    atlas.put("/app/user/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/user/login", "app", new HashMap<String, Integer>(){{put("loginNavigationType", 10); put("targetPath", 8); }}, -1, -2147483648));
    atlas.put("/app/user/logoff", RouteMeta.build(RouteType.ACTIVITY, LogoffActivity.class, "/app/user/logoff", "app", null, -1, -2147483648));
    atlas.put("/app/user/profile/detail", RouteMeta.build(RouteType.ACTIVITY, ProfileDetailActivity.class, "/app/user/profile/detail", "app", null, -1, -2147483648));
    atlas.put("/app/user/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/app/user/register", "app", null, -1, -2147483648));
    // "inReview" keeps its casing in the key and becomes "inreview" in the stored path. The key
    // sits one level under "/app/user/register" but is looked up independently of it.
    atlas.put("/app/user/register/inReview", RouteMeta.build(RouteType.ACTIVITY, RegisterInReviewActivity.class, "/app/user/register/inreview", "app", null, -1, -2147483648));
    atlas.put("/app/vote/detail", RouteMeta.build(RouteType.ACTIVITY, VoteDetailActivity.class, "/app/vote/detail", "app", null, -1, -2147483648));
    atlas.put("/app/vote/list", RouteMeta.build(RouteType.ACTIVITY, VoteListActivity.class, "/app/vote/list", "app", null, -1, -2147483648));
    atlas.put("/app/vote/success", RouteMeta.build(RouteType.ACTIVITY, VoteSuccessActivity.class, "/app/vote/success", "app", null, -1, -2147483648));
    // This is the last put in the method. Because no key here repeats, the order of the puts does
    // not change which entries the map ends up holding.
    atlas.put("/app/webview", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/app/webview", "app", null, -1, -2147483648));
  }
}
