package com.seltavex.laifahuo.activity;

import android.widget.ImageView;

import com.github.chrisbanes.photoview.h_2;

class PhotoTapListener implements h_2 {
    final PhotoViewActivity activity;

    PhotoTapListener(PhotoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(ImageView view, float x, float y) {
        activity.finish();
    }
}
