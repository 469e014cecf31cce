/*
 * Turns the route distances for one page of goods into a label on each goods item. It then appends
 * the page to the fragment's pending list and copies that list into the one the adapter shows. The
 * page numbers in the bean set the adapter footer state and whether scrolling may fetch another
 * page. On any code other than 1000, the page is still appended, but without labels.
 */
package com.seltavex.laifahuo.activity.index;

import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.seltavex.laifahuo.adapter.GoodsListAdapter;
import com.seltavex.laifahuo.bean.FindGoodsListBean;

import java.text.DecimalFormat;
import java.util.List;

class DistanceResultListener
        implements DistanceSearch.OnDistanceSearchListener {

    /**
     * The callback is only used to reach the owning fragment's lists, adapter and paging flag;
     * goodsBean is the page whose items get the labels.
     */
    final GoodsListCallback callback;
    final FindGoodsListBean goodsBean;

    DistanceResultListener(GoodsListCallback goodsListCallback,
                           FindGoodsListBean findGoodsListBean) {
        callback = goodsListCallback;
        goodsBean = findGoodsListBean;
    }

    @Override
    public void onDistanceSearched(DistanceResult distanceResult, int errorCode) {
        if (errorCode == 1000) {
            List<DistanceItem> list = distanceResult.getDistanceResults();
            // Result j is written to goods item j, so the results must come back in the same order
            // and number as the origins built from this page.
            for (int j = 0; j < list.size(); j++) {
                float distance = list.get(j).getDistance();
                // A distance of exactly 0 clears the label instead of showing "0m".
                if (distance == 0.0F)
                    goodsBean.getData().get(j)
                            .setLocation_distance("");
                else if (distance < 1000F)
                    goodsBean.getData().get(j)
                            .setLocation_distance("\u63D0\u8D27\u70B9"
                                    + Math.round(distance)
                                    + "m");
                else {
                    // Converts metres to kilometres rounded to two decimals, then shows one
                    // decimal: 2360 gives 236, then 2.36, shown as "2.4km". Below 1000 the rounded
                    // metres are used, so 999.6 shows as "1000m".
                    float kilometres = (float) Math.round(distance / 10F) / 100F;
                    String kilometresText = new DecimalFormat("0.0").format(kilometres);
                    goodsBean.getData().get(j)
                            .setLocation_distance("\u63D0\u8D27\u70B9"
                                    + kilometresText
                                    + "km");
                }
                callback.owner.pendingGoods.add(goodsBean.getData()
                        .get(j));
            }

            // Clearing and refilling from pendingGoods keeps the shown list equal to every page
            // loaded so far, in load order.
            callback.owner.goodsData.clear();
            callback.owner.goodsData.addAll(callback.owner.pendingGoods);
            if (goodsBean.getCurrentPage() < goodsBean.getLastPage()) {
                callback.owner.goodsAdapter
                        .setLoadState(GoodsListAdapter.STATE_LOAD_MORE);
                callback.owner.hasMorePages = true;
            } else {
                callback.owner.goodsAdapter
                        .setLoadState(GoodsListAdapter.STATE_NO_MORE);
                callback.owner.hasMorePages = false;
            }
        } else {
            callback.owner.pendingGoods.addAll(goodsBean.getData());
            callback.owner.goodsData.clear();
            callback.owner.goodsData.addAll(callback.owner.pendingGoods);
            callback.owner.goodsAdapter.setLoadState(goodsBean.getCurrentPage() < goodsBean.getLastPage() ? GoodsListAdapter.STATE_LOAD_MORE : GoodsListAdapter.STATE_NO_MORE);
            callback.owner.hasMorePages = goodsBean.getCurrentPage() < goodsBean.getLastPage();
        }
    }
}
