package com.seltavex.laifahuo.activity.user.setting.phone;

import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ToastUtil;

class ResendCodeCallback implements Api.ApiCallback {
    final VerificationCodeActivity activity;

    ResendCodeCallback(VerificationCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String data) {
        ToastUtil.showShortMessage(activity, msg);
        activity.startCountdown();
    }

    @Override
    public void onFailure(String msg, String data) {
        ToastUtil.showShortMessage(activity, msg);
    }
}
