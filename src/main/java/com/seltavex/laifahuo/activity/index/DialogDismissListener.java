package com.seltavex.laifahuo.activity.index;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final ConfirmationOrdersActivity activity;
    final android.support.v7.app.AlertDialog dialog;

    DialogDismissListener(ConfirmationOrdersActivity activity, android.support.v7.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
