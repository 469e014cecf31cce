/*
 * Fills the authentication screen with existing card data. The reply is parsed as a GetCardBean,
 * and card_status decides which views appear. Whatever the status, it then requests a key through
 * OckKey. KeyCallback stores that key and closes the loading dialog.
 */
package com.seltavex.laifahuo.activity.user;

import android.view.View;

import com.google.gson.Gson;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.Api.OckKey;
import com.seltavex.laifahuo.bean.GetCardBean;

class CardInfoCallback implements Api.ApiCallback {
    final CardStartCallback owner;

    CardInfoCallback(CardStartCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String msg, String body) {
        Gson gson = new Gson();
        GetCardBean bean = gson.fromJson(body, GetCardBean.class);
        // Status 1 shows the status view. Status 2 shows the info layout with the name and ID
        // number. Any other value changes no views, but the key is still fetched.
        if (bean.getCard_status() == 1) {
            owner.activity.cardStatusView.setVisibility(View.VISIBLE);
        } else if (bean.getCard_status() == 2) {
            owner.activity.cardInfoLayout.setVisibility(View.VISIBLE);
            owner.activity.nameText.setText(bean.getM_name());
            owner.activity.idNumberText.setText(bean.getIDnumber());
        }
        // The Gson instance already created here is handed on, so KeyCallback parses with it
        // instead of building a new one.
        new OckKey(owner.activity).execute(new KeyCallback(this, gson));
    }

    @Override
    public void onFailure(String errorMsg, String errorBody) {
        ToastUtil.showShortMessage(owner.activity, errorMsg);
        if (owner.activity.loadingDialog != null && owner.activity.loadingDialog.isShowing()) {
            owner.activity.loadingDialog.dismissSafely(owner.activity);
        }
    }
}
