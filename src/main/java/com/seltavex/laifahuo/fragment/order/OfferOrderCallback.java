package com.seltavex.laifahuo.fragment.order;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceSearch;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.bean.OfferOrderListBean;
import com.seltavex.laifahuo.config.AppConfig;

import java.util.ArrayList;
import java.util.List;

class OfferOrderCallback implements Api.ApiCallback {

    OrderFragment fragment;
    public OfferOrderCallback(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String msg, String result) {
        JsonParser mS = new JsonParser();
        JsonArray mListAll = mS.parse(result).getAsJsonArray();
        if (mListAll.size() > 0) {
            Gson gson = new Gson();
            List<LatLonPoint> points = new ArrayList<>();
            for (JsonElement user : mListAll) {
                fragment.currentOfferOrder = gson.fromJson(user, OfferOrderListBean.class);
                String[] xAndY;
                if (fragment.currentOfferOrder.getLocation().length() > 0) {
                    xAndY = fragment.currentOfferOrder.getLocation().split(",");
                } else {
                    xAndY = new String[2];
                    xAndY[0] = "0";
                    xAndY[1] = "0";
                }
                if (xAndY.length > 1) {
                    LatLonPoint latLonPoint = new LatLonPoint(Double.valueOf(xAndY[1]), Double.valueOf(xAndY[0]));
                    points.add(latLonPoint);
                } else {
                    LatLonPoint latLonPoint = new LatLonPoint(0, 0);
                    points.add(latLonPoint);
                }
                fragment.offerOrders.add(fragment.currentOfferOrder);
            }

            LatLonPoint destin = new LatLonPoint(Double.valueOf(AppConfig.latitude), Double.valueOf(AppConfig.longitude));
            DistanceSearch.DistanceQuery mQuery = new DistanceSearch.DistanceQuery();
            mQuery.setOrigins(points);
            mQuery.setDestination(destin);
            mQuery.setType(1);
            DistanceSearch mDistanceSearch = new DistanceSearch(fragment.context);
            mDistanceSearch.setDistanceSearchListener(new OfferDistanceCallback(this));
            mDistanceSearch.calculateRouteDistanceAsyn(mQuery);
        } else {
            fragment.offerItems.clear();
            fragment.offerItems.addAll(fragment.offerOrders);
            fragment.adapter.notifyDataSetChanged();
            fragment.adapter.setLoadState(2);
            fragment.hasMore = false;
            fragment.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onFailure(String msg, String result) {
        ToastUtil.showShortMessage(fragment.context, msg);
        fragment.refreshLayout.setRefreshing(false);
    }
}
