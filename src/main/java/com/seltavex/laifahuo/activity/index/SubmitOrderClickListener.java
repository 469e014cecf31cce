/*
 * Submits the order from ConfirmationOrdersActivity's dialog. It shows the loading dialog only
 * while the activity is not finishing, but sends the AddOrder request either way.
 */
package com.seltavex.laifahuo.activity.index;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.seltavex.laifahuo.api.Api;

class SubmitOrderClickListener implements View.OnClickListener {
    final ConfirmationOrdersActivity activity;
    final AlertDialog dialog;

    SubmitOrderClickListener(ConfirmationOrdersActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (!activity.isFinishing()) {
            if (activity.loadingDialog != null) {
                activity.loadingDialog.showIfNotShowing(activity);
            }
        }
        Api.AddOrder apiClient = new Api.AddOrder(activity);
        // OrderSubmitCallback is given this listener, which carries both the activity and the
        // dialog.
        apiClient.execute(new OrderSubmitCallback(this));
    }
}
