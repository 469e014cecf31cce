package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for AMap search's truck route result (not served, name as AMap spells it): its paths. */
public class TruckRouteRestult {

    final List<TruckPath> paths = new ArrayList<>();

    public List<TruckPath> getPaths() {
        return paths;
    }
}
