package com.seltavex.laifahuo.activity.index;

import c.e.b.q;

import com.seltavex.laifahuo.api.ApiRequests;
import com.seltavex.laifahuo.bean.GetPhoneBean;

class PhoneCallback implements ApiRequests.ApiCallback {

    final IndexFragment activity;

    PhoneCallback(IndexFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String code, String data) {
        GetPhoneBean getPhoneBean = new q().a(data, GetPhoneBean.class);
        if (getPhoneBean.getPhone() != null) {
            activity.phoneEdit.setText(getPhoneBean.getPhone());
        }
    }

    @Override
    public void onFailure(String code, String data) {
    }
}
