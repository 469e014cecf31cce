/*
 * Closes ConfirmationOrdersActivity's dialog on click and does nothing else. It calls dismiss
 * without first checking whether the dialog is showing.
 */
package com.seltavex.laifahuo.activity.index;

import android.support.v7.app.AlertDialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final ConfirmationOrdersActivity activity;
    final AlertDialog dialog;

    DialogDismissListener(ConfirmationOrdersActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
