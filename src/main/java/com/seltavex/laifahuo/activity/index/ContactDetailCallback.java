/*
 * Fills ContactMationActivity's edit form from one saved address returned by the API. On either
 * outcome it closes the activity's loading dialog.
 */
package com.seltavex.laifahuo.activity.index;

import com.google.gson.Gson;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.bean.GetOneLocationBean;

class ContactDetailCallback implements Api.ApiCallback {
    final ContactMationActivity activity;

    ContactDetailCallback(ContactMationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String data) {
        Gson gson = new Gson();
        GetOneLocationBean bean = gson.fromJson(data, GetOneLocationBean.class);
        // The numeric type is kept on the activity as a string, so 2 becomes "2".
        activity.addressType = bean.getType() + "";
        activity.etName.setText(bean.getName());
        activity.etPhone.setText(bean.getPhone());
        activity.etCity.setText(bean.getCity());
        activity.etAddress.setText(bean.getAddress());
        // Only a status of 1 ticks the default box. Any other value leaves the box as it was
        // rather than clearing it.
        if (bean.getStatus() == 1) {
            activity.cbDefaultAddress.setChecked(true);
        }
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismissSafely(activity);
        }
    }

    @Override
    public void onFailure(String msg, String data) {
        // A failure leaves the form fields unchanged and shows the server message.
        ToastUtil.showShortMessage(activity, msg);

        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismissSafely(activity);
        }
    }
}
