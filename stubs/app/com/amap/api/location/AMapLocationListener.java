package com.amap.api.location;

/** Stand-in for AMap location's listener (not served). */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
