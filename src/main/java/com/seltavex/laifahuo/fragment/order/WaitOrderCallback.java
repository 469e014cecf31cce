/*
 * Handles the waiting-order response for OrderFragment in two stages. First it parses each array
 * element into a waiting order, appends it to waitOrders and collects a pickup point from its
 * location string. Then it starts an asynchronous route-distance search to the position stored in
 * AppConfig, and WaitDistanceCallback labels distances and publishes the list. An empty array
 * publishes at once without a search; a failure shows the message and stops the spinner.
 */
package com.seltavex.laifahuo.fragment.order;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceSearch;
import com.seltavex.laifahuo.adapter.OrderListAdapter;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.bean.WaitOrderListBean;
import com.seltavex.laifahuo.config.AppConfig;

import java.util.ArrayList;
import java.util.List;

class WaitOrderCallback implements Api.ApiCallback {

    OrderFragment fragment;
    public WaitOrderCallback(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String msg, String result) {
        JsonParser parser = new JsonParser();
        JsonArray items = parser.parse(result).getAsJsonArray();
        if (items.size() > 0) {
            Gson gson = new Gson();
            List<LatLonPoint> points = new ArrayList<>();
            for (JsonElement item : items) {
                fragment.currentWaitOrder = gson.fromJson(item, WaitOrderListBean.class);
                // The location is read as longitude then latitude. An empty string splits into one
                // empty element, so it falls to the 0,0 branch below.
                String[] xAndY = fragment.currentWaitOrder.getLocation().split(",");
                if (xAndY.length > 1) {
                    // Index 1 becomes the latitude argument and index 0 the longitude, so
                    // "116.4,39.9" gives latitude 39.9 and longitude 116.4.
                    LatLonPoint latLonPoint = new LatLonPoint(Double.valueOf(xAndY[1]), Double.valueOf(xAndY[0]));
                    points.add(latLonPoint);
                } else {
                    LatLonPoint latLonPoint = new LatLonPoint(0, 0);
                    points.add(latLonPoint);
                }
                fragment.waitOrders.add(fragment.currentWaitOrder);
            }

            LatLonPoint destination = new LatLonPoint(Double.valueOf(AppConfig.latitude), Double.valueOf(AppConfig.longitude));
            DistanceSearch.DistanceQuery query = new DistanceSearch.DistanceQuery();
            query.setOrigins(points);
            query.setDestination(destination);
            query.setType(1);

            DistanceSearch distanceSearch = new DistanceSearch(fragment.context);
            distanceSearch.setDistanceSearchListener(new WaitDistanceCallback(this));
            // Returns before any result arrives; the list, footer and spinner are updated later in
            // WaitDistanceCallback.
            distanceSearch.calculateRouteDistanceAsyn(query);
        } else {
            // This response has no orders, so it publishes what waitOrders already holds and marks
            // the end of the list.
            fragment.waitItems.clear();
            fragment.waitItems.addAll(fragment.waitOrders);
            fragment.adapter.notifyDataSetChanged();
            fragment.adapter.setLoadState(OrderListAdapter.LOAD_STATE_NO_MORE);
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
