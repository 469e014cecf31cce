package app.search.api;

public interface RoutePoiApi {

    com.amap.api.services.routepoisearch.c_2 getQuery();

    void setListener(com.amap.api.services.routepoisearch.b_2.a_2 listener);

    void setQuery(com.amap.api.services.routepoisearch.c_2 query);

    com.amap.api.services.routepoisearch.d_2 search() throws com.amap.api.services.core.a_2;

    void searchAsync();

}
