package com.seltavex.laifahuo.activity.index;

import com.google.gson.Gson;

import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.bean.GetPhoneBean;

/**
 * Prefills the phone field. Failures are ignored, and unlike MemberInfoCallback no load state is
 * reported.
 */
class PhoneCallback implements Api.ApiCallback {

    final IndexFragment fragment;

    PhoneCallback(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String msg, String data) {
        GetPhoneBean getPhoneBean = new Gson().fromJson(data, GetPhoneBean.class);
        if (getPhoneBean.getPhone() != null) {
            fragment.phoneEdit.setText(getPhoneBean.getPhone());
        }
    }

    @Override
    public void onFailure(String msg, String data) {
    }
}
