/*
 * Turns a reply holding a JSON array of invite records into one running notice text on the invite
 * screen, or toasts the server message on failure. Each array element is read as a BroadcastBean
 * and becomes one sentence.
 */
package com.seltavex.laifahuo.activity.user.setting;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.bean.BroadcastBean;

class InviteRecordCallback implements Api.ApiCallback {
    final InviteActivity activity;

    InviteRecordCallback(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String data) {
        StringBuilder builder = new StringBuilder();
        // The reply data must parse as a JSON array; an empty array leaves the notice empty.
        JsonArray jsonArray = new JsonParser().parse(data).getAsJsonArray();
        Gson gson = new Gson();
        for (JsonElement element : jsonArray) {
            BroadcastBean broadcastBean = gson.fromJson(element, BroadcastBean.class);
            // For example, name X, numbers 3 and money 5 append "X成功邀请3人，获得5元奖励；", so sentences
            // run on, each ending in the full-width semicolon.
            builder.append(broadcastBean.getName() + "成功邀请" + broadcastBean.getNumbers() + "人，获得" + broadcastBean.getMoney() + "元奖励；");
        }
        activity.tvNotice.setText(builder);
    }

    @Override
    public void onFailure(String msg, String data) {
        ToastUtil.showShortMessage(activity, msg);
    }
}
