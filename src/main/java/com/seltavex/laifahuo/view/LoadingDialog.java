/*
 * Dialog that shows a loading layout with an optional message, 70% of the screen wide, on a
 * transparent window background. The show methods do nothing when the given context is a finishing
 * Activity or the static instance is showing. Otherwise they set the message text before calling
 * show. dismissSafely clears the static instance and dismisses this dialog if it is showing,
 * unless the given context or the instance's context is a finishing Activity. Exceptions are
 * caught and logged.
 */
package com.seltavex.laifahuo.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.seltavex.laifahuo.R;

public class LoadingDialog extends Dialog {

    /**
     * Shared by every LoadingDialog object; showInternal reads it and dismissSafely sets it to
     * null.
     */
    private static LoadingDialog instance;
    /**
     * When false, the dialog ignores cancel requests and turns the back key into a toast.
     */
    private boolean cancelable;
    private String message;

    public LoadingDialog(Context context, boolean cancelable, String message) {
        super(context);
        this.cancelable = cancelable;
        this.message = message;
        getContext().setTheme(android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        setContentView(R.layout.dialog_layout);
        initWindow();

        TextView tvLoad = (TextView) this.findViewById(R.id.tvLoad);
        // tvLoad is made visible only for a non-empty message; otherwise its visibility from the
        // layout stands.
        if(!TextUtils.isEmpty(message)){
            tvLoad.setVisibility(View.VISIBLE);
            tvLoad.setText(message);
        }

    }


    private void initWindow(){
        setCancelable(cancelable);
        setCanceledOnTouchOutside(false);
        // The width is in pixels; for example, a 1080 px screen gives a 756 px wide dialog.
        Display display = getWindow().getWindowManager().getDefaultDisplay();  //获取屏幕宽、高用
        WindowManager.LayoutParams params = getWindow().getAttributes();  //获取对话框当前的参数值
        params.width = (int) (display.getWidth() * 0.7);    //宽度设置为屏幕的0.7
        Window dialogWindow = getWindow();
        dialogWindow.setAttributes(params);
        // Alpha 0 hides the decor view's background, so only the layout's own background shows.
        Drawable background= dialogWindow.getDecorView().getBackground();
        background.setAlpha(0);
    }

    public void showIfNotShowing(Context context) {
        // Showing a dialog on a finishing Activity can fail, so the method returns without
        // showing.
        if(context instanceof Activity && ((Activity) context).isFinishing() ) {
            return ;
        }
        if(this.isShowing()) {
            return ;
        }
        this.showInternal(context, null, true);
    }

    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event) {
        if(keyCode ==  KeyEvent.KEYCODE_BACK && !cancelable){
            // Back is consumed, and the current message is shown as a toast instead of closing the
            // dialog.
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            return true;
        }else{
            return super.onKeyDown(keyCode,event);
        }
    }

    public void showMessage(Context context, String message) {
        this.showInternal(context, message, true);
    }

    public void showMessageRes(Context context, int messageResId) {
        String message = context.getResources().getString(messageResId);
        this.showInternal(context, message, true);
    }

    private void showInternal(Context context, String message, boolean needCancel) {

        if(context instanceof Activity && ((Activity) context).isFinishing() ) {
            return ;
        }
        if(instance != null && instance.isShowing()) {
            return ;
        }

        // A null or empty message keeps the previous text and the stored message.
        if(!TextUtils.isEmpty(message)){
            this.message = message;
            TextView tvLoad = (TextView) this.findViewById(R.id.tvLoad);
            tvLoad.setVisibility(View.VISIBLE);
            tvLoad.setText(message);
        }
        show();
    }

    /**
     * 销毁dialog
     */
    public void dismissSafely(Context context) {
        try {
            // When the Activity is finishing, the dialog is not dismissed here; only the static
            // reference is dropped.
            if(context instanceof Activity && ((Activity) context).isFinishing() ) {
                instance = null;
                return ;
            }
            if(instance != null && instance.isShowing()) {
                Context dialogContext = instance.getContext();
                if(dialogContext != null && dialogContext instanceof Activity && ((Activity) dialogContext).isFinishing()) {
                    instance = null;
                    return ;
                }
                instance = null;

            }
            if(isShowing()) {
                dismiss();
            }
        } catch (Exception e) {
            // Any failure while checking or dismissing is logged, and the static reference is
            // still cleared.
            e.printStackTrace();
            instance = null;
        }
    }

}
