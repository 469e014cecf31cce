package com.seltavex.laifahuo.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;

import com.github.chrisbanes.photoview.PhotoView;
import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.ImageLoader;
import com.seltavex.laifahuo.base.BaseActivity;

public class PhotoViewActivity extends BaseActivity {

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);

        PhotoView photoView;
        photoView = (PhotoView) findViewById(R.id.photo_view);

        ImageLoader.getInstance(this).displayImage(getIntent().getStringExtra("url"), photoView, ImageLoader.defaultOptions());
        photoView.setOnPhotoTapListener(new PhotoTapListener(this));
    }
}
