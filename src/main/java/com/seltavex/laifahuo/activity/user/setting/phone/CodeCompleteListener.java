/*
 * Reacts to the verification-code view being filled: it shows the loading dialog while the
 * activity is still alive and sends the entered code, with the activity's phone, for checking.
 */
package com.seltavex.laifahuo.activity.user.setting.phone;

import com.jyn.vcview.VerificationCodeView;
import com.seltavex.laifahuo.api.Api;

class CodeCompleteListener implements VerificationCodeView.OnCodeFinishListener {
    final VerificationCodeActivity activity;

    CodeCompleteListener(VerificationCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(String content) {
        if (!activity.isFinishing() && activity.loadingDialog != null) {
            activity.loadingDialog.showIfNotShowing(activity);
        }
        // Type 4 matches the "4" the activity uses when it requests the SMS.
        new Api.VerifyNote(activity, activity.phone, content, 4).execute(new VerifyCodeCallback(this));
    }
}
