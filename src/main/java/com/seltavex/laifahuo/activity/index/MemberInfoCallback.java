package com.seltavex.laifahuo.activity.index;

import com.google.gson.Gson;

import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.bean.MemberOneBean;

/**
 * Fills the name field from the member info.
 */
class MemberInfoCallback implements Api.ApiCallback {

    final IndexFragment fragment;

    MemberInfoCallback(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String msg, String data) {
        MemberOneBean memberOneBean = new Gson().fromJson(data, MemberOneBean.class);
        // A null name leaves the field's current text in place.
        if (memberOneBean.getM_name() != null) {
            fragment.nameEdit.setText(memberOneBean.getM_name());
        }
        // "MemberInfo" is reported on both success and failure so the fragment's load tracking
        // always completes.
        fragment.updateLoadState("MemberInfo");
    }

    @Override
    public void onFailure(String msg, String data) {
        fragment.updateLoadState("MemberInfo");
    }
}
