package com.amap.api.services.routepoisearch;

/** Stand-in for AMap search's RoutePOISearch, under the name the code calls it. */
public class b_2 {

    /** OnRoutePOISearchListener */
    public interface a_2 {
    }
}
