package com.amap.api.services.district;

/** Stand-in for AMap search's DistrictSearch, under the name the code calls it. */
public class c_2 {

    /** OnDistrictSearchListener */
    public interface a_2 {
    }
}
