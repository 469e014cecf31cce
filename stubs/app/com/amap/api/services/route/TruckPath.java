package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for AMap search's truck route path (not served): its steps. */
public class TruckPath {

    final List<TruckStep> steps = new ArrayList<>();

    public List<TruckStep> getSteps() {
        return steps;
    }
}
