package com.amap.api.services.route;

/** Stand-in for AMap search's DriveRoutePlanResult. */
public class DriveRoutePlanResult {
}
