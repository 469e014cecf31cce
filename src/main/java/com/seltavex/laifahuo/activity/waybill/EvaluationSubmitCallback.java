/*
 * Handles the reply to an evaluation submitted from EvaluatingActivity. Both outcomes toast the
 * server message, and only success closes the screen, so a failed submission leaves the form open
 * to try again.
 */
package com.seltavex.laifahuo.activity.waybill;

import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;

class EvaluationSubmitCallback implements Api.ApiCallback {

    final EvaluatingActivity activity;

    EvaluationSubmitCallback(EvaluatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String data) {

        ToastUtil.showShortMessage(activity, msg);
        activity.finish();
    }

    @Override
    public void onFailure(String msg, String data) {

        ToastUtil.showShortMessage(activity, msg);
    }
}
