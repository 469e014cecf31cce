package com.amap.api.services.poisearch;

/** Stand-in for AMap search's PoiResult, under the name the code calls it. */
public class d_2 {
}
