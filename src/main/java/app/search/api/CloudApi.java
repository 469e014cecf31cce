package app.search.api;

public interface CloudApi {

    void addParameter(String key, String value);

    void setListener(com.amap.api.services.cloud.CloudSearch.OnCloudSearchListener cloudQueryListener);

    void setQuery(com.amap.api.services.cloud.CloudSearch.Query cloudQuery);

}
