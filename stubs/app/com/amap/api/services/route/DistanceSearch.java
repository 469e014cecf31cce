package com.amap.api.services.route;

/** Stand-in for AMap search's DistanceSearch. */
public class DistanceSearch {

    public static class DistanceQuery {
    }

    public interface OnDistanceSearchListener {
    }
}
