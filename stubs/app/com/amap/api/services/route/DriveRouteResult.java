package com.amap.api.services.route;

/** Stand-in for AMap search's DriveRouteResult. */
public class DriveRouteResult {
}
