/*
 * Sets up the Umeng analytics and push SDK and decides where a tapped push notification leads.
 * preInit and init both take the app key and channel, and init also starts push. Push setup
 * installs the message and click handlers, registers the device, and registers the vendor push
 * channels in the main process only. A successful registration stores any non-empty device token
 * through UserRepo. A notification tap reaches dealWithClickAction, which reads a MessageInfo from
 * the message's data extra and opens MainActivity together with a screen chosen by its post type.
 * onEnablePush and onDisablePush switch push on or off and only log the outcome.
 */
package com.obtetec.alateacher.ui.push.helper;

import android.app.ActivityManager;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.obtetec.alateacher.Config;
import com.obtetec.alateacher.data.bean.base.SimpleEvent;
import com.obtetec.alateacher.data.repository.TbStudyType;
import com.obtetec.alateacher.data.repository.UserRepo;
import com.obtetec.alateacher.ui.base.webview.WebViewActivity;
import com.obtetec.alateacher.ui.constants.TagManager;
import com.obtetec.alateacher.ui.csactivity.list.CSActActivity;
import com.obtetec.alateacher.ui.democracy.questionnaire.QuestionnaireListActivity;
import com.obtetec.alateacher.ui.festivalwelfare.list.FestivalWelfareListActivity;
import com.obtetec.alateacher.ui.lottery.record.LotteryRecordActivity;
import com.obtetec.alateacher.ui.main.MainActivity;
import com.obtetec.alateacher.ui.mine.ProfileDetailActivity;
import com.obtetec.alateacher.ui.push.bean.MessageInfo;
import com.obtetec.alateacher.ui.quiz.list.QuizListActivity;
import com.obtetec.alateacher.ui.tbstudy.TbStudyListActivity;
import com.obtetec.alateacher.ui.union.approval.UnionApprovalListActivity;
import com.obtetec.alateacher.ui.union.worknotification.WorkNotificationListActivity;
import com.obtetec.alateacher.ui.unionlottery.UnionLotteryListActivity;
import com.obtetec.alateacher.utils.GsonUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import java.util.List;
import java.util.Map;

import org.android.agoo.honor.HonorRegister;
import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;
import org.greenrobot.eventbus.EventBus;

import welvania.log.argos.Argos;

/**
 *  初始化
 *
 */
public class UmInitConfig {

    /**
     * Passes only the app key and channel. init below passes these again, adds the device type and
     * message secret, and then starts push.
     */
    public static void preInit(Context context){
        UMConfigure.preInit(context, UmInitConstants.APP_KEY, UmInitConstants.CHANNEL);
    }

