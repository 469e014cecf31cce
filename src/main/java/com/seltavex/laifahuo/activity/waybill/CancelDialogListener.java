package com.seltavex.laifahuo.activity.waybill;

import android.content.DialogInterface;

import com.seltavex.laifahuo.api.DriverDoneOne;

class CancelDialogListener implements DialogInterface.OnClickListener {

    final DriverOrderDetailsActivity activity;

    CancelDialogListener(DriverOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        if (!activity.isFinishing() && !activity.isFinishing()) {
            if (activity.loadingDialog != null) {
                activity.loadingDialog.showIfNotShowing(activity);
            }
        }

        new DriverDoneOne(activity, activity.getIntent().getIntExtra("order_id", 999)).request(new OrderCancelCallback(this));
    }
}
