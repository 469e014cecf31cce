package com.amap.api.services.busline;

/** Stand-in for AMap search's BusLineQuery. */
public class BusLineQuery {
}
