/*
 * Middle step of identity verification. It receives the recognition result for the front ID image,
 * copies each recognised field onto the authentication activity, and submits them with both stored
 * images through PersonalInformation. AuthResultCallback handles the final reply. On failure the
 * chain stops here with a toast and a dismissed loading dialog.
 */
package com.seltavex.laifahuo.activity.user;

import com.google.gson.Gson;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.Api.PersonalInformation;
import com.seltavex.laifahuo.bean.OckVerifyBean;

class VerifyInfoCallback implements Api.ApiCallback {
    final AuthStartCallback owner;

    VerifyInfoCallback(AuthStartCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String msg, String body) {
        Gson gson = new Gson();
        OckVerifyBean verifyBean = gson.fromJson(body, OckVerifyBean.class);
        // The recognised fields are stored on the activity before the request, and the request
        // then reads them back from there.
        owner.activity.realname = verifyBean.getRealname();
        owner.activity.sex = verifyBean.getSex();
        owner.activity.nation = verifyBean.getNation();
        owner.activity.born = verifyBean.getBorn();
        owner.activity.address = verifyBean.getAddress();
        owner.activity.idcard = verifyBean.getIdcard();

        // frontImage and backImage are the activity's own values, which AuthStartCallback checked
        // were non-null before the chain began.
        new PersonalInformation(
               owner.activity,
                owner.activity.realname,
                owner.activity.sex,
                owner.activity.nation,
                owner.activity.born,
                owner.activity.address,
                owner.activity.idcard,
                owner.activity.frontImage,
                owner.activity.backImage
        ).execute(new AuthResultCallback(this));
    }

    @Override
    public void onFailure(String errorMsg, String errorBody) {
        ToastUtil.showShortMessage(owner.activity, errorMsg);
        if (owner.activity.loadingDialog != null && owner.activity.loadingDialog.isShowing()) {
            owner.activity.loadingDialog.dismissSafely(owner.activity);
        }
    }
}
