/*
 * Fills the shared truck option lists from the server's reply. Gson parses the JSON data into
 * GetTrucksBean, and the comma-separated type and length strings are split. Each piece becomes an
 * unselected MultipleSelectionBean in AppConfig.truckTypes or AppConfig.truckLengths, and the
 * loading dialog is then closed if it is showing. On failure the message is toasted and the
 * activity is closed.
 */
package com.seltavex.laifahuo.activity.index;

import com.google.gson.Gson;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.bean.GetTrucksBean;
import com.seltavex.laifahuo.bean.MultipleSelectionBean;
import com.seltavex.laifahuo.config.AppConfig;

class TruckInfoCallback implements Api.ApiCallback {
    final FillInInformationActivity activity;

    TruckInfoCallback(FillInInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String data) {
        Gson gson = new Gson();
        GetTrucksBean bean = gson.fromJson(data, GetTrucksBean.class);
        //车辆类型列表
        String[] types = bean.getTrucks_type().split(",");
        //车辆长度
        String[] lengths = bean.getTrucks_length().split(",");

        // Both lists are cleared first, so a repeated call replaces the options instead of
        // appending duplicates.
        AppConfig.truckTypes.clear();
        AppConfig.truckLengths.clear();

        // A value such as "A,B" gives two options, while an empty string still gives one empty
        // option because split returns the whole input when there is no comma.
        for (int i = 0; i < types.length; i++) {
            MultipleSelectionBean selectionBean = new MultipleSelectionBean();
            selectionBean.setText(types[i]);
            selectionBean.setSelect(false);
            AppConfig.truckTypes.add(selectionBean);
        }

        for (int i = 0; i < lengths.length; i++) {
            MultipleSelectionBean selectionBean = new MultipleSelectionBean();
            selectionBean.setText(lengths[i]);
            selectionBean.setSelect(false);
            AppConfig.truckLengths.add(selectionBean);
        }

        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismissSafely(activity);
        }
    }

    @Override
    public void onFailure(String msg, String data) {
        ToastUtil.showShortMessage(activity, msg);
        activity.finish();
    }
}
