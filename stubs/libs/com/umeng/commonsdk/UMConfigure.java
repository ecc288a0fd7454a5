// Stand-in for Umeng's analytics SDK (com.umeng.umsdk:common), for this project's build and runs: the served
// jar's bytecode lacks the stack map frames that a JVM verifier needs, and analytics is a remote service that is
// not rebuilt here. It keeps what the app configures and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean logEnabled;
    private static boolean processEvent;
    private static String appKey;
    private static String channel;
    private static boolean initialized;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
        log("preInit " + channelName);
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        appKey = key;
        channel = channelName;
        initialized = true;
        log("init " + channelName + " device type " + deviceType);
    }

    public static void setProcessEvent(boolean enabled) {
        processEvent = enabled;
    }

    public static boolean isInit() {
        return initialized;
    }

    private static void log(String message) {
        if (logEnabled) Log.d("UMConfigure", message);
    }
}
