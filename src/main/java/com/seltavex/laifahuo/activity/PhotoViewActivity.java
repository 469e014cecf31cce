/*
 * Full-screen zoomable image viewer: the "url" extra is passed through OkGo.target and then loaded
 * by Glide into a PhotoView, and taps on the photo go to PhotoTapListener.
 */
package com.seltavex.laifahuo.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.base.BaseActivity;

import com.lzy.okgo.OkGo;

public class PhotoViewActivity extends BaseActivity {

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);

        PhotoView photoView = (PhotoView) findViewById(R.id.photo_view);

        Glide.with(this).load(OkGo.target(getIntent().getStringExtra("url"))).into(photoView);
        photoView.setOnPhotoTapListener(new PhotoTapListener(this));
    }
}
