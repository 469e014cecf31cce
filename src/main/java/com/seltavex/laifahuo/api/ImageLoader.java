package com.seltavex.laifahuo.api;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.IOException;
import java.io.InputStream;

import com.lzy.okgo.OkGo;

/**
 * 加载网络或本地图片（universal-image-loader）
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance(Context context) {
        com.nostra13.universalimageloader.core.ImageLoader loader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        if (!loader.isInited()) {
            loader.init(new ImageLoaderConfiguration.Builder(context.getApplicationContext()).imageDownloader(new BaseImageDownloader(context.getApplicationContext()) {
                @Override
                protected InputStream getStreamFromNetwork(String imageUri, Object extra) throws IOException {
                    // the app's hosts are reached at the server setting
                    return super.getStreamFromNetwork(OkGo.target(imageUri), extra);
                }
            }).build());
        }
        return INSTANCE;
    }

    public static DisplayImageOptions defaultOptions() {
        return new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
    }

    public void displayImage(String uri, ImageView imageView, DisplayImageOptions options) {
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(uri, imageView, options);
    }
}
