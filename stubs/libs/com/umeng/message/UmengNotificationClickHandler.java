// Stand-in for the Umeng push SDK (com.umeng.message), for this project's build and tests: handles a tapped or
// dismissed notification. handleMessage picks the action by the message's after_open.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

import java.util.Map;

public class UmengNotificationClickHandler {

    public void handleMessage(Context context, UMessage message) {
        if ("go_activity".equals(message.after_open)) {
            openActivity(context, message);
        } else if ("go_custom".equals(message.after_open)) {
            dealWithCustomAction(context, message);
        } else {
            launchApp(context, message);
        }
    }

    /** Starts the activity named in the message, with its extras. */
    public void openActivity(Context context, UMessage message) {
        if (message.activity == null || message.activity.isEmpty()) return;
        Intent intent = new Intent().setClassName(context, message.activity)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        addExtras(intent, message);
        context.startActivity(intent);
    }

    /** Starts the app's launcher activity, with the message's extras. */
    public void launchApp(Context context, UMessage message) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) return;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        addExtras(intent, message);
        context.startActivity(intent);
    }

    public void dismissNotification(Context context, UMessage message) {
    }

    public void dealWithCustomAction(Context context, UMessage message) {
    }

    private static void addExtras(Intent intent, UMessage message) {
        for (Map.Entry<String, String> e : message.extra.entrySet()) {
            intent.putExtra(e.getKey(), e.getValue());
        }
    }
}
