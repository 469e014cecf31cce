/*
 * Dialog button handler that shows the loading dialog and sends a cargo confirmation for the
 * intent's order id; ConfirmShipmentCallback handles the reply.
 */
package com.seltavex.laifahuo.activity.waybill;

import android.content.DialogInterface;

import com.seltavex.laifahuo.api.Api;

class ConfirmShipmentClickListener implements DialogInterface.OnClickListener {
  final OrderDetailsActivity activity;

  ConfirmShipmentClickListener(OrderDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    activity.loadingDialog.showIfNotShowing(activity);
    // If the intent has no "order_id" extra, 999 is sent instead.
    new Api.ConfirmCargo(activity, activity.getIntent().getIntExtra("order_id", 999))
        .execute(new ConfirmShipmentCallback(this));
  }
}
