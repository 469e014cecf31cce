package com.amap.api.services.weather;

/** Stand-in for AMap search's WeatherSearchQuery. */
public class WeatherSearchQuery {
}
