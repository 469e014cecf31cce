package app.search.api;

public interface BusLineApi {

    void cancel();

    com.amap.api.services.busline.BusLineQuery getQuery();

    void setQuery(com.amap.api.services.busline.BusLineQuery busLineQuery);

    void setListener(com.amap.api.services.busline.BusLineSearch.OnBusLineSearchListener busLineListener);

    com.amap.api.services.busline.BusLineResult search() throws com.amap.api.services.core.AMapException;

}
