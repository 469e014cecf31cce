package com.amap.api.services.core;

/** Stand-in for AMap search's LatLonSharePoint. */
public class LatLonSharePoint {
}
