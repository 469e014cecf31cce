package com.seltavex.laifahuo;

import c.e.b.q;

import com.seltavex.laifahuo.api.ApiRequests;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.bean.GetUrlBean;
import com.seltavex.laifahuo.config.AppConfig;

class GetUrlCallback implements ApiRequests.ApiCallback {
    final StartActivity activity;

    GetUrlCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String data) {
        AppConfig.serverUrl = new q().a(data, GetUrlBean.class).getUrl();
        activity.onUrlLoaded();
    }

    @Override
    public void onFailure(String msg, String data) {
        ToastUtil.showShortMessage(activity, msg);
        activity.finish();
    }
}
