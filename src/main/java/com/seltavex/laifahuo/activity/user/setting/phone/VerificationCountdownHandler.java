/*
 * Updates the resend button on the verification code screen from messages whose what field holds
 * seconds left. Above zero, for example 3, it shows "3秒后重新获取" and is disabled. At zero or below it
 * reads "重新发送" and is enabled.
 */
package com.seltavex.laifahuo.activity.user.setting.phone;

import android.os.Handler;
import android.os.Message;

class VerificationCountdownHandler extends Handler {
    final VerificationCodeActivity activity;

    VerificationCountdownHandler(VerificationCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what <= 0) {
            activity.resendView.setText("重新发送");
            activity.resendView.setEnabled(true);
        } else {
            activity.resendView.setText(msg.what + "秒后重新获取");
            activity.resendView.setEnabled(false);
        }
    }
}
