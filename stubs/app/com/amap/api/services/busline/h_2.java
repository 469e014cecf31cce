package com.amap.api.services.busline;

/** Stand-in for AMap search's BusStationSearch, under the name the code calls it. */
public class h_2 {

    /** OnBusStationSearchListener */
    public interface a_2 {
    }
}
