/*
 * Counts the activity's countdownSeconds down once per second on a background thread, posting each
 * remaining value as Message.what to the activity's countdownHandler.
 */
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
            // Starting from 60, this posts 59 down to 1, sleeping one second after each, then
            // leaves the loop at 1 and posts 0 as the end value.
            while (activity.countdownSeconds > 1) {
                activity.countdownSeconds--;
                Message message = new Message();
                message.what = activity.countdownSeconds;
                Log.i("countdownNum", "" + activity.countdownSeconds);
                activity.countdownHandler.sendMessage(message);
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
