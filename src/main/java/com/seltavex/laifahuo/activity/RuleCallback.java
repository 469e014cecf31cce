/*
 * Handles the reply of a rules-URL request for BrowserActivity. On success Gson parses the payload
 * into a RuleBean and its getUrls() value is loaded into the activity's webView. On failure the
 * message is shown as a short toast.
 */
package com.seltavex.laifahuo.activity;

import com.google.gson.Gson;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.bean.RuleBean;

/**
 * 获取活动规则网址返回值回调
 */
class RuleCallback implements Api.ApiCallback {

    final BrowserActivity activity;

    RuleCallback(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String message, String jsonObjectStr) {
        Gson gson = new Gson();
        RuleBean result = gson.fromJson(jsonObjectStr, RuleBean.class);
        activity.webView.loadUrl(result.getUrls());
    }

    @Override
    public void onFailure(String message, String jsonObjectStr) {
        ToastUtil.showShortMessage(activity, message);
    }
}
