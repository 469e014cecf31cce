package com.amap.api.services.geocoder;

/** Stand-in for AMap search's RegeocodeQuery. */
public class RegeocodeQuery {
}
