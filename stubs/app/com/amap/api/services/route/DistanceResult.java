package com.amap.api.services.route;

/** Stand-in for AMap search's DistanceResult. */
public class DistanceResult {
}
