/*
 * Handles the offer-order response for OrderFragment in two stages. First it parses each array
 * element into an offer order, appends it to offerOrders and collects a pickup point from its
 * location string. Then it starts an asynchronous route-distance search from those points to the
 * position stored in AppConfig, and OfferDistanceCallback finishes by labelling distances and
 * publishing the list. An empty array skips the search and publishes at once; a failure shows the
 * message and stops the spinner.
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
        JsonParser parser = new JsonParser();
        JsonArray items = parser.parse(result).getAsJsonArray();
        if (items.size() > 0) {
            Gson gson = new Gson();
            List<LatLonPoint> points = new ArrayList<>();
            for (JsonElement item : items) {
                fragment.currentOfferOrder = gson.fromJson(item, OfferOrderListBean.class);
                String[] xAndY;
                // An empty location becomes "0","0" so it still yields a point, keeping points
                // aligned one-to-one with the parsed orders.
                if (fragment.currentOfferOrder.getLocation().length() > 0) {
                    // The location is read as longitude then latitude: index 1 becomes the
                    // latitude argument of LatLonPoint and index 0 the longitude, so "116.4,39.9"
                    // gives latitude 39.9 and longitude 116.4.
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

            // All distances are measured to this single destination built from AppConfig.
            LatLonPoint destination = new LatLonPoint(Double.valueOf(AppConfig.latitude), Double.valueOf(AppConfig.longitude));
            DistanceSearch.DistanceQuery query = new DistanceSearch.DistanceQuery();
            query.setOrigins(points);
            query.setDestination(destination);
            query.setType(1);
            DistanceSearch distanceSearch = new DistanceSearch(fragment.context);
            distanceSearch.setDistanceSearchListener(new OfferDistanceCallback(this));
            // Returns before any result arrives; the list, footer and spinner are updated later in
            // OfferDistanceCallback.
            distanceSearch.calculateRouteDistanceAsyn(query);
        } else {
            // This response has no orders, so it publishes what offerOrders already holds and
            // marks the end of the list.
            fragment.offerItems.clear();
            fragment.offerItems.addAll(fragment.offerOrders);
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
