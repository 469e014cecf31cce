package com.amap.api.maps2d;

import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the AMap 2D map (see MapView): it keeps its camera, markers and lines. */
public class AMap {

    public CameraUpdateFactory.CameraUpdate camera;
    public final List<MarkerOptions> markers = new ArrayList<>();
    public final List<PolylineOptions> polylines = new ArrayList<>();

    public void moveCamera(CameraUpdateFactory.CameraUpdate update) {
        camera = update;
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    public void addPolyline(PolylineOptions options) {
        polylines.add(options);
    }
}
