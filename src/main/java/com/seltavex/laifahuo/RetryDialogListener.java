/*
 * Dialog button listener that hands control back to StartActivity.retry, whatever button index
 * arrives in which.
 */
package com.seltavex.laifahuo;

import android.content.DialogInterface;

class RetryDialogListener implements DialogInterface.OnClickListener {
    final StartActivity activity;

    RetryDialogListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.retry();
    }
}
