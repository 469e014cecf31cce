/*
 * Shows the cargo owner's profile on DriverOrderDetailsActivity. The JSON becomes a ShippersBean,
 * whose avatar, name, trade count and evaluation count fill the header views; a failure only shows
 * the server message.
 */
package com.seltavex.laifahuo.activity.waybill;

import com.google.gson.Gson;
import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.ImageLoader;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.bean.ShippersBean;
import com.seltavex.laifahuo.config.AppConfig;

class OrderShipperInfoCallback implements Api.ApiCallback {

    final DriverOrderDetailsActivity activity;

    OrderShipperInfoCallback(DriverOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String data) {

        ShippersBean bean = new Gson().fromJson(data, ShippersBean.class);

        // A null or empty header_url uses the bundled default avatar; otherwise it is appended to
        // AppConfig.imageBaseUrl.
        if (bean.getHeader_url() != null && bean.getHeader_url().length() > 0) {
            ImageLoader.getInstance(activity)
                    .displayImage(AppConfig.imageBaseUrl + bean.getHeader_url(), activity.headerImage, ImageLoader.defaultOptions());
        }else{
            activity.headerImage.setImageResource(R.mipmap.lyh_default_user_head);
        }

        activity.nameText.setText(bean.getM_name());
        // Both counts get a label prefix, so an order_total of 12 shows "交易量：12".
        activity.totalText.setText("交易量：" + bean.getOrder_total());
        activity.commentsText.setText("评价：" + bean.getTotal());

    }

    @Override
    public void onFailure(String msg, String data) {

        ToastUtil.showShortMessage(activity, msg);
    }
}
