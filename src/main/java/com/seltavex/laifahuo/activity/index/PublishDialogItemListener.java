package com.seltavex.laifahuo.activity.index;

import android.content.DialogInterface;

class PublishDialogItemListener implements DialogInterface.OnClickListener {

    final IndexFragment fragment;

    PublishDialogItemListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the tapped row index, so the dialog items must be listed in timeSlots order.
        fragment.specificTimeText.setText(fragment.timeSlots[which]);
        dialog.dismiss();
    }
}
