package com.amap.api.services.poisearch;

/** Stand-in for AMap search's PoiSearch. */
public class PoiSearch {

    public interface OnPoiSearchListener {
    }

    public static class Query {
    }

    public static class SearchBound {
    }
}
