/*
 * Finishes a phone number change on the new-phone screen. On success it toasts the server message,
 * closes the loading dialog, removes the stored token and user, and clears the login flag. It then
 * opens the login screen and finishes the current one. On failure it only toasts and closes the
 * dialog.
 */
package com.seltavex.laifahuo.activity.user.setting.phone;

import android.content.Intent;

import com.seltavex.laifahuo.activity.user.LoginActivity;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.PrefHelper;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.config.AppConfig;

class ChangePhoneCallback implements Api.ApiCallback {
    final NewPhoneActivity activity;

    ChangePhoneCallback(NewPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String data) {
        ToastUtil.showShortMessage(activity, msg);
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismissSafely(activity);
        }
        // Unlike LogoutCallback, no MessageEvent is posted when the session is cleared here.
        PrefHelper.remove(activity, PrefHelper.KEY_TOKEN);
        PrefHelper.remove(activity, PrefHelper.KEY_USER);
        AppConfig.isLogin = false;
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }

    @Override
    public void onFailure(String msg, String data) {
        ToastUtil.showShortMessage(activity, msg);
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismissSafely(activity);
        }
    }
}
