// Stand-in for the Android_CN_OAID library (com.github.gzuliyujiang.oaid), for this project's build and tests.
// The OAID comes from a phone maker's device-id service, which this stand-in doesn't have: it reports OAID as
// unsupported and empty, so callers fall back to the other ids of DeviceIdentifier.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class DeviceID {
    private DeviceID() {
    }

    public static boolean supportedOAID(Context context) {
        return false;
    }

    public static String getOAID() {
        return "";
    }
}
