/*
 * Fills MyCarActivity's car list from the server reply, and ends both the pull-to-refresh
 * indicator and the loading dialog on either outcome.
 */
package com.seltavex.laifahuo.activity.user.car;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.bean.MemberTrucksBean;

class LoadCarsCallback implements Api.ApiCallback {
    final MyCarActivity activity;

    LoadCarsCallback(MyCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String data) {
        JsonParser parser = new JsonParser();
        // data must be a JSON array, and each element is mapped to a MemberTrucksBean. The list is
        // cleared first so a refresh replaces the cars instead of appending to them, and an empty
        // array leaves the list empty.
        JsonArray carsArray = parser.parse(data).getAsJsonArray();
        Gson gson = new Gson();
        activity.carList.clear();
        for (JsonElement carElement : carsArray) {
            MemberTrucksBean truck = gson.fromJson(carElement, MemberTrucksBean.class);
            activity.carList.add(truck);
        }
        activity.carAdapter.notifyDataSetChanged();
        activity.refreshLayout.setRefreshing(false);
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismissSafely(activity);
        }
    }

    @Override
    public void onFailure(String msg, String data) {
        ToastUtil.showShortMessage(activity, msg);
        // A failure keeps the previous list but still stops the refresh spinner.
        activity.refreshLayout.setRefreshing(false);
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismissSafely(activity);
        }
    }
}
