package com.amap.api.services.district;

/** Stand-in for AMap search's DistrictSearch. */
public class DistrictSearch {

    public interface OnDistrictSearchListener {
    }
}
