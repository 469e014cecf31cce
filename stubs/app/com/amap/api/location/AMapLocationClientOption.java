package com.amap.api.location;

/** Stand-in for AMap location's options (not served): how often to locate. */
public class AMapLocationClientOption {

    public enum AMapLocationPurpose { SignIn, Transport, Sport }

    long interval = 2000;

    public void setLocationPurpose(AMapLocationPurpose purpose) {
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }
}
