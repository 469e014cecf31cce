/*
 * Completes a logout for the settings screen. On success it toasts the server message and removes
 * the stored token and user entries. It then clears the global login flag, opens the login screen,
 * posts a MessageEvent with code 1 on the default EventBus and finishes settings. On failure it
 * only toasts the message.
 */
package com.seltavex.laifahuo.activity.user.setting;

import android.content.Intent;

import com.seltavex.laifahuo.activity.user.LoginActivity;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.PrefHelper;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.bean.MessageEvent;
import com.seltavex.laifahuo.config.AppConfig;

import org.greenrobot.eventbus.EventBus;

class LogoutCallback implements Api.ApiCallback {
    final SettingActivity activity;

    LogoutCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String data) {
        ToastUtil.showShortMessage(activity, msg);
        // Both stored entries and the flag are cleared before the login screen is started, so
        // nothing still marks the user as logged in when it opens.
        PrefHelper.remove(activity, PrefHelper.KEY_TOKEN);
        PrefHelper.remove(activity, PrefHelper.KEY_USER);
        AppConfig.isLogin = false;
        activity.startActivity(new Intent(activity, LoginActivity.class));
        EventBus.getDefault().post(new MessageEvent(1, ""));
        activity.finish();
    }

    @Override
    public void onFailure(String msg, String data) {
        ToastUtil.showShortMessage(activity, msg);
    }
}
