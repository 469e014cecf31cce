package com.seltavex.laifahuo.activity.waybill;

import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.seltavex.laifahuo.bean.OneOfferBean;

import java.text.DecimalFormat;

class OneOfferDistanceCallback implements DistanceSearch.OnDistanceSearchListener {

    final OneOfferDetailsCallback outer;
    final OneOfferBean bean;

    OneOfferDistanceCallback(OneOfferDetailsCallback outer, OneOfferBean bean) {
        this.outer = outer;
        this.bean = bean;
    }

    @Override
    public void onDistanceSearched(DistanceResult distanceResult, int rCode) {

        if (rCode == 1000) {
            DistanceItem distanceItem = distanceResult.getDistanceResults().get(0);
            float distance = distanceItem.getDistance(); //获取距离
            if (distance == 0) {
                bean.setLocation_distance("");
            } else if (distance < 1000) {
                bean.setLocation_distance("提货点" + Math.round(distance) + "m");
            } else {
                float j = (float) (Math.round(distance / 10) / (float) 100);

                DecimalFormat decimalFormat = new DecimalFormat("0.0");

                bean.setLocation_distance("提货点" + decimalFormat.format(j) + "km");
            }

            outer.activity.distanceText.setText(bean.getLocation_distance());
        }
    }
}
