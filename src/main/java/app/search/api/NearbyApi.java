package app.search.api;

import app.search.nearby.NearbyRequest;
import app.search.nearby.NearbyRequestSource;
import app.search.nearby.NearbyResult;
import app.search.nearby.NearbySearch;

public interface NearbyApi {

    NearbyResult search(NearbySearch.NearbyQuery query) throws com.amap.api.services.core.AMapException;

    void stop();

    void setApiKey(String key);

    void addListener(NearbySearch.NearbyListener listener);

    void setUploadInfo(NearbyRequest info);

    void uploadNearbyInfo(NearbyRequestSource source, int type);

    void start();

    void removeListener(NearbySearch.NearbyListener listener);

    void searchAsync(NearbySearch.NearbyQuery query);

    void destroy();

}
