package com.seltavex.laifahuo.activity.user;

import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;

class DismissCallback implements Api.ApiCallback {

    final PersonalDataActivity activity;

    DismissCallback(PersonalDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String action, String data) {
        ToastUtil.showShortMessage(activity, action);

        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismissSafely(activity);
        }
    }

    @Override
    public void onFailure(String data, String info) {
        ToastUtil.showShortMessage(activity, data);

        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismissSafely(activity);
        }
    }
}
