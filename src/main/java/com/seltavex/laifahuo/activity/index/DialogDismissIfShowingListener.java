/*
 * Closes FillInAddressActivity's dialog when clicked. It checks isShowing first, so a click on an
 * already closed dialog does nothing.
 */
package com.seltavex.laifahuo.activity.index;

import android.support.v7.app.AlertDialog;
import android.view.View;

class DialogDismissIfShowingListener implements View.OnClickListener {
    final FillInAddressActivity activity;
    final AlertDialog dialog;

    DialogDismissIfShowingListener(FillInAddressActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.isShowing())
            dialog.dismiss();
    }
}
