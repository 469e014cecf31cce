/*
 * First step when the authentication screen loads its data. The reply is parsed as a
 * CheckHeaderBean. Status 1 queries the stored card data through Card, and CardInfoCallback
 * continues the chain. Any other status tells the user to set an avatar, dismisses the loading
 * dialog, and opens the personal data screen. The dialog stays up on the continuing path.
 */
package com.seltavex.laifahuo.activity.user;

import android.content.Intent;

import com.google.gson.Gson;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.Api.Card;
import com.seltavex.laifahuo.bean.CheckHeaderBean;

class CardStartCallback implements Api.ApiCallback {
    final AuthenticationActivity activity;

    CardStartCallback(AuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String body) {
        Gson gson = new Gson();
        CheckHeaderBean bean = gson.fromJson(body, CheckHeaderBean.class);
        if (bean.getStatus() == 1) {
//查询认证信息，填入已有资料
            new Card(activity).execute
                    (new CardInfoCallback(this));
        } else {
            ToastUtil.showShortMessage(activity, "请先设置头像");
            if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                activity.loadingDialog.dismissSafely(activity);
            }
            activity.startActivity(new Intent(activity, PersonalDataActivity.class));
            // Finishing here removes the authentication screen, unlike the similar branch in
            // AuthStartCallback.
            activity.finish();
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
