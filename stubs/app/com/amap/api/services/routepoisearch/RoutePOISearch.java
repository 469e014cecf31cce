package com.amap.api.services.routepoisearch;

/** Stand-in for AMap search's RoutePOISearch. */
public class RoutePOISearch {

    public interface OnRoutePOISearchListener {
    }
}
