/*
 * Completes an identity switch for SwitchIdentityActivity. On success the requested type is saved
 * to preferences and the screen is told to refresh; on failure only the error is toasted and
 * nothing is stored.
 */
package com.seltavex.laifahuo.activity.user;

import com.seltavex.laifahuo.api.PrefHelper;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;

class SwitchIdentityCallback implements Api.ApiCallback {

    final SwitchIdentityActivity activity;
    final int identityType;

    SwitchIdentityCallback(SwitchIdentityActivity activity, int identityType) {
        this.activity = activity;
        this.identityType = identityType;
    }

    @Override
    public void onSuccess(String msg, String body) {
        // Only 1 and 2 are saved; any other identityType stores nothing, but refreshIdentity still
        // runs.
        if (identityType == 1) {
            PrefHelper.saveType(activity, 1);
        } else if (identityType == 2) {
            PrefHelper.saveType(activity, 2);
        }
        activity.refreshIdentity();
    }

    @Override
    public void onFailure(String errorMsg, String errorBody) {
        ToastUtil.showShortMessage(activity, errorMsg);
    }
}
