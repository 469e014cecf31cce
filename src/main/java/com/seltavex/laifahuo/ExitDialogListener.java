/*
 * Dialog button listener that closes the StartActivity it was built with, whatever button index
 * arrives in which.
 */
package com.seltavex.laifahuo;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
    final StartActivity activity;

    ExitDialogListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
