/*
 * Handles one page of the goods search. The JSON is parsed into a bean, and each item's
 * "longitude,latitude" location becomes an origin for one batch distance query to the current
 * position from AppConfig. DistanceResultListener finishes the list update when the asynchronous
 * result arrives. An empty page instead refreshes the shown list from pendingGoods and sets the
 * paging state right here. In both cases the load state and refresh spinner are updated before any
 * distance result comes back.
 */
package com.seltavex.laifahuo.activity.index;

import android.util.Log;

import com.amap.api.services.core.LatLonPoint;
import com.google.gson.Gson;
import com.amap.api.services.route.DistanceSearch;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.adapter.GoodsListAdapter;
import com.seltavex.laifahuo.bean.FindGoodsListBean;
import com.seltavex.laifahuo.config.AppConfig;

import java.util.ArrayList;
import java.util.List;

class GoodsListCallback
        implements Api.ApiCallback {

    final IndexFragment owner;

    GoodsListCallback(IndexFragment fragment) {
        owner = fragment;
    }

    /**
     * 查找货物的数据
     */
    @Override
    public void onSuccess(String msg, String data) {
        Log.i("msg", "onSuccess" + data);
        FindGoodsListBean goodsBean = new Gson().fromJson(data, FindGoodsListBean.class);
        // 有数据
        if (goodsBean.getData().size() > 0) {
            // This is set early and then corrected from the page numbers once the distances are
            // handled.
            owner.hasMorePages = true;
            List<LatLonPoint> list = new ArrayList<>();
            for (int i = 0; i < goodsBean.getData().size(); i++) {
                // 获取经度和纬度
                String[] coordinates = goodsBean.getData()
                        .get(i).getLocation().split(",");
                LatLonPoint point;
                // The location stores longitude first, so "113.9,22.5" gives latitude 22.5 and
                // longitude 113.9. A location with no comma falls back to (0, 0), so the origin
                // list keeps one entry per goods item.
                if (coordinates.length > 1) {
                    point = new LatLonPoint(Double
                            .parseDouble(coordinates[1]), Double
                            .parseDouble(coordinates[0]));
                } else {
                    point = new LatLonPoint(0.0D, 0.0D);
                }
                list.add(point);
            }

            // 当前位置的经纬
            LatLonPoint currentPoint = new LatLonPoint(Double
                    .parseDouble(AppConfig.latitude), Double
                    .parseDouble(AppConfig.longitude));
            DistanceSearch.DistanceQuery distanceQuery = new DistanceSearch.DistanceQuery();
            distanceQuery.setOrigins(list);
            distanceQuery.setDestination(currentPoint);
            distanceQuery.setType(1);

            DistanceSearch distanceSearch = new DistanceSearch(owner.context);
            distanceSearch
                    .setDistanceSearchListener(new DistanceResultListener(this, goodsBean));
            distanceSearch.calculateRouteDistanceAsyn(distanceQuery);
        } else {
            owner.goodsData.clear();
            owner.goodsData.addAll(owner.pendingGoods);
            if (goodsBean.getCurrentPage() < goodsBean.getLastPage()) {
                owner.goodsAdapter
                        .setLoadState(GoodsListAdapter.STATE_LOAD_MORE);
                owner.hasMorePages = true;
            } else {
                owner.goodsAdapter
                        .setLoadState(GoodsListAdapter.STATE_NO_MORE);
                owner.hasMorePages = false;
            }
        }

        // This runs right after the query is sent, before DistanceResultListener has updated the
        // list.
        owner.updateLoadState("DataList");
        owner.refreshLayout.setRefreshing(false);
    }

    /**
     * 查找货物的数据失败
     */
    @Override
    public void onFailure(String msg, String data) {
        ToastUtil.showShortMessage(owner.context, msg);
        owner.updateLoadState("DataList");
        owner.refreshLayout.setRefreshing(false);
    }
}
