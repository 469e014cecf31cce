package com.amap.api.services.weather;

/** Stand-in for AMap search's WeatherSearch. */
public class WeatherSearch {

    public interface OnWeatherSearchListener {
    }
}
