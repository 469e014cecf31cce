/*
 * Final step of identity verification. It reports the server's reply to the submitted personal
 * data with a toast, and on success closes the authentication screen. On failure that screen stays
 * open so the user can try again.
 */
package com.seltavex.laifahuo.activity.user;

import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;

class AuthResultCallback implements Api.ApiCallback {
    /**
     * Reaches the activity in two hops: through the verify-info callback, then through the
     * auth-start callback.
     */
    final VerifyInfoCallback owner;

    AuthResultCallback(VerifyInfoCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String msg, String body) {
        ToastUtil.showShortMessage(owner.owner.activity, msg);
        // The loading dialog is dismissed only if it exists and is still showing.
        if (owner.owner.activity.loadingDialog != null && owner.owner.activity.loadingDialog.isShowing()) {
            owner.owner.activity.loadingDialog.dismissSafely(owner.owner.activity);
        }
        owner.owner.activity.finish();
    }

    @Override
    public void onFailure(String errorMsg, String errorBody) {
        ToastUtil.showShortMessage(owner.owner.activity, errorMsg);
        if (owner.owner.activity.loadingDialog != null && owner.owner.activity.loadingDialog.isShowing()) {
            owner.owner.activity.loadingDialog.dismissSafely(owner.owner.activity);
        }
    }
}
