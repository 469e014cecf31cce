package com.seltavex.laifahuo.activity.index;

import c.e.b.q;

import com.seltavex.laifahuo.api.ApiRequests;
import com.seltavex.laifahuo.bean.MemberOneBean;

class MemberInfoCallback implements ApiRequests.ApiCallback {

    final IndexFragment activity;

    MemberInfoCallback(IndexFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String code, String data) {
        MemberOneBean memberOneBean = new q().a(data, MemberOneBean.class);
        if (memberOneBean.getM_name() != null) {
            activity.nameEdit.setText(memberOneBean.getM_name());
        }
        activity.dismissDialog("MemberInfo");
    }

    @Override
    public void onFailure(String code, String data) {
        activity.dismissDialog("MemberInfo");
    }
}
