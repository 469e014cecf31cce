/*
 * Reacts to the update dialog's choices on behalf of AppVersionUtil: accepting starts the download
 * from the manager's address, declining closes the current screen; both then show a long toast of
 * the app name string.
 */
package com.seltavex.laifahuo.api;

import android.app.Activity;
import android.widget.Toast;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.view.VersionUpdateDialog;

class UpdateDialogAdapter implements VersionUpdateDialog.UpdateCallback {
    final AppVersionUtil manager;

    UpdateDialogAdapter(AppVersionUtil manager) {
        this.manager = manager;
    }

    @Override
    public void onUpdate() {
        // Any exception from starting the download or the toast is printed and swallowed, so this
        // callback never throws.
        try {
            manager.downloadApk(manager.downloadUrl);
            if (manager.activity != null) {
                Toast.makeText(manager.activity, R.string.app_name, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(manager.context, R.string.app_name, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCancel() {
        // When no activity is set, the manager's context must itself be an Activity, or the cast
        // in the other branch fails.
        if (manager.activity != null) {
            manager.activity.finish();
            Toast.makeText(manager.activity, R.string.app_name, Toast.LENGTH_LONG).show();
        } else {
            ((Activity) manager.context).finish();
            Toast.makeText(manager.context, R.string.app_name, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onAction(String action) {

    }
}
