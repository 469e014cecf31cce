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
        JsonParser mS = new JsonParser();
        JsonArray mListAll = mS.parse(result).getAsJsonArray();
        Gson gson = new Gson();
        fragment.locations.clear();
        for (JsonElement user : mListAll) {
            LocationListBean bean = gson.fromJson(user, LocationListBean.class);
            fragment.locations.add(bean);
        }
        fragment.adapter.notifyDataSetChanged();

    }

    @Override
    public void onFailure(String msg, String result) {
        ToastUtil.showShortMessage(fragment.getActivity(),msg);
    }
}
