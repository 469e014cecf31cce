package com.seltavex.laifahuo.activity.index;

import android.content.DialogInterface;

class PublishDialogItemListener implements DialogInterface.OnClickListener {

    final IndexFragment activity;

    PublishDialogItemListener(IndexFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.specificTimeText.setText(activity.timeSlots[which]);
        dialog.dismiss();
    }
}
