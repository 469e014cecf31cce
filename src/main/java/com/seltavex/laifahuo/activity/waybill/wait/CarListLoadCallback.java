/*
 * Turns the driver-list reply for SelectCarActivity into list rows. On success it parses the JSON
 * array in data into DriverListBean objects, refills the activity's driverList, and refreshes the
 * adapter. On failure it shows the message as a toast. Both outcomes stop the refresh spinner and
 * close the loading dialog, writing the activity's package-visible fields directly.
 */
package com.seltavex.laifahuo.activity.waybill.wait;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import com.seltavex.laifahuo.adapter.DriverListAdapter;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.bean.DriverListBean;

class CarListLoadCallback implements Api.ApiCallback
{
    final SelectCarActivity activity;

    CarListLoadCallback(SelectCarActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String message, String data)
    {
        JsonParser parser = new JsonParser();
        // data must be a JSON array; any other JSON makes getAsJsonArray throw, and an empty array
        // leaves the list empty.
        JsonArray array = parser.parse(data).getAsJsonArray();
        Gson jsonMapper = new Gson();
        // Clearing first makes each reply replace the rows instead of appending, so repeated
        // refreshes never duplicate drivers.
        activity.driverList.clear();
        for (JsonElement jsonElement : array)
        {
            DriverListBean driverListBean = jsonMapper.fromJson(jsonElement, DriverListBean.class);
            activity.driverList.add(driverListBean);
        }
        activity.adapter.notifyDataSetChanged();
        // The whole list arrives in one reply, so the adapter is told there is nothing more to
        // load.
        activity.adapter.setLoadState(DriverListAdapter.STATE_NO_MORE);
        activity.refreshLayout.setRefreshing(false);
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing())
            activity.loadingDialog.dismissSafely(activity);
    }

    @Override
    public void onFailure(String message, String data)
    {
        ToastUtil.showShortMessage(activity, message);
        activity.refreshLayout.setRefreshing(false);
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing())
            activity.loadingDialog.dismissSafely(activity);
    }
}
