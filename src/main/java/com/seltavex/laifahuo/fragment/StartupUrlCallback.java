/*
 * Handles the reply to the server-address request. On success the address goes into the static
 * AppConfig.serverUrl and the login check runs; on failure a toast shows the message and the
 * startup screen closes.
 */
package com.seltavex.laifahuo.fragment;

import com.google.gson.Gson;

import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.bean.GetUrlBean;
import com.seltavex.laifahuo.config.AppConfig;

/**
 * 获取接口地址的回调
 */
class StartupUrlCallback implements Api.ApiCallback {
    final MyFragmentActivity activity;

    // 构造函数：绑定 activity
    StartupUrlCallback(MyFragmentActivity activity) {
        this.activity = activity;
    }

    // 执行请求地址成功操作
    @Override
    public void onSuccess(String msg, String data) {
        // 解析 json，保存接口地址到静态变量
        Gson gson = new Gson();
        // The address is stored before checkLogin runs, so it is already set when the token and
        // user-type requests that follow are made.
        AppConfig.serverUrl = gson.fromJson(data, GetUrlBean.class).getUrl();
        // 检查登录状态
        activity.checkLogin();
    }

    // 执行请求地址失败操作
    @Override
    public void onFailure(String msg, String data) {
        // 显示弹出“失败”框
        ToastUtil.showShortMessage(activity, msg);
        // 失败后销毁 activity
        activity.finish();
    }
}
