package app.search.api;

public interface BusStationApi {

    void cancel();

    com.amap.api.services.busline.BusStationQuery getQuery();

    void setQuery(com.amap.api.services.busline.BusStationQuery busStationQuery);

    void setListener(com.amap.api.services.busline.BusStationSearch.OnBusStationSearchListener busStationListener);

    com.amap.api.services.busline.BusStationResult search() throws com.amap.api.services.core.AMapException;

}
