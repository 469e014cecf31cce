package com.amap.api.services.route;

/** Stand-in for AMap search's RideRouteResult. */
public class RideRouteResult {
}
