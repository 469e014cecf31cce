package com.amap.api.services.help;

/** Stand-in for AMap search's Inputtips, under the name the code calls it. */
public class a_2 {

    /** InputtipsListener */
    public interface a_3 {
    }
}
