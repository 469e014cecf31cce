/*
 * Fills the same DriverHomeActivity views as the driver callback, but from a flat ShipperListBean.
 * It sets name, head image, order count, average, total, phone, sex, age and address, with no
 * truck or points fields. Success and failure both dismiss the activity's loadingDialog, and
 * failure also shows msg as a toast.
 */
package com.seltavex.laifahuo.activity.waybill;

import com.google.gson.Gson;
import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.DateFormatter;
import com.seltavex.laifahuo.api.ImageLoader;
import com.seltavex.laifahuo.api.TimeUtils;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.bean.ShipperListBean;

import java.text.ParseException;

//货主信息
class ShipperInfoCallback implements Api.ApiCallback {
    final DriverHomeActivity activity;

    ShipperInfoCallback(DriverHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String data) {
        ShipperListBean shipperListBean = new Gson().fromJson(data, ShipperListBean.class);
        activity.titleText.setText(shipperListBean.getM_name());
        if (shipperListBean.getHeader_url() != null && shipperListBean.getHeader_url().length() > 0) {
            String url = shipperListBean.getHeader_url();
            // The header URL is used as it arrives, with no AppConfig.imageBaseUrl prefix; a null
            // or empty URL shows the default head.
            ImageLoader.getInstance(activity).displayImage(url,activity.headerImage,ImageLoader.defaultOptions());
        }else{
            activity.headerImage.setImageResource(R.mipmap.lyh_default_user_head);
        }
        // "" + number yields a String, so setText does not read the number as a resource id.
        activity.orderTotalText.setText(""+shipperListBean.getOrder_total());
        activity.averageText.setText(""+shipperListBean.getAverage());
        activity.totalText.setText(""+shipperListBean.getTotal());
        activity.phoneText.setText(shipperListBean.getPhone());
        // Only codes 1 and 2 set sexText; any other value leaves it unchanged.
        if(shipperListBean.getSex()==1){
            activity.sexText.setText("男");
        }else if(shipperListBean.getSex()==2){
            activity.sexText.setText("女");
        }
        // A birthday in yyyyMMdd form becomes an age. A ParseException is only logged, and ageText
        // keeps its old text.
        if(shipperListBean.getBirthday().length()>0){
            try {
                activity.ageText.setText(""+DateFormatter.calculateAge(TimeUtils.parseDate(shipperListBean.getBirthday(),"yyyyMMdd")));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        activity.addressText.setText(shipperListBean.getAddress());

        if(activity.loadingDialog!=null){
            activity.loadingDialog.dismissSafely(activity);
        }
    }

    @Override
    public void onFailure(String msg, String data) {
        ToastUtil.showShortMessage(activity, msg);
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismissSafely(activity);
        }
    }
}
