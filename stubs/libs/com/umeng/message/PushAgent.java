// Stand-in for the Umeng push SDK (com.umeng.message), for this project's build and tests. There is no push
// service here: register() gives a device token made once on this device and kept in SharedPreferences, and
// messages reach the app only through the entry points a run calls: deliver(message) hands a message to the
// app's UmengMessageHandler (on the main thread), click(message) and dismiss(message) to its
// UmengNotificationClickHandler. While push is disabled, deliver() drops messages.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile UmengMessageHandler messageHandler = new UmengMessageHandler();
    private volatile UmengNotificationClickHandler clickHandler = new UmengNotificationClickHandler();
    private volatile boolean enabled = true;
    private int displayNotificationNumber;

    private PushAgent(Context context) {
        this.context = context;
    }

    /** One agent per running application: a restarted app starts with a fresh one. */
    public static synchronized PushAgent getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new PushAgent(app);
        }
        return instance;
    }

    public void register(UPushRegisterCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences("upush_stand_in", Context.MODE_PRIVATE);
        String token;
        synchronized (this) {
            token = prefs.getString("device_token", null);
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("device_token", token).apply();
            }
        }
        if (callback != null) callback.onSuccess(token);
    }

    public void enable(IUmengCallback callback) {
        enabled = true;
        if (callback != null) callback.onSuccess();
    }

    public void disable(IUmengCallback callback) {
        enabled = false;
        if (callback != null) callback.onSuccess();
    }

    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        clickHandler = handler;
    }

    /** Hands a message to the app's message handler, by its display_type ("notification" or "custom"). */
    public void deliver(UMessage message) {
        if (!enabled) return;
        main.post(() -> {
            if ("notification".equals(message.display_type)) {
                messageHandler.dealWithNotificationMessage(context, message);
            } else if ("custom".equals(message.display_type)) {
                messageHandler.dealWithCustomMessage(context, message);
            }
        });
    }

    /** The user tapped the message's notification. */
    public void click(UMessage message) {
        main.post(() -> clickHandler.handleMessage(context, message));
    }

    /** The user dismissed the message's notification. */
    public void dismiss(UMessage message) {
        main.post(() -> clickHandler.dismissNotification(context, message));
    }
}
