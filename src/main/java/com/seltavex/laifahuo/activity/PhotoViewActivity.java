package com.seltavex.laifahuo.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.K;

import com.github.chrisbanes.photoview.PhotoView;
import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.base.BaseActivity;

public class PhotoViewActivity extends BaseActivity {

    @Override
    @K(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);

        PhotoView photoView;
        photoView = findViewById(R.id.photo_view);

        c.c.a.c_2.a(this).b(getIntent().getStringExtra("url")).a(photoView);
        photoView.setOnPhotoTapListener(new PhotoTapListener(this));
    }
}
