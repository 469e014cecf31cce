package app.search.api;

import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearchQuery;

public interface DistrictApi {

    void cancel();

    DistrictSearchQuery getQuery();

    void setQuery(DistrictSearchQuery query);

    void setListener(com.amap.api.services.district.DistrictSearch.OnDistrictSearchListener listener);

    DistrictResult search() throws com.amap.api.services.core.AMapException;

    void searchAsync();

}
