package com.seltavex.laifahuo.activity.user.setting;

import c.e.b.q;

import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.bean.GetPhoneBean;

class PhoneTextCallback implements Api.ResultCallback {
    final SettingActivity activity;

    PhoneTextCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String data) {
        GetPhoneBean getPhoneBean = new q().a(data, GetPhoneBean.class);
        activity.tvPhone.setText(getPhoneBean.getPhone());
    }

    @Override
    public void onFailure(String msg, String data) {

    }
}
