/*
 * Receives route distances for waiting orders, writes a pickup-distance label onto each order,
 * then copies waitOrders into waitItems and ends loading. Result j is written to
 * waitOrders.get(j), so results are expected in the same order as the origins that
 * WaitOrderCallback queued. Whether or not the search succeeds, the list is shown, the footer is
 * set to no-more, hasMore is cleared and the spinner stops.
 */
package com.seltavex.laifahuo.fragment.order;

import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.seltavex.laifahuo.adapter.OrderListAdapter;

import java.text.DecimalFormat;
import java.util.List;

class WaitDistanceCallback implements DistanceSearch.OnDistanceSearchListener {
    WaitOrderCallback owner;

    public WaitDistanceCallback(WaitOrderCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onDistanceSearched(DistanceResult distanceResult, int errorCode) {
        // 1000 means the search succeeded
        if (errorCode == 1000) {
            List<DistanceItem> distanceItems = distanceResult.getDistanceResults();
            for (int j = 0; j < distanceItems.size(); j++) {
                DistanceItem distanceItem = distanceItems.get(j);
                float distance = distanceItem.getDistance();
                // A distance of exactly zero gets an empty label instead of a pickup distance.
                if (distance == 0) {
                    owner.fragment.waitOrders.get(j).setLocation_distance("");
                } else if (distance < 1000) {
                    owner.fragment.waitOrders.get(j).setLocation_distance("提货点" + Math.round(distance) + "m");
                } else {
                    // Rounds to tens of metres, then divides by 100 to get kilometres with two
                    // decimals, which the "0.0" pattern shows with one. For example, 2468 m gives
                    // round(246.8) = 247, then 2.47, then "2.5km".
                    int roundingDistance = Math.round(distance / 10);
                    float realDistance = roundingDistance / 100.0F;
                    DecimalFormat decimalFormat = new DecimalFormat("0.0");
                    owner.fragment.waitOrders.get(j).setLocation_distance("提货点" + decimalFormat.format(realDistance) + "km");
                }
            }
            owner.fragment.waitItems.clear();
            owner.fragment.waitItems.addAll(owner.fragment.waitOrders);
            owner.fragment.adapter.notifyDataSetChanged();
            owner.fragment.adapter.setLoadState(OrderListAdapter.LOAD_STATE_NO_MORE);
            owner.fragment.hasMore = false;
            owner.fragment.refreshLayout.setRefreshing(false);
        } else {
            owner.fragment.waitItems.clear();
            owner.fragment.waitItems.addAll(owner.fragment.waitOrders);
            owner.fragment.adapter.notifyDataSetChanged();
            owner.fragment.adapter.setLoadState(OrderListAdapter.LOAD_STATE_NO_MORE);
            owner.fragment.hasMore = false;
            owner.fragment.refreshLayout.setRefreshing(false);
        }
    }
}
