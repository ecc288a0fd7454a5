// Stand-in for the AMap location SDK (com.amap.api.location), for this project's build and tests. There is no
// positioning service here: startLocation reports, on the main thread, the fix that a run has set with
// setCurrentLocation (a copy of it), or an error when none is set or the privacy consent is missing.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    /** Error code reported when no fix is available. */
    public static final int ERROR_NO_FIX = 12;
    /** Error code reported when updatePrivacyShow/updatePrivacyAgree have not both been given true. */
    public static final int ERROR_PRIVACY = 555570;

    private static volatile boolean privacyShown;
    private static volatile boolean privacyAgreed;
    private static volatile AMapLocation currentLocation;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private Runnable pending;

    public AMapLocationClient(Context context) {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    /** Sets the fix every client reports from now on; null means no fix can be had. */
    public static void setCurrentLocation(AMapLocation location) {
        currentLocation = location;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        stopLocation();
        final AMapLocation result;
        AMapLocation fix = currentLocation;
        if (!privacyShown || !privacyAgreed) {
            result = error(ERROR_PRIVACY, "privacy consent not given");
        } else if (fix == null) {
            result = error(ERROR_NO_FIX, "no location available");
        } else {
            result = new AMapLocation(fix.getProvider());
            result.set(fix);
            result.setErrorCode(fix.getErrorCode());
            result.setErrorInfo(fix.getErrorInfo());
            result.setLocationType(fix.getLocationType());
        }
        pending = () -> {
            pending = null;
            if (listener != null) listener.onLocationChanged(result);
        };
        handler.post(pending);
    }

    public void stopLocation() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation error(int code, String info) {
        AMapLocation location = new AMapLocation("lbs");
        location.setErrorCode(code);
        location.setErrorInfo(info);
        return location;
    }
}
