package app.search.api;

public interface BusLineApi {

    void cancel();

    com.amap.api.services.busline.b_2 getQuery();

    void setQuery(com.amap.api.services.busline.b_2 busLineQuery);

    void setListener(com.amap.api.services.busline.d_2.a_2 busLineListener);

    com.amap.api.services.busline.c_2 search() throws com.amap.api.services.core.a_2;

}
