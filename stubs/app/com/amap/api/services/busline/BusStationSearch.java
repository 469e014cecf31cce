package com.amap.api.services.busline;

/** Stand-in for AMap search's BusStationSearch. */
public class BusStationSearch {

    public interface OnBusStationSearchListener {
    }
}
