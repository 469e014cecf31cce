package com.github.chrisbanes.photoview;

import android.widget.ImageView;

/** Stand-in for PhotoView's tap listener (not served). */
public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
