package com.amap.api.services.busline;

/** Stand-in for AMap search's BusLineResult, under the name the code calls it. */
public class c_2 {
}
