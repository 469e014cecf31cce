/*
 * Renders a driver's order into DriverOrderDetailsActivity once the details request succeeds. The
 * JSON is parsed into a OneDriverOrderBean, whose fields fill the route, cargo, price and timing
 * views, and whose id, cargo owner id and coordinate strings are stored on the activity. A route
 * distance search from the pickup point to the position in AppConfig then starts, and
 * DriverOrderDistanceCallback writes its result into distanceText when it arrives. Finally the
 * truck length and type words are shown as chips and the loading dialog is closed; a failure
 * toasts the message and closes the screen.
 */
package com.seltavex.laifahuo.activity.waybill;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceSearch;
import com.google.gson.Gson;
import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.TimeUtils;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.bean.OneDriverOrderBean;
import com.seltavex.laifahuo.config.AppConfig;

import java.util.ArrayList;
import java.util.List;

class DriverOrderDetailsCallback implements Api.ApiCallback {

    final DriverOrderDetailsActivity activity;

    DriverOrderDetailsCallback(DriverOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String data) {

        Gson gson = new Gson();
        OneDriverOrderBean bean = gson.fromJson(data, OneDriverOrderBean.class);

        // Kept as the raw coordinate strings from the server; the pickup string is split and
        // parsed again below for the distance search.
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
        String cargoInfo = bean.getCargo_type() + "   " + bean.getPayment() + "   ";

        // A volume or weight of 0 is left out, so an order with volume 0 and a nonzero weight gets
        // only the weight followed by "吨" after the type and payment.
        if (bean.getCargo_volume() != 0) {
            cargoInfo = cargoInfo + bean.getCargo_volume() + "方   ";
        }
        if (bean.getCargo_weight() != 0) {
            cargoInfo = cargoInfo + bean.getCargo_weight() + "吨   ";
        }
        activity.cargoTypeText.setText(cargoInfo);
        activity.remarksText.setText(bean.getRemarks());
        activity.orderIdText.setText(bean.getOrderID());
        activity.addTimeText.setText(TimeUtils.formatToMinute(bean.getAdd_time()));

        // A null, empty or "0" price all show the "未出价" placeholder; any other value is shown as
        // given.
        if (bean.getPrice() == null || bean.getPrice().length() <= 0 || bean.getPrice().equals("0")) {
            activity.priceText.setText("未出价");
        } else {
            activity.priceText.setText(bean.getPrice());
        }

        activity.offerText.setText(bean.getConfirmPrice());
        // Expects a non-null finish time; an empty one leaves completeTimeText unchanged.
        if (bean.getFinishTime().length()>0){
            activity.completeTimeText.setText(TimeUtils.formatToDate(bean.getFinishTime()));
        }

        activity.orderId = bean.getId();
        activity.shipperId = bean.getCargo_id();

        List<LatLonPoint> startPoints = new ArrayList<>();
        // The location string is "longitude,latitude", and LatLonPoint takes latitude first, so
        // index 1 goes first: "116.4,39.9" becomes (39.9, 116.4).
        String[] coordinates = bean.getLocation().split(",");
        startPoints.add(new LatLonPoint(Double.parseDouble(coordinates[1]), Double.parseDouble(coordinates[0])));

        // The position held in AppConfig.latitude and AppConfig.longitude is the destination, so
        // the search measures the route from the pickup point to that position.
        LatLonPoint destinationPoint = new LatLonPoint(Double.parseDouble(AppConfig.latitude), Double.parseDouble(AppConfig.longitude));
        DistanceSearch.DistanceQuery query = new DistanceSearch.DistanceQuery();
        query.setOrigins(startPoints);
        query.setDestination(destinationPoint);
        query.setType(1);
        DistanceSearch distanceSearch = new DistanceSearch(activity);
        distanceSearch.setDistanceSearchListener(new DriverOrderDistanceCallback(this, bean));
        // The search runs asynchronously. DriverOrderDistanceCallback receives this bean and fills
        // distanceText later, so the rest of this method does not wait for it.
        distanceSearch.calculateRouteDistanceAsyn(query);


        String[] lengths, types;
        int lengthCount = 0, typeCount = 0;
        // Each field is split on runs of whitespace, and the pieces are joined with lengths first,
        // then types: "a b" and "c" give [a, b, c], and a null field adds nothing.
        if (bean.getTrain_long() != null) {
            lengths = bean.getTrain_long().split("\\s+");
            lengthCount = lengths.length;

        } else {
            lengths = new String[]{};
        }
        if (bean.getTrain_type() != null) {
            types = bean.getTrain_type().split("\\s+");
            typeCount = types.length;
        } else {
            types = new String[]{};
        }
        String[] carModels = new String[lengthCount + typeCount];

        for (int i = 0; i < lengthCount; i++) {
            carModels[i] = lengths[i];
        }
        for (int j = 0; j < types.length; j++) {
            carModels[lengths.length + j] = types[j];
        }
        // Old chips are removed first so a reload does not duplicate them; each word is inflated
        // from item_car_model without attaching, then added.
        activity.gridFlowView.removeAllViews();
        for (int k = 0; k < carModels.length; k++) {
            TextView modelTextView = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_car_model, activity.gridFlowView, false);
            modelTextView.setText(carModels[k]);
            activity.gridFlowView.addView(modelTextView);
        }

        // Dismissed only if it is still showing.
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismissSafely(activity);
        }
    }

    @Override
    public void onFailure(String msg, String data) {

        // The message is shown, the dialog is dismissed and the screen is closed, because no order
        // data reached the views.
        ToastUtil.showShortMessage(activity, msg);
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismissSafely(activity);
        }
        activity.finish();
    }
}
