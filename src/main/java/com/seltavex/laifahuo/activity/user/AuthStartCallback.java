/*
 * Begins identity verification once the server passes a header check. The reply body is parsed as
 * a CheckHeaderBean, and status 1 lets the flow go on. The front ID bitmap is then encoded to
 * Base64 and sent with the activity's verifyKey to IdImageVerify, and VerifyInfoCallback handles
 * the result. Every branch that stops here dismisses the loading dialog. The branch that continues
 * leaves the dialog open for the later callbacks to close.
 */
package com.seltavex.laifahuo.activity.user;

import android.content.Intent;

import com.google.gson.Gson;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.Api.IdImageVerify;
import com.seltavex.laifahuo.bean.CheckHeaderBean;

class AuthStartCallback implements Api.ApiCallback {
    final AuthenticationActivity activity;

    AuthStartCallback(AuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String body) {
        Gson gson = new Gson();
        CheckHeaderBean bean = gson.fromJson(body, CheckHeaderBean.class);
        // Any status other than 1 is treated as a missing avatar: the message asks the user to set
        // a profile photo first.
        if (bean.getStatus() == 1) {
/*
 * 识别身份证，并认证
 * */
            if (activity.frontBitmap != null && activity.backBitmap != null && activity.frontImage != null && activity.backImage != null) {
                // Only the front bitmap is encoded and sent for recognition.
                String  base64 = activity.bitmapToBase64(activity.frontBitmap);
                new IdImageVerify(activity, activity.verifyKey, base64).execute(new VerifyInfoCallback(this));
            }else {
                ToastUtil.showShortMessage(activity, "填入身份证图片后继续");
                if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                    activity.loadingDialog.dismissSafely(activity);
                }
            }
        } else {
            ToastUtil.showShortMessage(activity, "请先设置头像");
            if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                activity.loadingDialog.dismissSafely(activity);
            }
            // This screen is not finished here, unlike in CardStartCallback, so it stays beneath
            // the personal data screen.
            activity.startActivity(new Intent(activity, PersonalDataActivity.class));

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
