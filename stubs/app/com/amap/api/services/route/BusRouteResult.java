package com.amap.api.services.route;

/** Stand-in for AMap search's BusRouteResult. */
public class BusRouteResult {
}
