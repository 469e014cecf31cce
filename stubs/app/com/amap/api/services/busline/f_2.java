package com.amap.api.services.busline;

/** Stand-in for AMap search's BusStationQuery, under the name the code calls it. */
public class f_2 {
}
