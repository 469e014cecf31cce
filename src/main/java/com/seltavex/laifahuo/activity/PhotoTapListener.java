/*
 * Closes the photo viewer when the user taps the shown photo, by finishing the activity passed in
 * at construction.
 */
package com.seltavex.laifahuo.activity;

import android.widget.ImageView;

import com.github.chrisbanes.photoview.OnPhotoTapListener;

class PhotoTapListener implements OnPhotoTapListener {
    final PhotoViewActivity activity;

    PhotoTapListener(PhotoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        // The tap position and view are ignored, so a tap anywhere on the photo closes the screen.
        activity.finish();
    }
}
