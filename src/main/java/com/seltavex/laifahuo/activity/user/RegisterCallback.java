/*
 * Handles the server's reply to a registration request for LoginActivity. On success it shows the
 * message, leaves register mode and shows the login layout chosen by the activity's
 * isPasswordLogin flag, then restores the login title, button, links and empty password field. On
 * failure it only shows and logs the error, so the registration form stays as it was.
 */
package com.seltavex.laifahuo.activity.user;

import android.util.Log;
import android.view.View;

import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;

class RegisterCallback implements Api.ApiCallback {
    final LoginActivity activity;

    RegisterCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String body) {
        ToastUtil.showShortMessage(activity, msg);
        Log.i("msg", "onSuccess" + msg);
        activity.isRegisterMode = false;
        // In both branches the switch-mode link names the layout that is hidden, so it always
        // offers the other login mode.
        if (activity.isPasswordLogin) {
            activity.codeLoginLayout.setVisibility(View.GONE);
            activity.passwordLoginLayout.setVisibility(View.VISIBLE);
            activity.switchModeText.setText("验证码登录");
        } else {
            activity.codeLoginLayout.setVisibility(View.VISIBLE);
            activity.passwordLoginLayout.setVisibility(View.GONE);
            activity.switchModeText.setText("密码登录");
        }

        activity.loginExtraLayout.setVisibility(View.VISIBLE);
        activity.switchModeText.setVisibility(View.VISIBLE);
        activity.registerEntryText.setVisibility(View.VISIBLE);
        activity.backLoginText.setVisibility(View.GONE);
        activity.passwordEdit.setText("");
        activity.submitButton.setText("登录");
        activity.titleText.setText("登录");
    }

    @Override
    public void onFailure(String errorMsg, String errorBody) {
        ToastUtil.showShortMessage(activity, errorMsg);
        Log.i("msg", "onSuccess" + errorMsg);
    }
}
