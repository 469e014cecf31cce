package com.amap.api.services.busline;

/** Stand-in for AMap search's BusLineQuery, under the name the code calls it. */
public class b_2 {
}
