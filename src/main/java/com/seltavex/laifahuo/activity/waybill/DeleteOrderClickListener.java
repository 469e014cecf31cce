package com.seltavex.laifahuo.activity.waybill;

import android.content.DialogInterface;

import com.seltavex.laifahuo.api.Api;

class DeleteOrderClickListener implements DialogInterface.OnClickListener {
  final OrderDetailsActivity activity;

  DeleteOrderClickListener(OrderDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    activity.loadingDialog.showIfNotShowing(activity);
    new Api.ConfirmCargo(activity, activity.getIntent().getIntExtra("order_id", 999))
        .execute(new DeleteOrderCallback(this));
  }
}
