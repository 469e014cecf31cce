package com.seltavex.laifahuo.fragment;

import c.e.b.q;

import com.seltavex.laifahuo.api.HttpApi;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.bean.GetUrlBean;
import com.seltavex.laifahuo.config.AppConfig;

/**
 * 获取接口地址的回调
 */
class StartupUrlCallback implements HttpApi.ApiCallback {
    final MyFragmentActivity activity;

    // 构造函数：绑定 activity
    StartupUrlCallback(MyFragmentActivity activity) {
        this.activity = activity;
    }

    // 执行请求地址成功操作
    @Override
    public void onSuccess(String msg, String data) {
        // 解析 json，保存接口地址到静态变量
        q gson = new q();
        AppConfig.serverUrl = gson.a(data, GetUrlBean.class).getUrl();
        // 检查登录状态
        activity.checkVersion();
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
