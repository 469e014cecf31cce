/*
 * Closes the version update dialog on cancel. Only when the dialog's action equals the
 * force-update action does it also call the update callback's onCancel.
 */
package com.seltavex.laifahuo.view;

import android.view.View;

import com.seltavex.laifahuo.config.AppConfig;

class VersionCancelListener implements View.OnClickListener {

    final VersionUpdateDialog dialog;

    VersionCancelListener(VersionUpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Action is checked for null first because equals is called on it below.
        if(dialog.action == null){
            dialog.dismiss();
        }else {
            if (dialog.action.equals(AppConfig.FORCE_UPDATE_ACTION)) {
                dialog.dismiss();
                dialog.updateCallback.onCancel();
            } else {
                dialog.dismiss();
            }
        }
    }
}
