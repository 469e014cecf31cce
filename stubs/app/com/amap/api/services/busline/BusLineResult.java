package com.amap.api.services.busline;

/** Stand-in for AMap search's BusLineResult. */
public class BusLineResult {
}
