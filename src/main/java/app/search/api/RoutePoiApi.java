package app.search.api;

public interface RoutePoiApi {

    com.amap.api.services.routepoisearch.RoutePOISearchQuery getQuery();

    void setListener(com.amap.api.services.routepoisearch.RoutePOISearch.OnRoutePOISearchListener listener);

    void setQuery(com.amap.api.services.routepoisearch.RoutePOISearchQuery query);

    com.amap.api.services.routepoisearch.RoutePOISearchResult search() throws com.amap.api.services.core.AMapException;

    void searchAsync();

}
