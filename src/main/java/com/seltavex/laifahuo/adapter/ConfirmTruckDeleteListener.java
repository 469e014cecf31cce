/*
 * Runs when the user confirms deleting a truck. It shows the adapter's loading dialog while the
 * activity is still alive, then sends the delete request for the truck at the captured position,
 * with DeleteResultCallback handling the reply.
 */
package com.seltavex.laifahuo.adapter;

import android.content.DialogInterface;

import com.seltavex.laifahuo.api.Api;

class ConfirmTruckDeleteListener implements DialogInterface.OnClickListener {
    final CarItemClickListener itemClickListener;

    ConfirmTruckDeleteListener(CarItemClickListener carItemClickListener) {
        itemClickListener = carItemClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is skipped for a finishing activity, but the request below is sent either
        // way.
        if (!itemClickListener.adapter.activity.isFinishing()) {
            if (itemClickListener.adapter.loadingDialog != null) {
                itemClickListener.adapter.loadingDialog.showIfNotShowing(itemClickListener.adapter.activity);
            }
        }
        new Api.DeleteTruck(itemClickListener.adapter.activity,
                itemClickListener.adapter.dataList.get(itemClickListener.position).getId()).execute(new DeleteResultCallback(this));
    }
}
