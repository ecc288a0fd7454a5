/*
 * Receives Umeng push payloads and shows notification-type messages as system notifications.
 * onMessage parses the body extra into a UMessage and routes it by display_type, and custom
 * messages are only logged. Each notification gets a tap intent that opens
 * MyCustomNotificationClickActivity with the raw message JSON and a dismiss intent built by the
 * SDK's handler. After it is posted, the notification is reported to UTrack.
 */
package com.obtetec.alateacher.ui.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import com.obtetec.alateacher.R;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengMessageService;
import com.umeng.message.common.UPushNotificationChannel;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

public class MyCustomMessageService extends UmengMessageService {
    private static final String TAG = "MyCustomMessageService";

    @Override
    public void onMessage(Context context, Intent intent) {
        Log.i(TAG, "onMessage");
        try {
            String message = intent.getStringExtra("body");
            // A missing body or malformed JSON throws here and is caught below, so the message is
            // dropped with only a stack trace.
            UMessage msg = new UMessage(new JSONObject(message));
            if ("notification".equals(msg.display_type)) {
                handleNotificationMessage(msg);
            } else if ("custom".equals(msg.display_type)) {
                handleCustomMessage(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleCustomMessage(UMessage uMessage) {
        Log.i(TAG, "handleCustomMessage: " + uMessage.getRaw().toString());
    }

    private void handleNotificationMessage(UMessage uMessage) {
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // API 26 and later require a channel, so the SDK's default channel id is used.
            NotificationChannel defaultChannel = UPushNotificationChannel.getDefaultMode(this);
            builder = new Notification.Builder(this, defaultChannel.getId());
        } else {
            builder = new Notification.Builder(this);
        }
        builder.setContentTitle(uMessage.title)
                .setContentText(uMessage.text)
                .setTicker(uMessage.ticker)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true);
        Notification notification = builder.getNotification();

        PendingIntent pendingIntent = getClickPendingIntent(this, uMessage);
        notification.deleteIntent = getDismissPendingIntent(this, uMessage);
        notification.contentIntent = pendingIntent;

        // The int cast keeps the low 32 bits of the uptime in milliseconds. Notifications posted
        // at different moments therefore get different ids and stack up instead of replacing each
        // other.
        int id = (int) SystemClock.elapsedRealtime();
        mNotificationManager.notify(id, notification);

        UTrack.getInstance().trackMsgShow(uMessage, notification);
    }

    /**
     * get click pending intent for notification
     * */
    public PendingIntent getClickPendingIntent(Context context, UMessage msg){
        Intent intent = new Intent(context, MyCustomNotificationClickActivity.class);
        intent.setPackage(context.getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("body", msg.getRaw().toString());

        // A time-based request code keeps each notification's PendingIntent distinct, and
        // FLAG_CANCEL_CURRENT cancels any existing matching one before the new one is created.
        int requestCode = (int) System.currentTimeMillis();
        int flag = PendingIntent.FLAG_CANCEL_CURRENT;
        // Android 12 and later reject a PendingIntent that has no mutability flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flag |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivity(context, requestCode, intent, flag);
    }

    /**
     * get dismiss pending intent for notification
     * */
    public PendingIntent getDismissPendingIntent(Context context, UMessage msg){
        // Delete handling comes from the SDK's own handler rather than from a hand-built intent.
        UmengMessageHandler handler =new UmengMessageHandler();
        return handler.getDismissPendingIntent(context, msg);
    }
}
