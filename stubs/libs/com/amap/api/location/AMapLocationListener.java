// Stand-in for the AMap location SDK (com.amap.api.location), for this project's build and tests.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
