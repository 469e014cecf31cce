/*
 * Replaces the location fragment's list with entries parsed from a JSON array response and
 * refreshes the adapter. On failure it only shows the message.
 */
package com.seltavex.laifahuo.fragment.location;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.bean.LocationListBean;

class LocationCallback implements Api.ApiCallback{

    LocationFragment fragment;

    public LocationCallback(LocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String msg, String result) {
        JsonParser parser = new JsonParser();
        // The result must be a top-level JSON array, because getAsJsonArray throws on any other
        // shape.
        JsonArray items = parser.parse(result).getAsJsonArray();
        Gson gson = new Gson();
        // Cleared before refilling, so each response replaces the list, and an empty array leaves
        // it empty.
        fragment.locations.clear();
        for (JsonElement item : items) {
            LocationListBean bean = gson.fromJson(item, LocationListBean.class);
            fragment.locations.add(bean);
        }
        fragment.adapter.notifyDataSetChanged();

    }

    @Override
    public void onFailure(String msg, String result) {
        ToastUtil.showShortMessage(fragment.getActivity(),msg);
    }
}
