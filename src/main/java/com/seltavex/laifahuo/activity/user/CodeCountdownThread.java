/*
 * Counts down on a background thread: it decrements the activity's countdownNum once a second,
 * posts each value to countdownHandler, and finally posts 0 to reset the button.
 */
package com.seltavex.laifahuo.activity.user;

import android.os.Message;
import android.util.Log;

class CodeCountdownThread extends Thread {
    final LoginActivity activity;


    CodeCountdownThread(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        super.run();
        try {
            // The loop stops once countdownNum reaches 1. Starting from 60, it posts 59 down to 1
            // and then the closing 0.
            while (activity.countdownNum > 1) {
                activity.countdownNum--;
                Message msg = new Message();
                msg.what = activity.countdownNum;
                Log.i("countdownNum", "" + activity.countdownNum);
                activity.countdownHandler.sendMessage(msg);
                sleep(1000);/** 线程暂停1秒，单位毫秒 */
            }
            Message msg = new Message();
            msg.what = 0;// 重置

            activity.countdownHandler.sendMessage(msg);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
