package com.amap.api.maps2d.model;

import android.graphics.Bitmap;

/** Stand-in for the AMap 2D icon factory (see MapView): the icon is the bitmap itself. */
public class BitmapDescriptorFactory {

    public static Bitmap fromBitmap(Bitmap bitmap) {
        return bitmap;
    }
}
