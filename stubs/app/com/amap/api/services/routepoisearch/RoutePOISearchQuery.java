package com.amap.api.services.routepoisearch;

/** Stand-in for AMap search's RoutePOISearchQuery. */
public class RoutePOISearchQuery {
}
