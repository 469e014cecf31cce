package com.seltavex.laifahuo;

import android.content.DialogInterface;

class UpdateCancelListener implements DialogInterface.OnClickListener {
    final VersionCheckCallback parent;

    UpdateCancelListener(VersionCheckCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
