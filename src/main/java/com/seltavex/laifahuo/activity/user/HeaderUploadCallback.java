/*
 * Reports the result of a header upload back to PersonalDataActivity: either outcome shows the
 * server's message as a short toast, then closes the activity's loading dialog if it is up.
 */
package com.seltavex.laifahuo.activity.user;

import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;

class HeaderUploadCallback implements Api.ApiCallback {

    final PersonalDataActivity activity;

    HeaderUploadCallback(PersonalDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String body) {
        ToastUtil.showShortMessage(activity, msg);

        // Checked first, so a dialog that is absent or already closed is left alone.
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismissSafely(activity);
        }
    }

    @Override
    public void onFailure(String errorMsg, String errorBody) {
        ToastUtil.showShortMessage(activity, errorMsg);

        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismissSafely(activity);
        }
    }
}
