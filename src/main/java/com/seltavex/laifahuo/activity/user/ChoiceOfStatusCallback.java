/*
 * Handles the reply after the user picks an account type. On success the chosen status is saved
 * locally and the main screen replaces this one. On failure only a toast appears and the user
 * stays on this screen.
 */
package com.seltavex.laifahuo.activity.user;

import android.content.Intent;

import com.seltavex.laifahuo.MainActivity;
import com.seltavex.laifahuo.api.PrefHelper;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;

class ChoiceOfStatusCallback implements Api.ApiCallback {
    final ChoiceOfStatusActivity activity;
    final int status;

    ChoiceOfStatusCallback(ChoiceOfStatusActivity activity, int status) {
        this.activity = activity;
        this.status = status;
    }

    @Override
    public void onSuccess(String msg, String body) {
        // Only 1 and 2 are saved; any other value skips the save but still opens the main screen.
        if (status == 1) {
            PrefHelper.saveType(activity, 1);
        } else if (status == 2) {
            PrefHelper.saveType(activity, 2);
        }
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    @Override
    public void onFailure(String errorMsg, String errorBody) {
        ToastUtil.showShortMessage(activity, errorMsg);
    }
}
