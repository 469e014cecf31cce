/*
 * Closes the dialog whose button was pressed and ignores which button it was, so it fits any
 * cancel-style button.
 */
package com.seltavex.laifahuo.activity.user;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    final PersonalDataActivity activity;

    DismissDialogListener(PersonalDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
