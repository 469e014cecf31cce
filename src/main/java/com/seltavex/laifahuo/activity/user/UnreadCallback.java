package com.seltavex.laifahuo.activity.user;

import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;

import com.google.gson.Gson;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.bean.UnreadQuantityBean;

class UnreadCallback implements Api.ApiCallback {
    final PersonalCenterFragment page;

    UnreadCallback(PersonalCenterFragment page) {
        this.page = page;
    }

    @Override
    public void onSuccess(String msg, String body) {
        Log.i("msg", "onSuccess" + body);
        Gson gson = new Gson();
        UnreadQuantityBean bean = gson.fromJson(body, UnreadQuantityBean.class);
        page.badgeView.setTargetView(page.unreadLayout);
        page.badgeView.setBackground(100, Color.RED);
        page.badgeView.setBadgeGravity(Gravity.RIGHT | Gravity.TOP);
        page.badgeView.setBadgeCount(bean.getTotal());
    }

    @Override
    public void onFailure(String errorMsg, String errorBody) {
        Log.i("msg", "onError" + errorMsg);
    }
}
