/*
 * Receives the result of the order deletion sent by ActionDialogListener. Both outcomes toast the
 * server message and dismiss the loading dialog, while only success raises AppConfig.needRefresh
 * and closes the details screen.
 */
package com.seltavex.laifahuo.activity.waybill;

import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.config.AppConfig;

class OrderDeleteCallback implements Api.ApiCallback {

    final ActionDialogListener dialogListener;

    OrderDeleteCallback(ActionDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onSuccess(String msg, String data) {

        ToastUtil.showShortMessage(dialogListener.activity, msg);
        if (dialogListener.activity.loadingDialog != null) {
            dialogListener.activity.loadingDialog.dismissSafely(dialogListener.activity);
        }
        AppConfig.needRefresh = true;
        dialogListener.activity.finish();
    }

    @Override
    public void onFailure(String msg, String data) {
        // On failure only the dialog is dismissed; the screen stays open on the order.
        ToastUtil.showShortMessage(dialogListener.activity, msg);
        if (dialogListener.activity.loadingDialog != null) {
            dialogListener.activity.loadingDialog.dismissSafely(dialogListener.activity);
        }
    }
}
