package com.amap.api.services.busline;

/** Stand-in for AMap search's BusStationQuery. */
public class BusStationQuery {
}
