package app.search.api;

public interface CloudApi {

    void addParameter(String key, String value);

    void setListener(com.amap.api.services.cloud.e_2.a_2 cloudQueryListener);

    void setQuery(com.amap.api.services.cloud.e_2.b_2 cloudQuery);

}
