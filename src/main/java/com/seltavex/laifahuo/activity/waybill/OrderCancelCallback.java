package com.seltavex.laifahuo.activity.waybill;

import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.config.AppConfig;

class OrderCancelCallback implements Api.ApiCallback {

    final CancelDialogListener dialogListener;

    OrderCancelCallback(CancelDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onSuccess(String s, String s1) {
        ToastUtil.showShortMessage(dialogListener.activity, s);
        if (dialogListener.activity.loadingDialog != null) {
            dialogListener.activity.loadingDialog.dismissSafely(dialogListener.activity);
        }
        AppConfig.needRefresh = true;
        dialogListener.activity.finish();
    }

    @Override
    public void onFailure(String s, String s1) {

        ToastUtil.showShortMessage(dialogListener.activity, s);
        if (dialogListener.activity.loadingDialog != null) {
            dialogListener.activity.loadingDialog.dismissSafely(dialogListener.activity);
        }
    }
}
