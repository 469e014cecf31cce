package com.seltavex.laifahuo.fragment.order;

import c.e.b.B;
import c.e.b.q;
import c.e.b.t;
import c.e.b.w;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceSearch;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.bean.OfferOrderListBean;
import com.seltavex.laifahuo.config.AppConfig;

import java.util.ArrayList;
import java.util.List;

class OfferOrderCallback implements Api.ResultCallback {

    OrderFragment fragment;
    public OfferOrderCallback(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String msg, String result) {
        B mS = new B();
        t mListAll = mS.a(result).k();
        if (mListAll.size() > 0) {
            q gson = new q();
            List<LatLonPoint> points = new ArrayList<>();
            for (w user : mListAll) {
                fragment.currentOfferOrder = gson.a(user, OfferOrderListBean.class);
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
            mQuery.b(1);
            DistanceSearch mDistanceSearch = new DistanceSearch(fragment.context);
            mDistanceSearch.setDistanceSearchListener(new OfferDistanceCallback(this));
            mDistanceSearch.b(mQuery);
        } else {
            fragment.offerItems.clear();
            fragment.offerItems.addAll(fragment.offerOrders);
            fragment.adapter.d();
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
