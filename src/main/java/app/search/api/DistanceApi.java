package app.search.api;

import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;

public interface DistanceApi {

    void setQuery(DistanceSearch.DistanceQuery query);

    void setListener(DistanceSearch.OnDistanceSearchListener listener);

    DistanceResult search(DistanceSearch.DistanceQuery distanceQuery)
            throws com.amap.api.services.core.AMapException;

}
