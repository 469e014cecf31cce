package com.seltavex.laifahuo.activity.index;

import android.content.Intent;

import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.config.AppConfig;

/**
 * 发货：核对填写的信息后进入确认订单
 */
class ConfirmOrderCallback implements Api.ApiCallback {

    final IndexFragment activity;

    ConfirmOrderCallback(IndexFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String data) {
        activity.loadingDialog.dismissSafely(activity.context);
        if (activity.nameEdit.getText().length() == 0 || activity.phoneEdit.getText().length() == 0 || activity.cityEdit.getText().length() == 0) {
            ToastUtil.showShortMessage(activity.context, "请先完善发货人信息");
            return;
        }
        if (activity.senderNameEdit.getText().length() == 0 || activity.senderPhoneEdit.getText().length() == 0 || activity.senderCityEdit.getText().length() == 0) {
            ToastUtil.showShortMessage(activity.context, "请先完善收货人信息");
            return;
        }
        if (AppConfig.cargoType.length() == 0 || activity.carModelText.getText().length() == 0 || activity.carLengthText.getText().length() == 0
                || activity.loadingDateText.getText().length() == 0 || activity.specificTimeText.getText().length() == 0) {
            ToastUtil.showShortMessage(activity.context, "请先完善以上信息");
            return;
        }
        AppConfig.shipper = activity.nameEdit.getText().toString();
        AppConfig.shipperPhone = activity.phoneEdit.getText().toString();
        if (activity.provinceName != null) {
            AppConfig.shipperProvince = activity.provinceName;
        }
        AppConfig.shipperCity = activity.cityName != null ? activity.cityName : activity.cityEdit.getText().toString();
        AppConfig.shipperAddress = activity.addressEdit.getText().toString();
        AppConfig.delivery = activity.senderNameEdit.getText().toString();
        AppConfig.deliveryPhone = activity.senderPhoneEdit.getText().toString();
        if (activity.senderProvince != null) {
            AppConfig.deliveryProvince = activity.senderProvince;
        }
        AppConfig.deliveryCity = activity.senderCityName != null ? activity.senderCityName : activity.senderCityEdit.getText().toString();
        AppConfig.deliveryAddress = activity.senderAddressEdit.getText().toString();
        AppConfig.trainType = activity.carModelText.getText().toString();
        AppConfig.trainLong = activity.carLengthText.getText().toString();
        AppConfig.loadingDate = activity.loadingDateText.getText().toString();
        AppConfig.loadingTime = activity.specificTimeText.getText().toString();
        activity.startActivity(new Intent(activity.context, FillInInformationActivity.class));
    }

    @Override
    public void onFailure(String msg, String data) {
        activity.loadingDialog.dismissSafely(activity.context);
        ToastUtil.showShortMessage(activity.context, msg);
    }
}
