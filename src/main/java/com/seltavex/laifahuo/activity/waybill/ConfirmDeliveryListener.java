/*
 * Handles the dialog click that confirms delivery of the order in the launch intent's "order_id"
 * extra: it shows the loading dialog first, then sends the request and leaves dismissal and
 * closing to ConfirmDeliveryCallback.
 */
package com.seltavex.laifahuo.activity.waybill;

import android.content.DialogInterface;

import com.seltavex.laifahuo.api.Api.DoneOne;

class ConfirmDeliveryListener implements DialogInterface.OnClickListener {

    final DriverOrderDetailsActivity activity;

    ConfirmDeliveryListener(DriverOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        if (!activity.isFinishing() && !activity.isFinishing()) {
            if (activity.loadingDialog != null) {
                activity.loadingDialog.showIfNotShowing(activity);
            }
        }

        new DoneOne(activity, activity.getIntent().getIntExtra("order_id", 999)).execute(new ConfirmDeliveryCallback(this));
    }
}
