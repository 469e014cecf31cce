/*
 * Receives the server-address lookup for StartActivity: on success it stores the parsed URL in the
 * shared AppConfig.serverUrl and continues, on failure it shows the message and finishes.
 */
package com.seltavex.laifahuo;

import com.google.gson.Gson;

import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.bean.GetUrlBean;
import com.seltavex.laifahuo.config.AppConfig;

class GetUrlCallback implements Api.ApiCallback {
    final StartActivity activity;

    GetUrlCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String data) {
        // The assignment comes before onUrlLoaded, so whatever that method starts already sees the
        // new address.
        AppConfig.serverUrl = new Gson().fromJson(data, GetUrlBean.class).getUrl();
        activity.onUrlLoaded();
    }

    @Override
    public void onFailure(String msg, String data) {
        ToastUtil.showShortMessage(activity, msg);
        activity.finish();
    }
}
