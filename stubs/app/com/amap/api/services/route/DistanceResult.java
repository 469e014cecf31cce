package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for AMap search's distance result (not served): one item per origin. */
public class DistanceResult {

    private final List<DistanceItem> items = new ArrayList<>();

    public List<DistanceItem> getDistanceResults() {
        return items;
    }
}
