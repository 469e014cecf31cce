/*
 * Wraps a non-cancelable Dialog that shows a version update message with update and cancel
 * buttons. The button clicks go to VersionUpdateListener and VersionCancelListener, both built
 * with this object. Callers set an UpdateCallback and content, then call show; hide, show and
 * dismiss pass straight through to the dialog.
 */
package com.seltavex.laifahuo.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.seltavex.laifahuo.R;

/**
 * 新版本更新提示
 *
 */
public class VersionUpdateDialog {

    private Context context;
    /**
     * Null until setUpdateCallback is called.
     */
    UpdateCallback updateCallback;
    private Dialog dialog;
    private TextView messageView, extraTextView;
    private Button updateButton, cancelButton;
    String action = null;

    public VersionUpdateDialog(Context context) {
        this.context = context;

        // Create the dialog
        dialog = new Dialog(context, R.style.mydialog_style);
        dialog.setContentView(R.layout.myversiondialog);
        // The back key cannot close the dialog, so it ends through the buttons or through hide or
        // dismiss.
        dialog.setCancelable(false);
        messageView = (TextView) dialog.findViewById(R.id.txt_updata_message);
        updateButton = (Button) dialog.findViewById(R.id.btn_update);
        cancelButton = (Button) dialog.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(new VersionCancelListener(this));
        updateButton.setOnClickListener(new VersionUpdateListener(this));
    }


    public void hide() {
        dialog.hide();
    }

    public void show() {
        dialog.show();
    }

    public void setUpdateCallback(UpdateCallback callback) {
        this.updateCallback = callback;
    }

    public void setContent(String title, String versionCode, String description, String releaseDate) {

        // Only description is displayed; releaseDate is kept in action, and title and versionCode
        // are not used here.
        messageView.setText(description);
        action = releaseDate;
    }

    public String getAction() {
        return null;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * 版本更新回调接口
     */
    public interface UpdateCallback {

        /**
         * 执行版本更新操作
         */
        void onUpdate();

        /**
         * 取消版本更新操作
         */
        void onCancel();

        void onAction(String action);

    }
}
