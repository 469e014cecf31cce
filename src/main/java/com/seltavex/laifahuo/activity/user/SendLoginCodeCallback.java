/*
 * Handles the reply to a login verification code request. On success it shows the server message
 * and calls the activity's sendVerifyCode. On failure it only shows and logs the error, leaving
 * the activity unchanged.
 */
package com.seltavex.laifahuo.activity.user;

import android.util.Log;

import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;

class SendLoginCodeCallback implements Api.ApiCallback {
    final LoginActivity activity;

    SendLoginCodeCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String body) {
        ToastUtil.showShortMessage(activity, msg);
        Log.i("msg", "onSuccess" + msg);
        activity.sendVerifyCode();
    }

    @Override
    public void onFailure(String errorMsg, String errorBody) {
        ToastUtil.showShortMessage(activity, errorMsg);
        Log.i("msg", "onSuccess" + errorMsg);
    }
}
