package com.seltavex.laifahuo.activity.waybill.bidding;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.google.gson.Gson;
import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.TimeUtils;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.bean.BiddingOrderBean;

class BiddingDetailsLoadCallback implements Api.ApiCallback {
  final BiddingDetailsActivity activity;

  BiddingDetailsLoadCallback(BiddingDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String msg, String s) {
    Gson gson = new Gson();
    BiddingOrderBean biddingOrderBean = gson.fromJson(s, BiddingOrderBean.class);

    activity.startPoint = biddingOrderBean.getLocation();
    activity.endPoint = biddingOrderBean.getDe_location();

    activity.shCity.setText(biddingOrderBean.getSh_city());
    activity.shAddress.setText(biddingOrderBean.getSh_address());
    activity.deCity.setText(biddingOrderBean.getDe_city());
    activity.deAddress.setText(biddingOrderBean.getDe_address());
    activity.totalDistance.setText("总里程" + biddingOrderBean.getDistance() + "km");
    activity.loadingTime.setText(
        biddingOrderBean.getLoading_date() + " " + biddingOrderBean.getLoading_time());
    String cargoStr =
        biddingOrderBean.getCargo_type()
            + "   "
            + biddingOrderBean.getPayment()
            + "   ";
    if (biddingOrderBean.getCargo_volume() != 0) {
      cargoStr += biddingOrderBean.getCargo_volume() + "方   ";
    }
    if (biddingOrderBean.getCargo_weight() != 0) {
      cargoStr += biddingOrderBean.getCargo_weight() + "吨   ";
    }
    activity.cargoType.setText(cargoStr);
    activity.remarks.setText(biddingOrderBean.getRemarks());
    activity.orderId.setText(biddingOrderBean.getOrderID());
    activity.addTime.setText(TimeUtils.formatToMinute(biddingOrderBean.getAdd_time()));
    if (biddingOrderBean.getPrice() != null
        && biddingOrderBean.getPrice().length() > 0
        && !biddingOrderBean.getPrice().equals("0")) {
      activity.price.setText(biddingOrderBean.getPrice());
    } else {
      activity.price.setText("未出价");
    }
    activity.offerNumber.setText(biddingOrderBean.getOffer_number() + "人");

    String[] carModelStr0;
    int p0 = 0;
    if (biddingOrderBean.getTrain_long() != null) {
      carModelStr0 = biddingOrderBean.getTrain_long().split("\\s+");
      p0 = carModelStr0.length;
    } else {
      carModelStr0 = new String[] {};
    }

    String[] carModelStr1;
    int p1 = 0;
    if (biddingOrderBean.getTrain_type() != null) {
      carModelStr1 = biddingOrderBean.getTrain_type().split("\\s+");
      p1 = carModelStr1.length;
    } else {
      carModelStr1 = new String[] {};
    }

    String[] carModelStr = new String[p0 + p1];
    for (int i = 0; i < p0; ++i) {
      carModelStr[i] = carModelStr0[i];
    }
    for (int i = 0; i < carModelStr1.length; ++i) {
      carModelStr[carModelStr0.length + i] = carModelStr1[i];
    }

    activity.carModelGrid.removeAllViews();
    for (int i = 0; i < carModelStr.length; ++i) {
      TextView textView =
          (TextView)
              LayoutInflater.from(activity)
                  .inflate(R.layout.item_car_model, activity.carModelGrid, false);
      textView.setText(carModelStr[i]);
      activity.carModelGrid.addView(textView);
    }

    if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
      activity.loadingDialog.dismissSafely(activity);
    }
  }

  @Override
  public void onFailure(String msg, String s) {
    ToastUtil.showShortMessage(activity, msg);
    if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
      activity.loadingDialog.dismissSafely(activity);
    }
    activity.finish();
  }
}
