package com.amap.api.services.geocoder;

/** Stand-in for AMap search's GeocodeQuery, under the name the code calls it. */
public class d_2 {
}
