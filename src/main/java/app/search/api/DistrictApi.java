package app.search.api;

import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearchQuery;

public interface DistrictApi {

    void cancel();

    DistrictSearchQuery getQuery();

    void setQuery(DistrictSearchQuery query);

    void setListener(com.amap.api.services.district.c_2.a_2 listener);

    DistrictResult search() throws com.amap.api.services.core.a_2;

    void searchAsync();

}
