/*
 * Handles the result of checking a verification code, reaching the screen through the
 * CodeCompleteListener it was built with. Success toasts the message, closes the loading dialog,
 * opens NewPhoneActivity and finishes the verification screen so Back does not return to it.
 * Failure toasts, closes the dialog and leaves the user on the screen to try again.
 */
package com.seltavex.laifahuo.activity.user.setting.phone;

import android.content.Intent;

import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ToastUtil;

class VerifyCodeCallback implements Api.ApiCallback {
    final CodeCompleteListener listener;

    VerifyCodeCallback(CodeCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String msg, String data) {
        ToastUtil.showShortMessage(listener.activity, msg);
        if (listener.activity.loadingDialog != null) {
            listener.activity.loadingDialog.dismissSafely(listener.activity);
        }
        listener.activity.startActivity(new Intent(listener.activity, NewPhoneActivity.class));
        listener.activity.finish();
    }

    @Override
    public void onFailure(String msg, String data) {
        ToastUtil.showShortMessage(listener.activity, msg);
        if (listener.activity.loadingDialog != null) {
            listener.activity.loadingDialog.dismissSafely(listener.activity);
        }
    }
}
