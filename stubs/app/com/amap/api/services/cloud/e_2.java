package com.amap.api.services.cloud;

/** Stand-in for AMap search's CloudSearch, under the name the code calls it. */
public class e_2 {

    /** OnCloudSearchListener */
    public interface a_2 {
    }

    /** Query */
    public static class b_2 {
    }
}
