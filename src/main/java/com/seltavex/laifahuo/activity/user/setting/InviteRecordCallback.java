package com.seltavex.laifahuo.activity.user.setting;

import c.e.b.B;
import c.e.b.q;
import c.e.b.t;
import c.e.b.w;

import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.bean.BroadcastBean;

class InviteRecordCallback implements Api.ResultCallback {
    final InviteActivity activity;

    InviteRecordCallback(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String data) {
        StringBuilder builder = new StringBuilder();
        t jsonArray = new B().a(data).k();
        q gson = new q();
        for (w element : jsonArray) {
            BroadcastBean broadcastBean = gson.a(element, BroadcastBean.class);
            builder.append(broadcastBean.getName() + "成功邀请" + broadcastBean.getNumbers() + "人，获得" + broadcastBean.getMoney() + "元奖励；");
        }
        activity.tvNotice.setText(builder);
    }

    @Override
    public void onFailure(String msg, String data) {
        ToastUtil.showShortMessage(activity, msg);
    }
}
