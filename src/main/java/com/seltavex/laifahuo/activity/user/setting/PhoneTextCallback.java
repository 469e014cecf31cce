/*
 * Shows the account's phone number on the settings screen by reading a GetPhoneBean from the JSON
 * reply; a failed request does nothing and leaves the old text.
 */
package com.seltavex.laifahuo.activity.user.setting;

import com.google.gson.Gson;

import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.bean.GetPhoneBean;

class PhoneTextCallback implements Api.ApiCallback {
    final SettingActivity activity;

    PhoneTextCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String data) {
        GetPhoneBean getPhoneBean = new Gson().fromJson(data, GetPhoneBean.class);
        activity.tvPhone.setText(getPhoneBean.getPhone());
    }

    @Override
    public void onFailure(String msg, String data) {

    }
}
