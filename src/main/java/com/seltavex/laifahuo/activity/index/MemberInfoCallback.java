package com.seltavex.laifahuo.activity.index;

import com.google.gson.Gson;

import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.bean.MemberOneBean;

class MemberInfoCallback implements Api.ApiCallback {

    final IndexFragment activity;

    MemberInfoCallback(IndexFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String code, String data) {
        MemberOneBean memberOneBean = new Gson().fromJson(data, MemberOneBean.class);
        if (memberOneBean.getM_name() != null) {
            activity.nameEdit.setText(memberOneBean.getM_name());
        }
        activity.updateLoadState("MemberInfo");
    }

    @Override
    public void onFailure(String code, String data) {
        activity.updateLoadState("MemberInfo");
    }
}
