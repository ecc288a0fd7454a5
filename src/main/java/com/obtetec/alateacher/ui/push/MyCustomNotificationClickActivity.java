package com.obtetec.alateacher.ui.push;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.obtetec.alateacher.ui.push.helper.UmInitConfig;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

/**
 * Opened by a tap on a notification that MyCustomMessageService showed: the message JSON comes
 * under the "body" extra and is routed like any other notification click.
 */
public class MyCustomNotificationClickActivity extends Activity {
    private static final String TAG = "MyCustomNotificationClickActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            UMessage msg = new UMessage(new JSONObject(getIntent().getStringExtra("body")));
            UmInitConfig.dealWithClickAction(this, msg);
        } catch (Exception e) {
            Log.e(TAG, "click message", e);
        }
        finish();
    }
}
