package com.seltavex.laifahuo.activity.user.setting.phone;

import android.os.Message;
import android.util.Log;

class CountdownThread extends Thread {
    final NewPhoneActivity activity;

    CountdownThread(NewPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        super.run();
        try {
            while (activity.countdownSeconds > 1) {
                NewPhoneActivity t = activity;
                t.countdownSeconds--;
                Message message = new Message();
                message.what = t.countdownSeconds;
                Log.i("countdownNum", "" + t.countdownSeconds);
                t.countdownHandler.sendMessage(message);
                Thread.sleep(1000);
            }
            Message message = new Message();
            message.what = 0;
            activity.countdownHandler.sendMessage(message);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
