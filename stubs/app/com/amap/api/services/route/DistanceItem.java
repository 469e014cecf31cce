package com.amap.api.services.route;

/** Stand-in for AMap search's distance of one origin (not served), in metres. */
public class DistanceItem {

    private final float distance;

    DistanceItem(float distance) {
        this.distance = distance;
    }

    public float getDistance() {
        return distance;
    }
}
