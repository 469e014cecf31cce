package com.seltavex.laifahuo.activity.index;

import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.ApiCallback;
import com.seltavex.laifahuo.bean.MessageEvent;
import com.seltavex.laifahuo.config.AppConfig;

import org.greenrobot.eventbus.EventBus;

class OrderSubmitCallback implements ApiCallback {
    final SubmitOrderClickListener listener;

    OrderSubmitCallback(SubmitOrderClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String msg, String data) {
        listener.dialog.dismiss();
        if (!listener.activity.isFinishing()) {
            if (listener.activity.loadingDialog != null) {
                listener.activity.loadingDialog.dismissSafely(listener.activity);
            }
        }
        ToastUtil.showShortMessage(listener.activity, msg);
        AppConfig.cargoType = "";
        AppConfig.cargoWeight = "";
        AppConfig.cargoVolume = "";
        AppConfig.price = "";
        AppConfig.payment = "";
        AppConfig.remarks = "";
        AppConfig.loadingDate = "";
        AppConfig.loadingTime = "";
        AppConfig.carModel = "";
        AppConfig.carLength = "";

        AppConfig.shopName = "";
        AppConfig.shopPhone = "";
        AppConfig.shopAddress = "";

        AppConfig.deliverName = "";

        AppConfig.senderName = "";
        AppConfig.senderPhone = "";
        AppConfig.senderCity = "";
        AppConfig.senderAddress = "";

        AppConfig.imagePaths.clear();

        //销毁上个页面
        EventBus.getDefault().post(new MessageEvent(2, ""));
        if(FillInInformationActivity.instance != null){
            FillInInformationActivity.instance.finish();
        }
        if(FillInAddressActivity.instance != null){
            FillInAddressActivity.instance.finish();
        }
        AppConfig.needRefresh = true;
        listener.activity.finish();
    }

    @Override
    public void onFailure(String msg, String data) {

        ToastUtil.showShortMessage(listener.activity, msg);
        listener.dialog.dismiss();
        if (!listener.activity.isFinishing()) {
            if (listener.activity.loadingDialog != null) {
                listener.activity.loadingDialog.dismissSafely(listener.activity);
            }
        }
    }
}
