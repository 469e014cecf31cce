/*
 * Fills the header of EvaluatingActivity with the driver being rated. The response JSON is parsed
 * into a DriverCommentBean, and its avatar, name and licence plate go into the activity's views;
 * on failure only the server message is shown.
 */
package com.seltavex.laifahuo.activity.waybill;

import com.google.gson.Gson;
import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.ImageLoader;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.bean.DriverCommentBean;
import com.seltavex.laifahuo.config.AppConfig;

class DriverCommentCallback implements Api.ApiCallback {

    final EvaluatingActivity activity;

    DriverCommentCallback(EvaluatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String data) {

        DriverCommentBean bean = new Gson().fromJson(data, DriverCommentBean.class);

        // A null or empty header_url gets the bundled default avatar instead; otherwise the
        // relative path is appended to AppConfig.imageBaseUrl and handed to ImageLoader.
        if (bean.getHeader_url() != null && bean.getHeader_url().length() > 0) {
            ImageLoader.getInstance(activity)
                    .displayImage(AppConfig.imageBaseUrl + bean.getHeader_url(), activity.headerImage, ImageLoader.defaultOptions());
        } else{
            activity.headerImage.setImageResource(R.mipmap.lyh_default_user_head);
        }

        activity.nameText.setText(bean.getName());
        activity.licencePlateText.setText(bean.getLicence_plate());
    }

    @Override
    public void onFailure(String msg, String data) {

        ToastUtil.showShortMessage(activity, msg);
    }
}
