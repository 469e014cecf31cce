package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Stand-in for Umeng share's listener (not served): told how a share went. */
public interface UMShareListener {

    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable throwable);

    void onCancel(SHARE_MEDIA platform);
}
