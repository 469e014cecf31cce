package com.amap.api.services.route;

/** Stand-in for AMap search's WalkRouteResult. */
public class WalkRouteResult {
}
