package com.amap.api.services.geocoder;

/** Stand-in for AMap search's GeocodeQuery. */
public class GeocodeQuery {
}
