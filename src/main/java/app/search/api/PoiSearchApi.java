package app.search.api;

import com.amap.api.services.core.PoiItem;

public interface PoiSearchApi {

    com.amap.api.services.poisearch.PoiSearch.Query getQuery();

    void setListener(com.amap.api.services.poisearch.PoiSearch.OnPoiSearchListener listener);


    void setQuery(com.amap.api.services.poisearch.PoiSearch.Query query);

    void setBound(com.amap.api.services.poisearch.PoiSearch.SearchBound bound);

    void setCity(String city);

    com.amap.api.services.poisearch.PoiResult searchPoi() throws com.amap.api.services.core.AMapException;

    PoiItem getPoiItemById(String poiId) throws com.amap.api.services.core.AMapException;

    void setLanguage(String language);

    String getCity();

    com.amap.api.services.poisearch.PoiSearch.SearchBound getBound();

    void searchPoiAsync();

}
