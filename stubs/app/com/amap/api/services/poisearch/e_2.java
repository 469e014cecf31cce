package com.amap.api.services.poisearch;

/** Stand-in for AMap search's PoiSearch, under the name the code calls it. */
public class e_2 {

    /** OnPoiSearchListener */
    public interface a_2 {
    }

    /** Query */
    public static class b_2 {
    }

    /** SearchBound */
    public static class c_2 {
    }
}
