/*
 * Reports the result of a contact-deletion API call. Both outcomes show the server's message as a
 * short toast, and only a success also closes the owning ContactMationActivity.
 */
package com.seltavex.laifahuo.activity.index;

import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;

class ContactDeleteCallback implements Api.ApiCallback {
    final ContactMationActivity activity;

    ContactDeleteCallback(ContactMationActivity activity) {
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
