// Stand-in for the Umeng vendor push channel (org.android.agoo), for this project's build and tests: a receiver
// that hands a message broadcast to it (the message JSON under the "body" extra) to
// com.umeng.message.PushAgent.deliver.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class MeizuPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String body = intent.getStringExtra("body");
        if (body == null) return;
        try {
            PushAgent.getInstance(context).deliver(new UMessage(new JSONObject(body)));
        } catch (JSONException e) {
            Log.w("MeizuPushReceiver", "bad push message", e);
        }
    }
}
