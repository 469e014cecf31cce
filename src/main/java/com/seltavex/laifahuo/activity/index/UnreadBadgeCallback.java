package com.seltavex.laifahuo.activity.index;

import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;

import com.google.gson.Gson;

import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.bean.UnreadQuantityBean;

/**
 * Shows the unread total as a red badge on unreadFrame. A failure only logs, leaving the badge as
 * it was.
 */
class UnreadBadgeCallback implements Api.ApiCallback {

    final IndexFragment fragment;

    UnreadBadgeCallback(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String msg, String data) {
        Log.i("msg", "onSuccess" + data);
        UnreadQuantityBean unreadQuantityBean = new Gson().fromJson(data, UnreadQuantityBean.class);
        // Target, background and gravity are applied again on every success, before the count is
        // set.
        fragment.badgeView.setTargetView(fragment.unreadFrame);
        fragment.badgeView.setBackground(100, Color.RED);
        fragment.badgeView.setBadgeGravity(Gravity.RIGHT | Gravity.TOP);
        fragment.badgeView.setBadgeCount(unreadQuantityBean.getTotal());
    }

    @Override
    public void onFailure(String msg, String data) {
        Log.i("msg", "onError" + msg);
    }
}
