/*
 * Handles the account-type check that follows a successful startup call, choosing the next screen
 * and then closing the startup activity either way. It reaches the StartActivity through its
 * StartupCallback parent, so both screens it can open share that activity's version fields.
 */
package com.seltavex.laifahuo;

import android.content.Intent;

import com.google.gson.Gson;

import com.seltavex.laifahuo.activity.user.ChoiceOfStatusActivity;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.PrefHelper;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.bean.CheckTypeBean;

class CheckTypeCallback implements Api.ApiCallback {
    final StartupCallback parent;

    CheckTypeCallback(StartupCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(String msg, String data) {
        // The type is parsed from the JSON data and saved to preferences before branching, so it
        // is stored whichever screen opens.
        CheckTypeBean bean = new Gson().fromJson(data, CheckTypeBean.class);
        PrefHelper.saveType(parent.activity, bean.getType());
        // Type 0 opens the status-choice screen with no extras; any other value opens MainActivity
        // carrying the update details gathered by StartActivity.
        if (bean.getType() == 0) {
            Intent intent = new Intent();
            intent.setClass(parent.activity, ChoiceOfStatusActivity.class);
            parent.activity.startActivity(intent);
        } else {
            Intent intent = new Intent(parent.activity, MainActivity.class);
            intent.putExtra("mVersion_code", parent.activity.versionCode);
            intent.putExtra("mVersion_name", parent.activity.versionName);
            intent.putExtra("mVersoin_desc", parent.activity.versionDesc);
            intent.putExtra("mVersoin_path", parent.activity.versionPath);
            intent.putExtra("forceUpdate", parent.activity.forceUpdate);
            parent.activity.startActivity(intent);
        }
        // Runs after either branch so the startup screen leaves the back stack.
        parent.activity.finish();
    }

    @Override
    public void onFailure(String msg, String data) {
        // On failure the message is shown and the activity finishes without opening another
        // screen.
        ToastUtil.showShortMessage(parent.activity, msg);
        parent.activity.finish();
    }
}
