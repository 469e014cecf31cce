/*
 * Handles the reply to an order submission started by SubmitOrderClickListener, reaching that
 * listener's dialog and activity through the stored reference. Both outcomes dismiss the
 * listener's dialog and, unless the activity is finishing, its non-null loading dialog. Success
 * also empties the draft order kept in static AppConfig fields and posts a MessageEvent with code
 * 2 over EventBus. It then finishes the earlier form screens through their static instance
 * references, sets AppConfig.needRefresh and closes the submitting activity.
 */
package com.seltavex.laifahuo.activity.index;

import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.bean.MessageEvent;
import com.seltavex.laifahuo.config.AppConfig;

import org.greenrobot.eventbus.EventBus;

class OrderSubmitCallback implements Api.ApiCallback {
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
        // Every draft field is reset to an empty string and the image list is cleared, so the next
        // order starts from a blank form.
        AppConfig.cargoType = "";
        AppConfig.cargoWeight = "";
        AppConfig.cargoVolume = "";
        AppConfig.price = "";
        AppConfig.payment = "";
        AppConfig.remarks = "";
        AppConfig.loadingDate = "";
        AppConfig.loadingTime = "";
        AppConfig.trainType = "";
        AppConfig.trainLong = "";

        AppConfig.shipper = "";
        AppConfig.shipperPhone = "";
        AppConfig.shipperAddress = "";

        AppConfig.delivery = "";

        AppConfig.shipperCity = "";

        AppConfig.images.clear();

        //销毁上个页面
        EventBus.getDefault().post(new MessageEvent(2, ""));
        // Each static instance is null-checked before finish, so a screen without an instance is
        // skipped.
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
