/*
 * Handles the reply of a URL request made for BrowserActivity. On success Gson parses the payload
 * into a GetUrlBean and its URL is loaded into the activity's webView. On failure the server
 * message is shown as a short toast, and the web view is left as it was.
 */
package com.seltavex.laifahuo.activity;

import com.google.gson.Gson;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.bean.GetUrlBean;

/**
 * 获取服务条款相关网址返回值回调
 */
class GetUrlCallback implements Api.ApiCallback {

    final BrowserActivity activity;

    GetUrlCallback(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String message, String jsonObjectStr) {
        Gson gson = new Gson();
        GetUrlBean result = gson.fromJson(jsonObjectStr, GetUrlBean.class);
        activity.webView.loadUrl(result.getUrl());
    }

    @Override
    public void onFailure(String message, String jsonObjectStr) {
        ToastUtil.showShortMessage(activity, message);
    }
}
