package com.amap.api.services.routepoisearch;

/** Stand-in for AMap search's RoutePOISearchQuery, under the name the code calls it. */
public class c_2 {
}
