package com.amap.api.services.weather;

/** Stand-in for AMap search's WeatherSearchQuery, under the name the code calls it. */
public class g_2 {
}
