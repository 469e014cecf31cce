/*
 * Drives the get-code button on the new-phone screen from messages whose what field holds seconds
 * left. A positive value, for example 5, shows "5秒后重新获取" and disables the button. Zero or below
 * restores "获取验证码" and enables it.
 */
package com.seltavex.laifahuo.activity.user.setting.phone;

import android.os.Handler;
import android.os.Message;

class NewPhoneCountdownHandler extends Handler {
    final NewPhoneActivity activity;

    NewPhoneCountdownHandler(NewPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what <= 0) {
            activity.getCodeView.setText("获取验证码");
            activity.getCodeView.setEnabled(true);
        } else {
            activity.getCodeView.setText(msg.what + "秒后重新获取");
            activity.getCodeView.setEnabled(false);
        }
    }
}
