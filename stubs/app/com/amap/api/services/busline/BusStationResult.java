package com.amap.api.services.busline;

/** Stand-in for AMap search's BusStationResult. */
public class BusStationResult {
}
