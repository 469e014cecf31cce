package com.amap.api.services.geocoder;

/** Stand-in for AMap search's GeocodeSearch. */
public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
    }
}
