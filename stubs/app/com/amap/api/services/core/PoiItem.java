package com.amap.api.services.core;

/** Stand-in for AMap search's PoiItem. */
public class PoiItem {
}
