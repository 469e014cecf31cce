/*
 * Fills OrderDetailsActivity's views from the order-details response. The JSON is parsed with Gson
 * into a CargoOrderOneBean, whose driver part fills the driver card and whose order part fills the
 * route, cargo, time and price fields. The route endpoints are also stored on the activity. Car
 * lengths and car types are merged into one list of tags in the activity's grid. Success ends by
 * closing the loading dialog, while failure shows the message, closes the dialog and finishes the
 * activity.
 */
package com.seltavex.laifahuo.activity.waybill;

import android.util.Log;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.google.gson.Gson;
import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ImageLoader;
import com.seltavex.laifahuo.api.TimeUtils;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.bean.CargoOrderOneBean;
import com.seltavex.laifahuo.config.AppConfig;

class OrderDetailsLoadCallback implements Api.ApiCallback {
  final OrderDetailsActivity activity;

  OrderDetailsLoadCallback(OrderDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String msg, String json) {
    Gson gson = new Gson();
    CargoOrderOneBean cargoOrderOneBean = gson.fromJson(json, CargoOrderOneBean.class);

    // The endpoints are kept as activity state rather than shown in a view here.
    activity.startPoint = cargoOrderOneBean.getOrderList().getLocation();
    activity.endPoint = cargoOrderOneBean.getOrderList().getDe_location();

    // A null or empty avatar path shows the bundled default head image. Otherwise the path is
    // appended to AppConfig.imageBaseUrl and loaded with the default options.
    if (cargoOrderOneBean.getDriverList().getHeader_url() != null
        && cargoOrderOneBean.getDriverList().getHeader_url().length() > 0) {
      ImageLoader.getInstance(activity)
          .displayImage(
              AppConfig.imageBaseUrl + cargoOrderOneBean.getDriverList().getHeader_url(),
              activity.headerImage,
              ImageLoader.defaultOptions());
    } else {
      activity.headerImage.setImageResource(R.mipmap.lyh_default_user_head);
    }
    activity.nameText.setText(cargoOrderOneBean.getDriverList().getM_name());
    activity.integralText.setText(cargoOrderOneBean.getDriverList().getIntegral());
    // Affirm "1" shows "not verified" and "2" shows "verified". Any other value leaves the text
    // view as it was.
    if (cargoOrderOneBean.getDriverList().getAffirm().equals("1")) {
      activity.affirmText.setText("未认证");
    } else if (cargoOrderOneBean.getDriverList().getAffirm().equals("2")) {
      activity.affirmText.setText("已认证");
    }
    // The order count and average rating are prefixed with their labels ("orders taken" and
    // "rating").
    activity.orderTotalText.setText("接单数：" + cargoOrderOneBean.getDriverList().getOrder_total());
    activity.commentAvgText.setText("评分：" + cargoOrderOneBean.getDriverList().getComment_avg());

    activity.shipCityText.setText(cargoOrderOneBean.getOrderList().getSh_city());
    activity.shipAddressText.setText(cargoOrderOneBean.getOrderList().getSh_address());
    activity.deliverCityText.setText(cargoOrderOneBean.getOrderList().getDe_city());
    activity.deliverAddressText.setText(cargoOrderOneBean.getOrderList().getDe_address());
    // The text reads "total distance", then the value, then "km"; for example, a distance of 12
    // gives "总里程12km".
    activity.totalDistanceText.setText(
        "总里程" + cargoOrderOneBean.getOrderList().getDistance() + "km");
    activity.loadingText.setText(
        cargoOrderOneBean.getOrderList().getLoading_date()
            + " "
            + cargoOrderOneBean.getOrderList().getLoading_time());

    // Cargo type and payment are always shown, each followed by three spaces. Volume (with 方,
    // cubic metres) and weight (with 吨, tons) are appended only when they are nonzero. For
    // example, with volume 0 only the weight part follows the payment.
    String cargoStr =
        cargoOrderOneBean.getOrderList().getCargo_type()
            + "   "
            + cargoOrderOneBean.getOrderList().getPayment()
            + "   ";
    if (cargoOrderOneBean.getOrderList().getCargo_volume() != 0) {
      cargoStr += cargoOrderOneBean.getOrderList().getCargo_volume() + "方   ";
    }
    if (cargoOrderOneBean.getOrderList().getCargo_weight() != 0) {
      cargoStr += cargoOrderOneBean.getOrderList().getCargo_weight() + "吨   ";
    }
    activity.cargoTypeText.setText(cargoStr);
    Log.e("cargo_user: ",cargoStr);
    activity.remarksText.setText(cargoOrderOneBean.getOrderList().getRemarks());
    activity.orderIdText.setText(cargoOrderOneBean.getOrderList().getOrderID());
    activity.addTimeText.setText(TimeUtils.formatToMinute(cargoOrderOneBean.getOrderList().getAdd_time()));
    // An empty finish time leaves the view's existing text untouched. Only a non-empty value is
    // formatted to a date.
    if (cargoOrderOneBean.getOrderList().getFinishTime().length() > 0) {
      activity.finishTimeText.setText(
          TimeUtils.formatToDate(cargoOrderOneBean.getOrderList().getFinishTime()));
    }
    // A null, empty or "0" price all show "未出价" (no bid yet). Any other string is shown as it is.
    if (cargoOrderOneBean.getOrderList().getPrice() != null
        && cargoOrderOneBean.getOrderList().getPrice().length() > 0
        && !cargoOrderOneBean.getOrderList().getPrice().equals("0")) {
      activity.priceText.setText(cargoOrderOneBean.getOrderList().getPrice());
    } else {
      activity.priceText.setText("未出价");
    }
    activity.confirmPriceText.setText(cargoOrderOneBean.getOrderList().getConfirmPrice());

    // A null length or type string contributes no tags. Otherwise the string is split on runs of
    // whitespace; for example, "a b" and "c" give the tags a, b, c, with lengths first. An empty
    // string yields one empty tag.
    String[] lengths;
    int lengthCount = 0;
    if (cargoOrderOneBean.getOrderList().getTrain_long() != null) {
      lengths = cargoOrderOneBean.getOrderList().getTrain_long().split("\\s+");
      lengthCount = lengths.length;
    } else {
      lengths = new String[] {};
    }

    String[] types;
    int typeCount = 0;
    if (cargoOrderOneBean.getOrderList().getTrain_type() != null) {
      types = cargoOrderOneBean.getOrderList().getTrain_type().split("\\s+");
      typeCount = types.length;
    } else {
      types = new String[] {};
    }

    // The array is sized as the sum of both counts. The types start at lengths.length, which
    // equals lengthCount in both branches.
    String[] carModels = new String[lengthCount + typeCount];
    for (int i = 0; i < lengthCount; ++i) {
      carModels[i] = lengths[i];
    }
    for (int i = 0; i < types.length; ++i) {
      carModels[lengths.length + i] = types[i];
    }

    // Old tags are cleared first, so loading again does not duplicate them.
    activity.gridView.removeAllViews();
    for (int i = 0; i < carModels.length; ++i) {
      // Each tag is inflated with attachToRoot false and then added explicitly, so it gets the
      // grid's layout parameters.
      TextView textView =
          (TextView)
              LayoutInflater.from(activity)
                  .inflate(R.layout.item_car_model, activity.gridView, false);
      textView.setText(carModels[i]);
      activity.gridView.addView(textView);
    }

    // The dialog is closed only after every view has been filled.
    if (activity.loadingDialog != null) {
      activity.loadingDialog.dismissSafely(activity);
    }
  }

  @Override
  public void onFailure(String msg, String json) {
    ToastUtil.showShortMessage(activity, msg);
    if (activity.loadingDialog != null) {
      activity.loadingDialog.dismissSafely(activity);
    }
    // On failure the screen is closed, since there is nothing to display.
    activity.finish();
  }
}
