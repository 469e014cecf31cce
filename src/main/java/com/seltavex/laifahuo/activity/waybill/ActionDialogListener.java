/*
 * Handles the confirm button of a dialog on the driver order details screen. It shows the
 * activity's loading dialog, then sends a delete request chosen by requestType, reading the id
 * from the activity's launch intent. The delete callbacks keep this listener so they can reach the
 * activity, dismiss the loading dialog and close the screen.
 */
package com.seltavex.laifahuo.activity.waybill;

import android.content.DialogInterface;

import com.seltavex.laifahuo.adapter.OrderListAdapter;
import com.seltavex.laifahuo.api.Api.DeleteOffer;
import com.seltavex.laifahuo.api.Api.DriverDelete;

class ActionDialogListener implements DialogInterface.OnClickListener {

    final DriverOrderDetailsActivity activity;
    final int requestType;

    ActionDialogListener(DriverOrderDetailsActivity activity, int requestType) {
        this.activity = activity;
        this.requestType = requestType;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        if (!activity.isFinishing() && !activity.isFinishing()) {
            if (activity.loadingDialog != null) {
                activity.loadingDialog.showIfNotShowing(activity);
            }
        }

        // TYPE_OFFER deletes by the "offer_id" extra and TYPE_WAIT deletes by the "order_id"
        // extra; any other type sends no request.
        if (requestType == OrderListAdapter.TYPE_OFFER) {
            new DeleteOffer(activity, activity.getIntent().getIntExtra("offer_id", 999)).execute(new OfferDeleteCallback(this));
        } else if (requestType == OrderListAdapter.TYPE_WAIT) {
            new DriverDelete(activity, activity.getIntent().getIntExtra("order_id", 999)).execute(new OrderDeleteCallback(this));
        }
    }
}
