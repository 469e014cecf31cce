package com.amap.api.maps2d.model;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the AMap 2D line (see MapView): its points, width and colour. */
public class PolylineOptions {

    public final List<LatLng> points = new ArrayList<>();
    public float width;
    public int color;

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }
}
