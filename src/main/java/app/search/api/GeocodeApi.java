package app.search.api;

import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeAddress;

import java.util.List;

public interface GeocodeApi {

    RegeocodeAddress regeocode(com.amap.api.services.geocoder.RegeocodeQuery regeocodeQuery)
            throws com.amap.api.services.core.AMapException;

    List<GeocodeAddress> geocode(com.amap.api.services.geocoder.GeocodeQuery geocodeQuery)
            throws com.amap.api.services.core.AMapException;

    void geocodeAsyn(com.amap.api.services.geocoder.GeocodeQuery geocodeQuery);

    void setListener(com.amap.api.services.geocoder.GeocodeSearch.OnGeocodeSearchListener listener);

    void regeocodeAsyn(com.amap.api.services.geocoder.RegeocodeQuery regeocodeQuery);
}
