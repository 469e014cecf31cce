/*
 * Stores the comma-separated truck types for AddCarActivity's type dialog, or closes the activity
 * if they can't be loaded.
 */
package com.seltavex.laifahuo.activity.user.car;

import com.google.gson.Gson;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.bean.GetTrucksBean;

class TruckTypesCallback implements Api.ApiCallback {
    final AddCarActivity activity;

    TruckTypesCallback(AddCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String data) {
        GetTrucksBean getTrucksBean = new Gson().fromJson(data, GetTrucksBean.class);
        // A trucks_type of A,B,C gives three dialog options; no trimming is done around the
        // commas.
        activity.truckTypes = getTrucksBean.getTrucks_type().split(",");
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismissSafely(activity);
        }
    }

    @Override
    public void onFailure(String msg, String data) {
        ToastUtil.showShortMessage(activity, msg);
        // Without a type list the dialog would have no items, so the page is closed instead.
        activity.finish();
    }
}
