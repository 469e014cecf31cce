package com.amap.api.services.busline;

/** Stand-in for AMap search's BusStationResult, under the name the code calls it. */
public class g_2 {
}
