package app.search.api;

public interface BusStationApi {

    void cancel();

    com.amap.api.services.busline.f_2 getQuery();

    void setQuery(com.amap.api.services.busline.f_2 busStationQuery);

    void setListener(com.amap.api.services.busline.h_2.a_2 busStationListener);

    com.amap.api.services.busline.g_2 search() throws com.amap.api.services.core.a_2;

}
