package com.amap.api.services.poisearch;

/** Stand-in for AMap search's PoiResult. */
public class PoiResult {
}
