package com.amap.api.services.route;

/** Stand-in for AMap search's TruckRouteRestult. */
public class TruckRouteRestult {
}
