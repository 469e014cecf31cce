/*
 * Fills EvaluatingActivity's header from a PersonalBean profile: avatar, name and evaluation
 * total, in the same views DriverCommentCallback fills. A failure only shows the server message.
 */
package com.seltavex.laifahuo.activity.waybill;

import com.google.gson.Gson;
import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.ImageLoader;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.bean.PersonalBean;
import com.seltavex.laifahuo.config.AppConfig;

class EvaluatorInfoCallback implements Api.ApiCallback {

    final EvaluatingActivity activity;

    EvaluatorInfoCallback(EvaluatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String data) {

        PersonalBean bean = new Gson().fromJson(data, PersonalBean.class);

        // A null or empty header_url falls back to the default avatar; otherwise the path is
        // appended to AppConfig.imageBaseUrl and loaded through ImageLoader.
        if (bean.getHeader_url() != null && bean.getHeader_url().length() > 0) {
            ImageLoader.getInstance(activity)
                    .displayImage(AppConfig.imageBaseUrl + bean.getHeader_url(), activity.headerImage, ImageLoader.defaultOptions());
        } else{
            activity.headerImage.setImageResource(R.mipmap.lyh_default_user_head);
        }

        activity.nameText.setText(bean.getM_name());
        // licencePlateText is reused here for the evaluation count, prefixed with "评价 "; a total
        // of 8 shows "评价 8".
        activity.licencePlateText.setText("评价 "+bean.getTotal());
    }

    @Override
    public void onFailure(String msg, String data) {

        ToastUtil.showShortMessage(activity, msg);
    }
}
