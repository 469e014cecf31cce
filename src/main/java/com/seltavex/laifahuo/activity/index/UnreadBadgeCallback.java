package com.seltavex.laifahuo.activity.index;

import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;

import com.google.gson.Gson;

import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.bean.UnreadQuantityBean;

class UnreadBadgeCallback implements Api.ApiCallback {

    final IndexFragment activity;

    UnreadBadgeCallback(IndexFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String data) {
        Log.i("msg", "onSuccess" + data);
        UnreadQuantityBean unreadQuantityBean = new Gson().fromJson(data, UnreadQuantityBean.class);
        activity.imageLoader.setTargetView(activity.unreadFrame);
        activity.imageLoader.setBackground(100, Color.RED);
        activity.imageLoader.setBadgeGravity(Gravity.RIGHT | Gravity.TOP);
        activity.imageLoader.setBadgeCount(unreadQuantityBean.getTotal());
    }

    @Override
    public void onFailure(String msg, String data) {
        Log.i("msg", "onError" + msg);
    }
}
