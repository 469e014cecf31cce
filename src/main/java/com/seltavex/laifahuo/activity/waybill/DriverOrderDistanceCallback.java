/*
 * Turns the route distance search result for a driver order into the pickup-distance label. It
 * formats the first result's metres, stores the text on the order bean and shows it in the
 * activity's distanceText.
 */
package com.seltavex.laifahuo.activity.waybill;

import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.seltavex.laifahuo.bean.OneDriverOrderBean;

import java.text.DecimalFormat;

class DriverOrderDistanceCallback implements DistanceSearch.OnDistanceSearchListener {

    final DriverOrderDetailsCallback detailsCallback;
    final OneDriverOrderBean bean;

    DriverOrderDistanceCallback(DriverOrderDetailsCallback detailsCallback, OneDriverOrderBean bean) {
        this.detailsCallback = detailsCallback;
        this.bean = bean;
    }

    @Override
    public void onDistanceSearched(DistanceResult distanceResult, int errorCode) {

        // Only error code 1000 is handled; with any other code the label is left unchanged.
        if (errorCode == 1000) {
            DistanceItem distanceItem = distanceResult.getDistanceResults().get(0);
            float distance = distanceItem.getDistance(); //获取距离
            // A distance of 0 gives an empty label, and under 1000 m shows whole metres (640.6
            // gives "提货点641m"). Anything else shows kilometres with one decimal: 2468 becomes
            // 246.8, rounds to 247, divides to 2.47 and formats as "提货点2.5km".
            if (distance == 0) {
                bean.setLocation_distance("");
            } else if (distance < 1000) {
                bean.setLocation_distance("提货点" + Math.round(distance) + "m");
            } else {
                float kilometres = Math.round(distance / 10) / 100f;

                DecimalFormat decimalFormat = new DecimalFormat("0.0");

                bean.setLocation_distance("提货点" + decimalFormat.format(kilometres) + "km");
            }

            detailsCallback.activity.distanceText.setText(bean.getLocation_distance());
        }
    }
}
