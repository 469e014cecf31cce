/*
 * Handles the carrying-order response for OrderFragment. Each array element is parsed, kept as
 * currentCarryingOrder and appended to carryingOrders; then carryingItems is rebuilt from that
 * list and the adapter is notified. The response is treated as the last page, so the footer shows
 * no-more and hasMore becomes false.
 */
package com.seltavex.laifahuo.fragment.order;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import com.seltavex.laifahuo.adapter.OrderListAdapter;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.bean.CarryingOrderBean;

class CarryingOrderCallback implements Api.ApiCallback {
    OrderFragment fragment;

    public CarryingOrderCallback(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String msg, String result) {
        JsonParser parser = new JsonParser();
        JsonArray items = parser.parse(result).getAsJsonArray();
        Gson gson = new Gson();
        for (JsonElement item : items) {
            // After the loop, currentCarryingOrder holds the last element; with an empty array it
            // keeps its earlier value.
            fragment.currentCarryingOrder = gson.fromJson(item, CarryingOrderBean.class);
            fragment.carryingOrders.add(fragment.currentCarryingOrder);
        }
        // Rebuilt in full from carryingOrders so it matches every order added so far.
        fragment.carryingItems.clear();
        fragment.carryingItems.addAll(fragment.carryingOrders);
        fragment.adapter.notifyDataSetChanged();
        fragment.adapter.setLoadState(OrderListAdapter.LOAD_STATE_NO_MORE);
        fragment.hasMore = false;
        fragment.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onFailure(String msg, String result) {
        ToastUtil.showShortMessage(fragment.context, msg);
        fragment.refreshLayout.setRefreshing(false);
    }
}
