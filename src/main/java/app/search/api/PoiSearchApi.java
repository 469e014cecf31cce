package app.search.api;

import com.amap.api.services.core.PoiItem;

public interface PoiSearchApi {

    com.amap.api.services.poisearch.e_2.b_2 getQuery();

    void setListener(com.amap.api.services.poisearch.e_2.a_2 listener);


    void setQuery(com.amap.api.services.poisearch.e_2.b_2 query);

    void setBound(com.amap.api.services.poisearch.e_2.c_2 bound);

    void setCity(String city);

    com.amap.api.services.poisearch.d_2 searchPoi() throws com.amap.api.services.core.a_2;

    PoiItem getPoiItemById(String poiId) throws com.amap.api.services.core.a_2;

    void setLanguage(String language);

    String getCity();

    com.amap.api.services.poisearch.e_2.c_2 getBound();

    void searchPoiAsync();

}
