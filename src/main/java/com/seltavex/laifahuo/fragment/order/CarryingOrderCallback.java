package com.seltavex.laifahuo.fragment.order;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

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
        JsonParser mS = new JsonParser();
        JsonArray mListAll = mS.parse(result).getAsJsonArray();
        Gson gson = new Gson();
        for (JsonElement user : mListAll) {
            fragment.currentCarryingOrder = gson.fromJson(user, CarryingOrderBean.class);
            fragment.carryingOrders.add(fragment.currentCarryingOrder);
        }
        fragment.carryingItems.clear();
        fragment.carryingItems.addAll(fragment.carryingOrders);
        fragment.adapter.notifyDataSetChanged();
        fragment.adapter.setLoadState(2);
        fragment.hasMore = false;
        fragment.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onFailure(String msg, String result) {
        ToastUtil.showShortMessage(fragment.context, msg);
        fragment.refreshLayout.setRefreshing(false);
    }
}
