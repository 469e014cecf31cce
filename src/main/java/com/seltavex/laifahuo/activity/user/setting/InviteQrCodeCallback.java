/*
 * Handles the reply to the invite request: on success it turns the returned QR text into a bitmap,
 * lays it onto the poster image and opens the share panel with only the WEIXIN and WEIXIN_CIRCLE
 * targets. On failure it shows the server message. Both paths dismiss the activity's loading
 * dialog.
 */
package com.seltavex.laifahuo.activity.user.setting;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import com.google.gson.Gson;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.DensityUtils;
import com.seltavex.laifahuo.api.QrCodeUtil;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.bean.QrcodeBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

class InviteQrCodeCallback implements Api.ApiCallback {
    final InviteActivity activity;

    InviteQrCodeCallback(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String data) {
        // Dismissed before parsing, so the dialog closes on both the share branch and the
        // empty-code branch.
        activity.loadingDialog.dismissSafely(activity);
        QrcodeBean qrCodeBean = new Gson().fromJson(data, QrcodeBean.class);
        if (qrCodeBean.getQrcpde() != null){
            // Width and height both come from dp2px(136F), so the code is square at 136 dp
            // whatever the screen density.
            Bitmap qrCodeBitmap = QrCodeUtil.encodeQrCode(qrCodeBean.getQrcpde(), DensityUtils.dp2px(activity, 136F), DensityUtils.dp2px(activity, 136F), "UTF-8", "H", "1", Color.BLACK, Color.WHITE, BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher, null), 0.25F, null);
            // The poster resource is cast to BitmapDrawable to reach its Bitmap, and the composite
            // returned by composeImage is what gets shared.
            Bitmap poster= ((BitmapDrawable)activity.getResources().getDrawable(R.mipmap.poster)).getBitmap();
            Bitmap sharedBitmap=QrCodeUtil.composeImage(activity,poster,qrCodeBitmap);
            UMImage image = new UMImage(activity,sharedBitmap);
            image.setThumb(image);
            // The activity's shareListener receives the share result callbacks.
            new ShareAction(activity).withMedia(image)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(activity.shareListener).open();
        } else {
            ToastUtil.showShortMessage(activity, "个人二维码为空");
        }
    }

    @Override
    public void onFailure(String msg, String data) {
        ToastUtil.showShortMessage(activity, msg);
        activity.loadingDialog.dismissSafely(activity);
    }
}
