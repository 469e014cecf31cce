package app.search.api;

public interface WeatherApi {

    com.amap.api.services.weather.WeatherSearchQuery getQuery();

    void setListener(com.amap.api.services.weather.WeatherSearch.OnWeatherSearchListener listener);

    void setQuery(com.amap.api.services.weather.WeatherSearchQuery weatherQuery);

    void searchWeatherAsync();

}
