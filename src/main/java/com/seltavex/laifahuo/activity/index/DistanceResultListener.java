package com.seltavex.laifahuo.activity.index;

import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.seltavex.laifahuo.bean.FindGoodsListBean;

import java.text.DecimalFormat;
import java.util.List;

class DistanceResultListener
        implements DistanceSearch.OnDistanceSearchListener {

    final GoodsListCallback callback;
    final FindGoodsListBean goodsBean;

    DistanceResultListener(GoodsListCallback goodslistcallback,
                           FindGoodsListBean findgoodslistbean) {
        callback = goodslistcallback;
        goodsBean = findgoodslistbean;
    }

    @Override
    public void onDistanceSearched(DistanceResult distanceresult, int i) {
        if (i == 1000) {
            List<DistanceItem> list = distanceresult.getDistanceResults();
            for (int j = 0; j < list.size(); j++) {
                float f = list.get(j).getDistance();
                if (f == 0.0F)
                    ((FindGoodsListBean.DataBean) goodsBean.getData().get(j))
                            .setLocation_distance("");
                else if (f < 1000F)
                    ((FindGoodsListBean.DataBean) goodsBean.getData().get(j))
                            .setLocation_distance((new StringBuilder())
                                    .append("\u63D0\u8D27\u70B9")
                                    .append(Math.round(f))
                                    .append("m").toString());
                else {
                    float f1 = (float) Math.round(f / 10F) / 100F;
                    String s = (new DecimalFormat("0.0")).format(f1);
                    ((FindGoodsListBean.DataBean) goodsBean.getData().get(j))
                            .setLocation_distance((new StringBuilder())
                                    .append("\u63D0\u8D27\u70B9")
                                    .append(s)
                                    .append("km")
                                    .toString());
                }
                callback.owner.pendingGoods.add(goodsBean.getData()
                        .get(j));
            }

            callback.owner.goodsData.clear();
            callback.owner.goodsData.addAll(callback.owner.pendingGoods);
            if (goodsBean.getCurrentPage() < goodsBean.getLastPage()) {
                callback.owner.goodsAdapter
                        .setLoadState(0);
                callback.owner.flagTrue2 = true;
            } else {
                callback.owner.goodsAdapter
                        .setLoadState(2);
                callback.owner.flagTrue2 = false;
            }
        } else {
            callback.owner.pendingGoods.addAll(goodsBean.getData());
            callback.owner.goodsData.clear();
            callback.owner.goodsData.addAll(callback.owner.pendingGoods);
            callback.owner.goodsAdapter.setLoadState(goodsBean.getCurrentPage() < goodsBean.getLastPage() ? 0 : 2);
            callback.owner.flagTrue2 = goodsBean.getCurrentPage() < goodsBean.getLastPage();
        }
    }
}
