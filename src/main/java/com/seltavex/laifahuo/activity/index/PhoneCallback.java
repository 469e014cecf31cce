package com.seltavex.laifahuo.activity.index;

import com.google.gson.Gson;

import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.bean.GetPhoneBean;

class PhoneCallback implements Api.ApiCallback {

    final IndexFragment activity;

    PhoneCallback(IndexFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String code, String data) {
        GetPhoneBean getPhoneBean = new Gson().fromJson(data, GetPhoneBean.class);
        if (getPhoneBean.getPhone() != null) {
            activity.phoneEdit.setText(getPhoneBean.getPhone());
        }
    }

    @Override
    public void onFailure(String code, String data) {
    }
}
