/*
 * Dialog button handler that cancels the order shown in OrderDetailsActivity: it shows the loading
 * dialog and sends a delete request, and CancelOrderCallback handles the reply.
 */
package com.seltavex.laifahuo.activity.waybill;

import android.content.DialogInterface;

import com.seltavex.laifahuo.api.Api;

class CancelOrderClickListener implements DialogInterface.OnClickListener {
  final OrderDetailsActivity activity;

  CancelOrderClickListener(OrderDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    // 999 is the fallback when the intent carries no "type" extra.
    int type = activity.getIntent().getIntExtra("type", 999);

    if (!activity.isFinishing()) {
      if (activity.loadingDialog != null) {
        activity.loadingDialog.showIfNotShowing(activity);
      }
    }
    // The third argument maps type 2 to 1 and every other value, including the 999 fallback, to 2;
    // for example type 3 sends 2.
    new Api.DeleteCargoOrder(
            activity,
            activity.getIntent().getIntExtra("order_id", 999),
            type == 2 ? 1 : 2)
        .execute(new CancelOrderCallback(this));
  }
}
