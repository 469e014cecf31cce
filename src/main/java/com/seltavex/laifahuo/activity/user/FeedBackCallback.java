/*
 * Reports the result of sending feedback. Both outcomes show the server message and dismiss the
 * loading dialog. Only success clears the text field, so text that failed to send stays in place.
 */
package com.seltavex.laifahuo.activity.user;

import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;

class FeedBackCallback implements Api.ApiCallback {
    final FeedBackActivity activity;

    FeedBackCallback(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String body) {
        ToastUtil.showShortMessage(activity, msg);
        activity.contentEdit.setText("");
        // Dismissal depends only on the dialog existing, not on whether it is still showing.
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismissSafely(activity);
        }
    }

    @Override
    public void onFailure(String errorMsg, String errorBody) {
        ToastUtil.showShortMessage(activity, errorMsg);
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismissSafely(activity);
        }
    }
}
