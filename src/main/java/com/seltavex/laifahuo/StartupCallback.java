/*
 * Handles the result of a startup call made for StartActivity. Success marks the session logged in
 * and chains an account-type request whose result goes to CheckTypeCallback; failure clears the
 * stored token and user and goes straight to MainActivity.
 */
package com.seltavex.laifahuo;

import android.content.Intent;

import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.PrefHelper;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.config.AppConfig;

class StartupCallback implements Api.ApiCallback {
    final StartActivity activity;

    StartupCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String data) {
        AppConfig.isLogin = true;
        // This callback is passed as parent so CheckTypeCallback can reach the same activity and
        // its version fields.
        new Api.CheckType(activity).execute(new CheckTypeCallback(this));
    }

    @Override
    public void onFailure(String msg, String data) {
        ToastUtil.showShortMessage(activity, msg);
        // Token and user are both removed and isLogin cleared, so MainActivity opens in a
        // logged-out state.
        PrefHelper.remove(activity, PrefHelper.KEY_TOKEN);
        PrefHelper.remove(activity, PrefHelper.KEY_USER);
        AppConfig.isLogin = false;
        // 跳转到主页面
        Intent intent = new Intent(activity, MainActivity.class);
        // The same five version extras CheckTypeCallback sends, so MainActivity receives update
        // details on every path into it.
        intent.putExtra("mVersion_code", activity.versionCode);
        intent.putExtra("mVersion_name", activity.versionName);
        intent.putExtra("mVersoin_desc", activity.versionDesc);
        intent.putExtra("mVersoin_path", activity.versionPath);
        intent.putExtra("forceUpdate", activity.forceUpdate);
        activity.startActivity(intent);
        activity.finish();
    }
}
