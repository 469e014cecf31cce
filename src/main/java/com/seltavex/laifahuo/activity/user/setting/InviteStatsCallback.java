/*
 * Fills the invite screen's three counters from a JSON StatisticsBean reply and closes the
 * screen's loading dialog after either outcome. On failure the server message is toasted and the
 * counters keep their previous text.
 */
package com.seltavex.laifahuo.activity.user.setting;

import com.google.gson.Gson;

import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.bean.StatisticsBean;

class InviteStatsCallback implements Api.ApiCallback {
    final InviteActivity activity;

    InviteStatsCallback(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String data) {
        StatisticsBean statisticsBean = new Gson().fromJson(data, StatisticsBean.class);
        // Each value goes through String.valueOf so the view is always given text.
        activity.tvInvites.setText(String.valueOf(statisticsBean.getInvites()));
        activity.tvAffirm.setText(String.valueOf(statisticsBean.getAffirm()));
        activity.tvOrderTotal.setText(String.valueOf(statisticsBean.getOrder_total()));
        // The null check covers a screen whose loading dialog was never created; the failure path
        // repeats it.
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismissSafely(activity);
        }
    }

    @Override
    public void onFailure(String msg, String data) {
        ToastUtil.showShortMessage(activity, msg);
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismissSafely(activity);
        }
    }
}
