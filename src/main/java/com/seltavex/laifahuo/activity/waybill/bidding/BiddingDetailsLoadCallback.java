/*
 * Fills BiddingDetailsActivity from the bidding-order response, which is parsed with Gson into a
 * flat BiddingOrderBean. That bean supplies the route, loading time, cargo summary, price, offer
 * count and car-model tags, plus the endpoints kept for the map button. The handling mirrors the
 * order part of OrderDetailsLoadCallback, without a driver card. Success closes the loading
 * dialog; failure shows the message, closes the dialog and finishes the activity.
 */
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
  public void onSuccess(String msg, String data) {
    Gson gson = new Gson();
    BiddingOrderBean biddingOrderBean = gson.fromJson(data, BiddingOrderBean.class);

    // The endpoints are stored so the map button can pass them to MapActivity.
    activity.startPoint = biddingOrderBean.getLocation();
    activity.endPoint = biddingOrderBean.getDe_location();

    activity.shipCityText.setText(biddingOrderBean.getSh_city());
    activity.shipAddressText.setText(biddingOrderBean.getSh_address());
    activity.deliverCityText.setText(biddingOrderBean.getDe_city());
    activity.deliverAddressText.setText(biddingOrderBean.getDe_address());
    activity.totalDistanceText.setText("总里程" + biddingOrderBean.getDistance() + "km");
    activity.loadingTimeText.setText(
        biddingOrderBean.getLoading_date() + " " + biddingOrderBean.getLoading_time());
    // Cargo type and payment always appear, while volume (方) and weight (吨) are appended only when
    // nonzero, each followed by three spaces.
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
    activity.cargoTypeText.setText(cargoStr);
    activity.remarksText.setText(biddingOrderBean.getRemarks());
    activity.orderIdText.setText(biddingOrderBean.getOrderID());
    activity.addTimeText.setText(TimeUtils.formatToMinute(biddingOrderBean.getAdd_time()));
    // A null, empty or "0" price shows "未出价" (no bid yet).
    if (biddingOrderBean.getPrice() != null
        && biddingOrderBean.getPrice().length() > 0
        && !biddingOrderBean.getPrice().equals("0")) {
      activity.priceText.setText(biddingOrderBean.getPrice());
    } else {
      activity.priceText.setText("未出价");
    }
    // The offer count is followed by "人" (people); for example, 3 gives "3人".
    activity.offerNumberText.setText(biddingOrderBean.getOffer_number() + "人");

    // A null length or type string gives no tags, and otherwise it is split on whitespace. Lengths
    // come first in the merged array, followed by types.
    String[] lengths;
    int lengthCount = 0;
    if (biddingOrderBean.getTrain_long() != null) {
      lengths = biddingOrderBean.getTrain_long().split("\\s+");
      lengthCount = lengths.length;
    } else {
      lengths = new String[] {};
    }

    String[] types;
    int typeCount = 0;
    if (biddingOrderBean.getTrain_type() != null) {
      types = biddingOrderBean.getTrain_type().split("\\s+");
      typeCount = types.length;
    } else {
      types = new String[] {};
    }

    String[] carModels = new String[lengthCount + typeCount];
    for (int i = 0; i < lengthCount; ++i) {
      carModels[i] = lengths[i];
    }
    for (int i = 0; i < types.length; ++i) {
      carModels[lengths.length + i] = types[i];
    }

    // Clearing the grid first stops a repeated load from duplicating tags.
    activity.carModelGrid.removeAllViews();
    for (int i = 0; i < carModels.length; ++i) {
      TextView textView =
          (TextView)
              LayoutInflater.from(activity)
                  .inflate(R.layout.item_car_model, activity.carModelGrid, false);
      textView.setText(carModels[i]);
      activity.carModelGrid.addView(textView);
    }

    // This callback dismisses the dialog only when it is showing, whereas the order-details
    // callback dismisses it whenever it exists.
    if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
      activity.loadingDialog.dismissSafely(activity);
    }
  }

  @Override
  public void onFailure(String msg, String data) {
    ToastUtil.showShortMessage(activity, msg);
    if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
      activity.loadingDialog.dismissSafely(activity);
    }
    // A failed load closes the screen.
    activity.finish();
  }
}
