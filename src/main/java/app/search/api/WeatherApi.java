package app.search.api;

public interface WeatherApi {

    com.amap.api.services.weather.g_2 getQuery();

    void setListener(com.amap.api.services.weather.f_2.a_2 listener);

    void setQuery(com.amap.api.services.weather.g_2 weatherQuery);

    void searchWeatherAsync();

}
