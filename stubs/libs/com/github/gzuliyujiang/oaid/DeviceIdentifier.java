// Stand-in for the Android_CN_OAID library (com.github.gzuliyujiang.oaid), for this project's build and tests.
// Android ID and Widevine ID are read from the platform ("" where it has none); the GUID is a random UUID made
// once and kept in the app's SharedPreferences, so it stays the same across restarts.
package com.github.gzuliyujiang.oaid;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaDrm;
import android.provider.Settings;

import java.util.UUID;

public final class DeviceIdentifier {
    private static final UUID WIDEVINE_UUID = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);
    private static Application application;

    private DeviceIdentifier() {
    }

    public static void register(Application app) {
        application = app;
    }

    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getWidevineID() {
        MediaDrm drm = null;
        try {
            drm = new MediaDrm(WIDEVINE_UUID);
            byte[] bytes = drm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Throwable e) {
            return "";
        } finally {
            if (drm != null) drm.release();
        }
    }

    public static String getGUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("oaid_stand_in", Context.MODE_PRIVATE);
        synchronized (DeviceIdentifier.class) {
            String guid = prefs.getString("guid", null);
            if (guid == null) {
                guid = UUID.randomUUID().toString();
                prefs.edit().putString("guid", guid).apply();
            }
            return guid;
        }
    }
}
