/*
 * Reports the result of a Umeng share started from the invite screen as short toasts for success,
 * cancellation or failure. The start of a share shows nothing.
 */
package com.seltavex.laifahuo.activity.user.setting;

import com.seltavex.laifahuo.api.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareResultListener implements UMShareListener{
    final InviteActivity activity;

    ShareResultListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        ToastUtil.showShortMessage(activity, "分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        // The failure toast appends the throwable's message; if it has none, string concatenation
        // shows the text null.
        ToastUtil.showShortMessage(activity, "分享失败，" + throwable.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        ToastUtil.showShortMessage(activity, "分享取消");
    }
}
