package com.amap.api.services.geocoder;

/** Stand-in for AMap search's RegeocodeQuery, under the name the code calls it. */
public class h_2 {
}
