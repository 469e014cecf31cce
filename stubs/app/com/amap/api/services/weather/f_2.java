package com.amap.api.services.weather;

/** Stand-in for AMap search's WeatherSearch, under the name the code calls it. */
public class f_2 {

    /** OnWeatherSearchListener */
    public interface a_2 {
    }
}
