/*
 * Handles the AddTruck reply for AddCarActivity: both outcomes toast the server message and
 * dismiss the loading dialog, but only success closes the page.
 */
package com.seltavex.laifahuo.activity.user.car;

import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ToastUtil;

class AddCarCallback implements Api.ApiCallback {
    final AddCarActivity activity;

    AddCarCallback(AddCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String data) {
        ToastUtil.showShortMessage(activity, msg);
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismissSafely(activity);
        }
//                                    返回成功后直接返回上页
        activity.finish();
    }

    @Override
    public void onFailure(String msg, String data) {
        // On failure the activity stays open with its inputs and picked images intact, so the user
        // can submit again.
        ToastUtil.showShortMessage(activity, msg);
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismissSafely(activity);
        }
    }
}
