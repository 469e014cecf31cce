package app.search.api;

import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeAddress;

import java.util.List;

public interface GeocodeApi {

    RegeocodeAddress regeocode(com.amap.api.services.geocoder.h_2 regeocodeQuery)
            throws com.amap.api.services.core.a_2;

    List<GeocodeAddress> geocode(com.amap.api.services.geocoder.d_2 geocodeQuery)
            throws com.amap.api.services.core.a_2;

    void geocodeAsyn(com.amap.api.services.geocoder.d_2 geocodeQuery);

    void setListener(com.amap.api.services.geocoder.f_2.a_2 listener);

    void regeocodeAsyn(com.amap.api.services.geocoder.h_2 regeocodeQuery);
}
