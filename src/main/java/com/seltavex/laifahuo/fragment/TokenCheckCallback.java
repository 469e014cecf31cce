/*
 * Handles the server's verdict on a stored token. Success marks the app as logged in and starts
 * the user-type request, whose CheckTypeCallback does the routing. Failure shows the message,
 * removes the saved token and user, marks the app as logged out, and opens MainActivity with the
 * launching activity's version extras before closing it.
 */
package com.seltavex.laifahuo.fragment;

import android.content.Intent;

import com.seltavex.laifahuo.MainActivity;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.PrefHelper;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.config.AppConfig;

/**
 * token 校验的回调
 *
 */
class TokenCheckCallback implements Api.ApiCallback {
    /**
     * Package-visible because CheckTypeCallback reaches the activity through this field.
     */
    final MyFragmentActivity activity;

    // 构造函数：绑定 activity
    TokenCheckCallback(MyFragmentActivity activity) {
        this.activity = activity;
    }

    // token 校验成功操作
    @Override
    public void onSuccess(String msg, String data) {
        // 已登录
        AppConfig.isLogin = true;
        // 获取用户类型
        Api.CheckType checkType = new Api.CheckType(activity);
        // The activity is not finished here; CheckTypeCallback closes it once its own reply
        // arrives.
        checkType.execute(new CheckTypeCallback(this));
    }

    // token 校验失败操作
    @Override
    public void onFailure(String msg, String data) {
        // 显示“失败”信息
        ToastUtil.showShortMessage(activity, msg);
        // 清除登录信息
        PrefHelper.remove(activity, PrefHelper.KEY_TOKEN);
        // Both keys are removed, so on the next start checkLogin finds no token and takes the
        // logged-out path.
        PrefHelper.remove(activity, PrefHelper.KEY_USER);
        // 未登录
        AppConfig.isLogin = false;

        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("mVersion_code", activity.versionCode);
        intent.putExtra("mVersion_name", activity.versionName);
        intent.putExtra("mVersoin_desc", activity.versionDesc);
        intent.putExtra("mVersoin_path", activity.versionPath);
        intent.putExtra("forceUpdate", activity.forceUpdate);
        activity.startActivity(intent);
        activity.finish();
    }
}
