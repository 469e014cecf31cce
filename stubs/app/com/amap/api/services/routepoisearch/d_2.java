package com.amap.api.services.routepoisearch;

/** Stand-in for AMap search's RoutePOISearchResult, under the name the code calls it. */
public class d_2 {
}
