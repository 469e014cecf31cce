package com.seltavex.laifahuo.activity.index;

import android.util.Log;

import com.amap.api.services.core.LatLonPoint;
import com.google.gson.Gson;
import com.amap.api.services.route.DistanceSearch;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.bean.FindGoodsListBean;
import com.seltavex.laifahuo.config.AppConfig;

import java.util.ArrayList;
import java.util.List;

class GoodsListCallback
        implements Api.ApiCallback {

    final IndexFragment owner;

    GoodsListCallback(IndexFragment indexfragment) {
        super();
        owner = indexfragment;
    }

    /**
     * 查找货物的数据
     */
    @Override
    public void onSuccess(String s, String s1) {
        Log.i("msg", (new StringBuilder()).append("onSuccess").append(s1).toString());
        FindGoodsListBean goodsBean = (new Gson()).fromJson(s1, FindGoodsListBean.class);
        // 有数据
        if (goodsBean.getData().size() > 0) {
            owner.flagTrue2 = true;
            List<LatLonPoint> list = new ArrayList<>();
            for (int i = 0; i < goodsBean.getData().size(); i++) {
                // 获取经度和纬度
                String as[] = ((FindGoodsListBean.DataBean) goodsBean.getData()
                        .get(i)).getLocation().split(",");
                LatLonPoint latlonpoint;
                if (as.length > 1) {
                    latlonpoint = new LatLonPoint(Double
                            .valueOf(as[1])
                            .doubleValue(), Double
                            .valueOf(as[0]).doubleValue());
                } else {
                    latlonpoint = new LatLonPoint(0.0D, 0.0D);
                }
                list.add(latlonpoint);
            }

            // 当前位置的经纬
            LatLonPoint latlonpoint1 = new LatLonPoint(Double
                    .valueOf(AppConfig.latitude).doubleValue(), Double
                    .valueOf(AppConfig.longitude).doubleValue());
            com.amap.api.services.route.DistanceSearch.DistanceQuery distancequery = new com.amap.api.services.route.DistanceSearch.DistanceQuery();
            distancequery.setOrigins(list);
            distancequery.setDestination(latlonpoint1);
            distancequery.setType(1);

            DistanceSearch distancesearch = new DistanceSearch(owner.context);
            distancesearch
                    .setDistanceSearchListener(new DistanceResultListener(this, goodsBean));
            distancesearch.calculateRouteDistanceAsyn(distancequery);
        } else {
            owner.goodsData.clear();
            owner.goodsData.addAll(owner.pendingGoods);
            if (goodsBean.getCurrentPage() < goodsBean.getLastPage()) {
                owner.goodsAdapter
                        .setLoadState(0);
                owner.flagTrue2 = true;
            } else {
                owner.goodsAdapter
                        .setLoadState(2);
                owner.flagTrue2 = false;
            }
        }

        owner.updateLoadState("DataList");
        owner.refreshLayout.setRefreshing(false);
    }

    /**
     * 查找货物的数据失败
     */
    @Override
    public void onFailure(String s, String s1) {
        ToastUtil.showShortMessage(owner.context, s);
        owner.updateLoadState("DataList");
        owner.refreshLayout.setRefreshing(false);
    }
}
