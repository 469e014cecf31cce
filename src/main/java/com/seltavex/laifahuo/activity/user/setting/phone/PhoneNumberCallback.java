package com.seltavex.laifahuo.activity.user.setting.phone;

import c.e.b.q;

import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.bean.GetPhoneBean;

class PhoneNumberCallback implements Api.ResultCallback {
    final PhoneNumberActivity activity;

    PhoneNumberCallback(PhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String data) {
        GetPhoneBean getPhoneBean = new q().a(data, GetPhoneBean.class);
        activity.phone = getPhoneBean.getPhone();
        activity.phoneView.setText(activity.phone);
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) activity.loadingDialog.dismissSafely(activity);
    }

    @Override
    public void onFailure(String msg, String data) {
        ToastUtil.showShortMessage(activity, msg);
        activity.changePhoneButton.setClickable(false);
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) activity.loadingDialog.dismissSafely(activity);
    }
}
