/*
 * Handles the reply to a verification code request on the new-phone screen. Both outcomes toast
 * and log the server message, and only success starts the activity's resend countdown.
 */
package com.seltavex.laifahuo.activity.user.setting.phone;

import android.util.Log;

import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ToastUtil;

class SendCodeCallback implements Api.ApiCallback {
    final NewPhoneActivity activity;

    SendCodeCallback(NewPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String data) {
        ToastUtil.showShortMessage(activity, msg);
        Log.i("msg", "onSuccess" + msg);
        activity.startCountdown();
    }

    @Override
    public void onFailure(String msg, String data) {
        ToastUtil.showShortMessage(activity, msg);
        Log.i("msg", "onSuccess" + msg);
    }
}
