package com.amap.api.services.busline;

/** Stand-in for AMap search's BusLineSearch. */
public class BusLineSearch {

    public interface OnBusLineSearchListener {
    }
}
