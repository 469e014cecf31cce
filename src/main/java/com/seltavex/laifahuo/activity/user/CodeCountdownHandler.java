/*
 * Shows the login screen's code countdown on the button. Each message's what field holds the
 * seconds left. A value above zero, say 5, shows "5秒后重新获取" and disables the button. Zero or below
 * restores "获取验证码" and enables it.
 */
package com.seltavex.laifahuo.activity.user;

import android.os.Handler;
import android.os.Message;

class CodeCountdownHandler extends Handler {
    final LoginActivity activity;

    CodeCountdownHandler(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        int countdown = msg.what;
        if (countdown <= 0) {
            activity.getCodeButton.setText("获取验证码");
            activity.getCodeButton.setEnabled(true);
        } else {
            activity.getCodeButton.setText(countdown + "秒后重新获取");
            activity.getCodeButton.setEnabled(false);
        }
    }
}