    public static void init(Context context){
        // Unlike preInit, this call also passes the phone device type and the message secret, and
        // push setup follows right after it.
        UMConfigure.init(context, UmInitConstants.APP_KEY, UmInitConstants.CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, UmInitConstants.MESSAGE_SECRET);
        /**友盟推送初始化*/
        initUpush(context);
        UMConfigure.setProcessEvent(true);
        /**页面采集设为AUTO模式*/
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * 初始化友盟推送
     * @param context
     */
    private static void initUpush(Context context) {
        // pushSetting runs first, so the message and click handlers are installed before
        // registration starts.
        PushAgent mPushAgent = PushAgent.getInstance(context);
        pushSetting(context);
        mPushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Argos.INSTANCE.d("push deviceToken --> " + deviceToken);
                // Only a non-empty token is passed to UserRepo, and TextUtils.isEmpty treats null
                // and "" alike.
                if (!TextUtils.isEmpty(deviceToken)){
                    UserRepo.Companion.updateDeviceToken(deviceToken);
                }
            }
            @Override
            public void onFailure(String errCode, String errDesc) {
                // A failed registration is only logged, and no retry is made here.
                Argos.INSTANCE.d("push register failure：--> code:" + errCode + ",desc:" + errDesc);
            }
        });
        // Vendor channels are registered only in the main process, while the register call above
        // runs in every process that calls init.
        if (UMUtils.isMainProgress(context)) {
            registerDeviceChannel(context);
        }

    }

    /**
     * Each vendor registrar gets its own app credentials from UmInitConstants. HuaWeiRegister
     * takes the application context, and VivoRegister and HonorRegister take only the context.
     */
    private static void registerDeviceChannel(Context context) {
        //小米通道
        MiPushRegistar.register(context, UmInitConstants.MI_ID, UmInitConstants.MI_KEY);
        //华为通道
        HuaWeiRegister.register(context.getApplicationContext());
        //魅族通道
        MeizuRegister.register(context, UmInitConstants.MEI_ZU_ID, UmInitConstants.MEI_ZU_KEY);
        //OPPO通道
        OppoRegister.register(context, UmInitConstants.OPPO_KEY, UmInitConstants.OPPO_SECRET);
        //Vivo通道
        VivoRegister.register(context);
        //荣耀通道
        HonorRegister.register(context);
    }


    private static void pushSetting(Context context) {
        final PushAgent mPushAgent = PushAgent.getInstance(context);
        //设置通知数量
        mPushAgent.setDisplayNotificationNumber(0);
        //消息接收处理
        mPushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithNotificationMessage(Context context, UMessage uMessage) {
                super.dealWithNotificationMessage(context, uMessage);
                // Posts a RECEIVE_NEW_MSG_UPDATE event on the default EventBus when a notification
                // message arrives, so subscribers can refresh. Custom messages post nothing.
                EventBus.getDefault().post(new SimpleEvent(TagManager.RECEIVE_NEW_MSG_UPDATE));
                Argos.INSTANCE.d("push notification receiver: --> " + uMessage.getRaw().toString());
            }

            @Override
            public Notification getNotification(Context context, UMessage uMessage) {
              return  super.getNotification(context,uMessage);
            }
            @Override
            public void dealWithCustomMessage(Context context, UMessage uMessage) {
                super.dealWithCustomMessage(context, uMessage);
                Argos.INSTANCE.d("push custom receiver: --> " + uMessage.getRaw().toString());
            }
        });

        //消息点击处理
        mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void openActivity(Context context, UMessage uMessage) {
                // openActivity and dismissNotification keep the SDK's default behavior and only
                // add a log line.
                super.openActivity(context, uMessage);

                Argos.INSTANCE.d("push click openActivity: --> " + uMessage.getRaw().toString());
            }

            @Override
            public void launchApp(Context context, UMessage uMessage) {
                // launchApp skips the SDK's default launch and routes the tap through
                // dealWithClickAction. The user lands on MainActivity, plus the screen picked from
                // the data extra when one matches.
                dealWithClickAction(context, uMessage);
                Argos.INSTANCE.d("push click launchApp: --> " + uMessage.getRaw().toString());
            }

            @Override
            public void dismissNotification(Context context, UMessage uMessage) {
                super.dismissNotification(context, uMessage);
                Argos.INSTANCE.d("push click dismissNotification: --> " + uMessage.getRaw().toString());
            }

            @Override
            public void dealWithCustomAction(Context context, UMessage uMessage) {
                // Custom click actions are only logged, and because super is not called, no
                // default action runs for them.
                Argos.INSTANCE.d("push click dealWithCustomAction: --> " + uMessage.getRaw().toString());
            }
        });
    }

    /**
     *
     * desc   : 通知栏跳转首页，并且跳转到推送消息指向的特定页面，默认通过Intent传参
     *
     * @param : [context, uMessage]
     */
    public static void dealWithClickAction(Context context, UMessage uMessage) {
        // Only the entry keyed data is acted on, and other keys are skipped. Map keys are unique,
        // so at most one launch happens per message. If that value is empty or Gson cannot turn it
        // into a MessageInfo, the method returns without opening anything.
        Map<String, String> extra = uMessage.extra;
        for (Map.Entry<String, String> item : extra.entrySet()) {
            String key = item.getKey();
            String jsonString = item.getValue();
            if (key.equals("data")) {
                if (TextUtils.isEmpty(jsonString)) return;
                MessageInfo messageInfo = GsonUtils.GsonToBean(jsonString, MessageInfo.class);
                if (messageInfo == null) return;

                //设置首页的intent
                Intent homeIntent = new Intent();
                homeIntent.setClass(context, MainActivity.class);
                // The context passed in may not be an Activity, and Android requires
                // FLAG_ACTIVITY_NEW_TASK to start an activity from any other kind of context.
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Intent clickIntent = null;
                // Maps postType to a target screen. For example, 3 opens TbStudyListActivity with
                // UnionVoiceType, and 5 and 8 open the same list with PolicyType and TeacherStyle.
                // Values with no case, such as 4, 6, 7 or 10, leave clickIntent null, so only
                // MainActivity opens.
                switch (messageInfo.getPostType()) {
                    case 1:
                        //教师请示
                        clickIntent = new Intent();
                        // Types 1, 12, 15, 16 and 20 all open UnionApprovalListActivity with no
                        // extras.
                        clickIntent.setClass(context, UnionApprovalListActivity.class);
                        break;
                    case 2:
                        //节日慰问
                        clickIntent = new Intent();
                        clickIntent.setClass(context, FestivalWelfareListActivity.class);
                        break;
                    case 3:
                        //工会公告
                        clickIntent = new Intent();
                        // The list kind is sent in the bundle_key_tb_study_type extra as one of
                        // the TbStudyType singleton objects. Those objects must be Serializable or
                        // Parcelable for putExtra to accept them.
                        clickIntent.putExtra("bundle_key_tb_study_type", TbStudyType.UnionVoiceType.INSTANCE);
                        clickIntent.setClass(context, TbStudyListActivity.class);
                        break;
                    case 5:
                        //政策制度
                        clickIntent = new Intent();
                        clickIntent.putExtra("bundle_key_tb_study_type", TbStudyType.PolicyType.INSTANCE);
                        clickIntent.setClass(context, TbStudyListActivity.class);
                        break;
                    case 8:
                        //教师风采
                        clickIntent = new Intent();
                        clickIntent.putExtra("bundle_key_tb_study_type", TbStudyType.TeacherStyle.INSTANCE);
                        clickIntent.setClass(context, TbStudyListActivity.class);
                        break;
                    case 9:
                        //问卷调查
                        clickIntent = new Intent();
                        clickIntent.setClass(context, QuestionnaireListActivity.class);
                        break;
                    case 11:
                        //教师诉求
                        clickIntent = new Intent();
                        // Types 11, 13 and 23 through 26 all open WorkNotificationListActivity
                        // without extras.
                        clickIntent.setClass(context, WorkNotificationListActivity.class);
                        break;
                    case 13:
                        //绩效申诉
                        clickIntent = new Intent();
                        clickIntent.setClass(context, WorkNotificationListActivity.class);
                        break;
                    case 14:
                        //活动报名
                        clickIntent = new Intent();
                        clickIntent.setClass(context, UnionLotteryListActivity.class);
                        break;
                    case 12:
                        //教师请示审批
                        clickIntent = new Intent();
                        clickIntent.setClass(context, UnionApprovalListActivity.class);
                        break;
                    case 15:
                        //节日慰问审批
                        clickIntent = new Intent();
                        clickIntent.setClass(context, UnionApprovalListActivity.class);
                        break;
                    case 16:
                        //会员审核
                        clickIntent = new Intent();
                        clickIntent.setClass(context, UnionApprovalListActivity.class);
                        break;
                    case 17:
                        //个人信息
                        clickIntent = new Intent();
                        clickIntent.setClass(context, ProfileDetailActivity.class);
                        break;
                    case 18:
                        //节日慰问审核成功
                        clickIntent = new Intent();
                        clickIntent.setClass(context, FestivalWelfareListActivity.class);
                        break;
                    case 19:
                        //节日慰问人人发放通知
                        clickIntent = new Intent();
                        // LotteryRecordActivity is shared with type 28. The only difference
                        // between the two launches is the bk_type extra, which is 1 here and 2
                        // there.
                        clickIntent.putExtra("bk_type", 1);
                        clickIntent.setClass(context, LotteryRecordActivity.class);
                        break;
                    case 20:
                        //职工信息
                        clickIntent = new Intent();
                        clickIntent.setClass(context, UnionApprovalListActivity.class);
                        break;
                    case 21:
                        //港帮调考报名
                    case 22:
                        //港帮调考审核通知
                        clickIntent = new Intent();
                        clickIntent.setClass(context, CSActActivity.class);
                        break;
                    case 23:
                    case 24:
                    case 25:
                    case 26:
                        //邮件信息
                        clickIntent = new Intent();
                        clickIntent.setClass(context, WorkNotificationListActivity.class);
                        break;
                    case 27:
                        clickIntent = new Intent();
                        clickIntent.setClass(context, QuizListActivity.class);
                        break;
                    case 28:
                        //工会拟奖名单，跳转到抽奖记录
                        clickIntent = new Intent();
                        clickIntent.putExtra("bk_type", 2);
                        clickIntent.setClass(context, LotteryRecordActivity.class);
                        break;
                    case 29:
                        //查看报名人员页面
                        clickIntent = new Intent();
                        // The page URL is built by appending postId to LOOK_SIGN_UP_URL, so a
                        // postId of 42 gives LOOK_SIGN_UP_URL followed by 42. WebViewActivity
                        // receives this URL along with a fixed page title.
                        clickIntent.putExtra("url", Config.UrlConstant.LOOK_SIGN_UP_URL + messageInfo.getPostId());
                        clickIntent.putExtra("title", "查看报名人员");
                        clickIntent.setClass(context, WebViewActivity.class);
                        break;
                }

                //如果没有推送指向，就还在首页，如果有就在启动推送指向界面的时候，同时启动首页，防止按back键退应用的时候，指向界面没有首页
                if (clickIntent == null) {
                    context.startActivity(homeIntent);
                } else {
                    // startActivities puts the last intent on top, so listing homeIntent first and
                    // clickIntent second places the target screen above MainActivity.
                    context.startActivities(new Intent[]{homeIntent, clickIntent});
                }
            }

        }
    }

    /**
     * 开启推送
     * @param context
     */
    public static void onEnablePush(Context context){
        // Enabling is asynchronous, and its result reaches only this callback, which logs it. The
        // caller gets no success or failure signal.
        PushAgent.getInstance(context).enable(new IUmengCallback() {

            @Override
            public void onSuccess() {
                Argos.INSTANCE.d("push 开启推送 success");
            }

            @Override
            public void onFailure(String s, String s1) {
                Argos.INSTANCE.d("push 开启推送 failure：-------->  s:" + s + ",s1:" + s1);
            }
        });
    }

    /**
     * 关闭推送
     * @param context
     */
    public static void onDisablePush(Context context){
        // As in onEnablePush, the callback's outcome is only logged and nothing is returned to the
        // caller.
        PushAgent.getInstance(context).disable(new IUmengCallback() {

            @Override
            public void onSuccess() {
                Argos.INSTANCE.d("push 关闭推送 success");
            }

            @Override
            public void onFailure(String s, String s1) {
                Argos.INSTANCE.d("push 关闭推送 failure：-------->  s:" + s + ",s1:" + s1);
            }
        });
    }

    /**
     * Checks up to 100 running tasks and returns true at the first one whose base or top activity
     * belongs to this app's package. If none match, it returns false.
     */
    private static boolean getCurrentTask(Context context) {
        boolean isAppRunning = false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo info : list) {
            if (info.baseActivity.getPackageName().equals(context.getPackageName()) || info.topActivity.getPackageName().equals(context.getPackageName())) {
                isAppRunning = true;
                break;
            }
        }
        return isAppRunning;
    }
}
