package com.seltavex.laifahuo.activity.index;

import android.content.Intent;

import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.config.AppConfig;

/**
 * 发货：核对填写的信息后进入确认订单
 */
class ConfirmOrderCallback implements Api.ApiCallback {

    final IndexFragment fragment;

    ConfirmOrderCallback(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String msg, String data) {
        fragment.loadingDialog.dismissSafely(fragment.context);
        if (fragment.nameEdit.getText().length() == 0 || fragment.phoneEdit.getText().length() == 0 || fragment.cityEdit.getText().length() == 0) {
            ToastUtil.showShortMessage(fragment.context, "请先完善发货人信息");
            return;
        }
        if (fragment.senderNameEdit.getText().length() == 0 || fragment.senderPhoneEdit.getText().length() == 0 || fragment.senderCityEdit.getText().length() == 0) {
            ToastUtil.showShortMessage(fragment.context, "请先完善收货人信息");
            return;
        }
        if (AppConfig.cargoType.length() == 0 || fragment.carModelText.getText().length() == 0 || fragment.carLengthText.getText().length() == 0
                || fragment.loadingDateText.getText().length() == 0 || fragment.specificTimeText.getText().length() == 0) {
            ToastUtil.showShortMessage(fragment.context, "请先完善以上信息");
            return;
        }
        AppConfig.shipper = fragment.nameEdit.getText().toString();
        AppConfig.shipperPhone = fragment.phoneEdit.getText().toString();
        if (fragment.provinceName != null) {
            AppConfig.shipperProvince = fragment.provinceName;
        }
        AppConfig.shipperCity = fragment.cityName != null ? fragment.cityName : fragment.cityEdit.getText().toString();
        AppConfig.shipperAddress = fragment.addressEdit.getText().toString();
        AppConfig.delivery = fragment.senderNameEdit.getText().toString();
        AppConfig.deliveryPhone = fragment.senderPhoneEdit.getText().toString();
        if (fragment.senderProvince != null) {
            AppConfig.deliveryProvince = fragment.senderProvince;
        }
        AppConfig.deliveryCity = fragment.senderCityName != null ? fragment.senderCityName : fragment.senderCityEdit.getText().toString();
        AppConfig.deliveryAddress = fragment.senderAddressEdit.getText().toString();
        AppConfig.trainType = fragment.carModelText.getText().toString();
        AppConfig.trainLong = fragment.carLengthText.getText().toString();
        AppConfig.loadingDate = fragment.loadingDateText.getText().toString();
        AppConfig.loadingTime = fragment.specificTimeText.getText().toString();
        fragment.startActivity(new Intent(fragment.context, FillInInformationActivity.class));
    }

    @Override
    public void onFailure(String msg, String data) {
        fragment.loadingDialog.dismissSafely(fragment.context);
        ToastUtil.showShortMessage(fragment.context, msg);
    }
}
