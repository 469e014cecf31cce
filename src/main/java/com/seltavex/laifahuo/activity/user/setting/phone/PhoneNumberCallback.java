/*
 * Delivers the phone number request result to PhoneNumberActivity. Success parses a GetPhoneBean,
 * stores the number in the activity's phone field for the change flow and displays it. Failure
 * toasts the message and makes the change button unclickable. Both paths close the loading dialog
 * only when it is showing.
 */
package com.seltavex.laifahuo.activity.user.setting.phone;

import com.google.gson.Gson;

import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.bean.GetPhoneBean;

class PhoneNumberCallback implements Api.ApiCallback {
    final PhoneNumberActivity activity;

    PhoneNumberCallback(PhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String data) {
        GetPhoneBean getPhoneBean = new Gson().fromJson(data, GetPhoneBean.class);
        activity.phone = getPhoneBean.getPhone();
        activity.phoneView.setText(activity.phone);
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) activity.loadingDialog.dismissSafely(activity);
    }

    @Override
    public void onFailure(String msg, String data) {
        ToastUtil.showShortMessage(activity, msg);
        // With clicks blocked, the change flow cannot start without a loaded number.
        activity.changePhoneButton.setClickable(false);
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) activity.loadingDialog.dismissSafely(activity);
    }
}
