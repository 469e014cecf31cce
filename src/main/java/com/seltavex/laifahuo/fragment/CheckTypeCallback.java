/*
 * Second step of the startup login check: after a stored token has been accepted, this callback
 * receives the user-type reply, saves the type in preferences and routes the user to one of two
 * screens. It reaches the launching MyFragmentActivity through the TokenCheckCallback it is built
 * with, reading its version fields and finishing it on both success and failure.
 */
package com.seltavex.laifahuo.fragment;

import android.content.Intent;

import com.google.gson.Gson;

import com.seltavex.laifahuo.MainActivity;
import com.seltavex.laifahuo.activity.user.ChoiceOfStatusActivity;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.PrefHelper;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.bean.CheckTypeBean;

/**
 * 获取用户类型（ token有效，才获得）
 *
 */
class CheckTypeCallback implements Api.ApiCallback {
    /**
     * Kept only to reach its activity, which serves here for preferences, navigation and finish.
     */
    final TokenCheckCallback parent;

    // 构造函数：绑定parent
    CheckTypeCallback(TokenCheckCallback parent) {
        this.parent = parent;
    }

    // 获取用户类型成功操作
    @Override
    public void onSuccess(String msg, String data) {
        // 解析 json
        Gson gson = new Gson();
        // The type is read from this one parsed bean both for saving and for the branch below, so
        // the stored value and the chosen screen agree.
        CheckTypeBean result = gson.fromJson(data, CheckTypeBean.class);
        // 保存用户类型
        PrefHelper.saveType(parent.activity, result.getType());

        // 跳转页面
        if (result.getType() == 0) {
            // Type 0 opens ChoiceOfStatusActivity without any version extras; every other value
            // opens MainActivity with them.
            Intent intent = new Intent();
            intent.setClass(parent.activity, ChoiceOfStatusActivity.class);
            parent.activity.startActivity(intent);
        } else {
            Intent intent = new Intent(parent.activity, MainActivity.class);
            // These five keys are spelled exactly as in MyFragmentActivity.checkLogin and
            // TokenCheckCallback.onFailure, so change all three launch paths together.
            intent.putExtra("mVersion_code", parent.activity.versionCode);
            intent.putExtra("mVersion_name", parent.activity.versionName);
            intent.putExtra("mVersoin_desc", parent.activity.versionDesc);
            intent.putExtra("mVersoin_path", parent.activity.versionPath);
            intent.putExtra("forceUpdate", parent.activity.forceUpdate);
            parent.activity.startActivity(intent);
        }
        // 销毁 activity
        parent.activity.finish();
    }

    // 获取用户类型失败操作
    @Override
    public void onFailure(String msg, String data) {
        // 显示弹出“失败”框
        ToastUtil.showShortMessage(parent.activity, msg);
        // 销毁 activity
        parent.activity.finish();
    }
}
