/*
 * Last step of the card-loading chain. The reply is parsed as an OckKeyBean, and its key goes into
 * the activity's verifyKey, which AuthStartCallback later sends with the ID image. Either outcome
 * closes the loading dialog that the earlier steps left open.
 */
package com.seltavex.laifahuo.activity.user;

import com.google.gson.Gson;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.bean.OckKeyBean;

class KeyCallback implements Api.ApiCallback {
    final CardInfoCallback owner;
    /**
     * Received from CardInfoCallback so that parsing reuses its instance.
     */
    final Gson gson;

    KeyCallback(CardInfoCallback owner, Gson gson) {
        this.owner = owner;
        this.gson = gson;
    }

    @Override
    public void onSuccess(String msg, String body) {
        OckKeyBean bean = gson.fromJson(body, OckKeyBean.class);
        owner.owner.activity.verifyKey = bean.getKey();
        if (owner.owner.activity.loadingDialog != null && owner.owner.activity.loadingDialog.isShowing()) {
            owner.owner.activity.loadingDialog.dismissSafely(owner.owner.activity);
        }
    }

    @Override
    public void onFailure(String errorMsg, String errorBody) {
        // On failure verifyKey is not touched and keeps whatever value it had before.
        ToastUtil.showShortMessage(owner.owner.activity, errorMsg);
        if (owner.owner.activity.loadingDialog != null && owner.owner.activity.loadingDialog.isShowing()) {
            owner.owner.activity.loadingDialog.dismissSafely(owner.owner.activity);
        }
    }
}
