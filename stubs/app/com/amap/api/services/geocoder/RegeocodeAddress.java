package com.amap.api.services.geocoder;

/** Stand-in for AMap search's RegeocodeAddress. */
public class RegeocodeAddress {
}
