package com.amap.api.services.cloud;

/** Stand-in for AMap search's CloudSearch. */
public class CloudSearch {

    public interface OnCloudSearchListener {
    }

    public static class Query {
    }
}
