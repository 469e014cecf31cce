package com.amap.api.maps2d;

import com.amap.api.maps2d.model.LatLng;

/** Stand-in for the AMap 2D camera moves (see MapView). */
public class CameraUpdateFactory {

    public static class CameraUpdate {
        public final LatLng target;
        public final float zoom;

        CameraUpdate(LatLng target, float zoom) {
            this.target = target;
            this.zoom = zoom;
        }
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom);
    }
}
