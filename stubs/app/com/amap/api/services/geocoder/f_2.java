package com.amap.api.services.geocoder;

/** Stand-in for AMap search's GeocodeSearch, under the name the code calls it. */
public class f_2 {

    /** OnGeocodeSearchListener */
    public interface a_2 {
    }
}
