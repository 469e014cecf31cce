/*
 * Starts the update through the dialog's callback, then closes the dialog.
 */
package com.seltavex.laifahuo.view;

import android.view.View;

class VersionUpdateListener implements View.OnClickListener {

    final VersionUpdateDialog dialog;

    VersionUpdateListener(VersionUpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The callback runs before dismiss, while the dialog is still showing.
        dialog.updateCallback.onUpdate();
        dialog.dismiss();
    }
}
