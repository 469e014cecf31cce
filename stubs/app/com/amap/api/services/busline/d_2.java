package com.amap.api.services.busline;

/** Stand-in for AMap search's BusLineSearch, under the name the code calls it. */
public class d_2 {

    /** OnBusLineSearchListener */
    public interface a_2 {
    }
}
