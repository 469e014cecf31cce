package com.amap.api.services.routepoisearch;

/** Stand-in for AMap search's RoutePOISearchResult. */
public class RoutePOISearchResult {
}
