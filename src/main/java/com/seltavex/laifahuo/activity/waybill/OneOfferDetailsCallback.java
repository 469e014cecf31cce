package com.seltavex.laifahuo.activity.waybill;

import android.util.Log;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceSearch;
import com.google.gson.Gson;
import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.TimeUtils;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.bean.OneOfferBean;
import com.seltavex.laifahuo.config.AppConfig;

import java.util.ArrayList;
import java.util.List;

class OneOfferDetailsCallback implements Api.ApiCallback {

    final DriverOrderDetailsActivity activity;

    OneOfferDetailsCallback(DriverOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, String s1) {

        Gson gson = new Gson();
        OneOfferBean bean = gson.fromJson(s1, OneOfferBean.class);

        activity.startPoint = bean.getLocation();
        activity.endPoint = bean.getDe_location();

        //装货信息布局赋值
        activity.shipCityText.setText(bean.getSh_city());
        activity.shipAddressText.setText(bean.getSh_address());
        activity.deliverCityText.setText(bean.getDe_city());
        activity.deliverAddressText.setText(bean.getDe_address());
        activity.totalDistanceText.setText("总里程" + bean.getDistance() + "km");

        //订单信息布局赋值
        activity.loadingText.setText(bean.getLoading_date() + " " + bean.getLoading_time());
        String s2 = bean.getCargo_type() + "   " + bean.getPayment() + "   ";

        if (bean.getCargo_volume() != 0) {
            String s3 = s2 + bean.getCargo_volume() + "方   ";
            s2 = s3;
        }
        if (bean.getCargo_weight() != 0) {
            String s4 = s2 + bean.getCargo_weight() + "吨   ";
            s2 = s4;
        }
        activity.cargoTypeText.setText(s2);
        Log.e("cargo_driver: ", s2);

        activity.remarksText.setText(bean.getRemarks());
        activity.orderIdText.setText(bean.getOrderID());
        activity.addTimeText.setText(TimeUtils.formatToMinute(bean.getAdd_time()));

        if (bean.getPrice() == null || bean.getPrice().length() <= 0 || bean.getPrice().equals("0")) {
            activity.priceText.setText("未出价");
        } else {
            activity.priceText.setText(bean.getPrice());
        }

        activity.offerText.setText(bean.getOffer());
        activity.orderId = bean.getId();
        activity.shipperId = bean.getCargo_id();

        List<LatLonPoint> startPoints = new ArrayList<>();
        String[] strings = bean.getLocation().split(",");
        startPoints.add(new LatLonPoint(Double.valueOf(strings[1]), Double.valueOf(strings[0])));

        LatLonPoint destinationPoint = new LatLonPoint(Double.valueOf(AppConfig.latitude), Double.valueOf(AppConfig.longitude));
        DistanceSearch.DistanceQuery query = new DistanceSearch.DistanceQuery();
        query.setOrigins(startPoints);
        query.setDestination(destinationPoint);
        query.setType(1);
        DistanceSearch distanceSearch = new DistanceSearch(activity);
        distanceSearch.setDistanceSearchListener(new OneOfferDistanceCallback(this, bean));
        distanceSearch.calculateRouteDistanceAsyn(query);


        String[] strings1, strings2;
        int length1 = 0, length2 = 0;
        if (bean.getTrain_long() != null) {
            strings1 = bean.getTrain_long().split("\\s+");
            length1 = strings1.length;

        } else {
            strings1 = new String[]{};
        }
        if (bean.getTrain_type() != null) {
            strings2 = bean.getTrain_type().split("\\s+");
            length2 = strings2.length;
        } else {
            strings2 = new String[]{};
        }
        String[] strings3 = new String[length1 + length2];

        for (int i = 0; i < length1; i++) {
            strings3[i] = strings1[i];
        }
        for (int j = 0; j < strings2.length; j++) {
            strings3[strings1.length + j] = strings2[j];
        }
        activity.gridFlowView.removeAllViews();
        for (int k = 0; k < strings3.length; k++) {
            TextView modelTextView = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_car_model, activity.gridFlowView, false);
            modelTextView.setText(strings3[k]);
            activity.gridFlowView.addView(modelTextView);
        }

        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismissSafely(activity);
        }
    }

    @Override
    public void onFailure(String s, String s1) {

        ToastUtil.showShortMessage(activity, s);
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismissSafely(activity);
        }
        activity.finish();
    }
}
