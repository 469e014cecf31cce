/*
 * Shows messages through one reused toast, hiding it with a 5-second timer that each new message
 * restarts, and lets display be switched off globally. ToastCancelTask reads the shared toast
 * field directly.
 */
package com.seltavex.laifahuo.api;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

/**
 * Toast 统一管理类
 */
public class ToastUtil {

    //Toast
    static Toast toast;
    /**
     * A no-argument Handler binds to the looper of the thread that first loads this class, so that
     * thread needs a looper, normally the main thread.
     */
    private static Handler handler = new Handler();
    private static Runnable hideToastTask = new ToastCancelTask();


    // 复用同一个Toast显示消息，5秒后自动取消
    public static void showMessage(Context context, String message, int timeLength) {
        // 移除尚未执行的取消任务
        handler.removeCallbacks(hideToastTask);
        // 显示Toast
        if (toast != null) {
            // Only the text changes on reuse; a duration or context passed later is ignored once
            // the toast exists.
            toast.setText(message);
        } else {
            toast = Toast.makeText(context, message, timeLength);
        }
        // 5秒后取消Toast
        handler.postDelayed(hideToastTask, 5000);
        // 仅在允许时显示Toast
        if(toastEnabled) toast.show();
    }

    // 默认开启Toast显示
    private static boolean toastEnabled = true;

    // 设置是否显示Toast，为false则之后不再显示Toast，直到重新设为true
    public static void setToastEnabled(boolean enabled) {
        toastEnabled = enabled;
    }

    // 取消Toast，取消后，设置不显示Toast
    public static void cancelToast() {
        if(toast != null) {
            toast.cancel();
            // Cancelling also turns display off, so later messages stay hidden until
            // setToastEnabled(true) is called.
            setToastEnabled(false);
        }
    }

    public static void showMessageResource(Context context, int resourceId, int duration) {
        showMessage(context, context.getString(resourceId), duration);
    }

    // 短时提示
    public static void showShortMessage(Context context, String message) {
        showMessage(context, message, Toast.LENGTH_SHORT);
    }

    // 长时提示
    public static void showLongMessage(Context context, String message) {
        showMessage(context, message, Toast.LENGTH_LONG);
    }

    // 系统错误提示
    public static final String SYSTEM_ERROR_MESSAGE = "系统错误,请稍候重试";
}
