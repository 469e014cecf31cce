package com.amap.api.services.geocoder;

/** Stand-in for AMap search's GeocodeAddress. */
public class GeocodeAddress {
}
