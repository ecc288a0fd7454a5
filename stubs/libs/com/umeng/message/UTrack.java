// Stand-in for the Umeng push SDK (com.umeng.message), for this project's build and tests. Reporting message
// statistics to the push service is not possible here; trackMsgShow only logs.
package com.umeng.message;

import android.app.Notification;
import android.util.Log;

import com.umeng.message.entity.UMessage;

public class UTrack {
    private static final UTrack INSTANCE = new UTrack();

    private UTrack() {
    }

    public static UTrack getInstance() {
        return INSTANCE;
    }

    public void trackMsgShow(UMessage message, Notification notification) {
        Log.d("UTrack", "message shown: " + message.title);
    }
}
