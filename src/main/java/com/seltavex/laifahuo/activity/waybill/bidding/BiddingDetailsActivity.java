/*
 * Screen for a cargo order that is still open for bidding. onCreate creates the loading dialog,
 * binds the views, publishes itself in the static instance field and starts the details request.
 * BiddingDetailsLoadCallback then fills the views and the startPoint/endPoint fields. The buttons
 * open the map with those endpoints, open car selection for the same order id, or send a cancel
 * request that CancelBiddingCallback handles. onDestroy clears instance only if it still points to
 * this activity, and closes the dialog.
 */
package com.seltavex.laifahuo.activity.waybill.bidding;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.activity.MapActivity;
import com.seltavex.laifahuo.activity.waybill.wait.SelectCarActivity;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.base.BaseActivity;
import com.seltavex.laifahuo.view.FlowViewGroup;
import com.seltavex.laifahuo.view.LoadingDialog;

/** 货源详情(竞价中) */
public class BiddingDetailsActivity extends BaseActivity implements View.OnClickListener {
  /**
   * Refers to the most recently created screen. onDestroy clears it only while it still refers to
   * this object, so an older screen being destroyed does not wipe a newer one.
   */
  public static BiddingDetailsActivity instance;
  ImageView backView;
  Button chooseDriverButton, mapButton, cancelButton;

  TextView shipCityText, shipAddressText, deliverCityText, deliverAddressText, totalDistanceText, loadingTimeText;
  TextView cargoTypeText;
  FlowViewGroup carModelGrid;
  TextView remarksText, orderIdText, addTimeText, priceText, offerNumberText;

  LoadingDialog loadingDialog;

  /**
   * These stay empty strings until the details load. The map button passes whatever is stored when
   * it is clicked, so a click before loading sends empty endpoints.
   */
  String startPoint = "";
  String endPoint = "";

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_bidding_details);
    // The dialog and the views must exist before loadDetails runs, because the request's callback
    // writes to both.
    loadingDialog = new LoadingDialog(this, false, "加载中...");
    initViews();
    instance = this;
    loadDetails();
  }

  /**
   * 加载详情
   */
  private void loadDetails() {
    // The dialog is shown only while the activity is not finishing and the dialog is not already
    // visible.
    if (!isFinishing()) {
      if (loadingDialog != null && !loadingDialog.isShowing()) {
        loadingDialog.showIfNotShowing(this);
      }
    }
    // 999 is used as the order id when the intent has no "order_id" extra.
    new Api.BiddingOrder(this, getIntent().getIntExtra("order_id", 999))
        .execute(new BiddingDetailsLoadCallback(this));
  }

  /**
   * 初始化控件
   */
  private void initViews() {
    backView = (ImageView) findViewById(R.id.iv_back);
    chooseDriverButton = (Button) findViewById(R.id.btn_chooseDriver);

    shipCityText = (TextView) findViewById(R.id.tv_shCity);
    shipAddressText = (TextView) findViewById(R.id.tv_shAddress);
    deliverCityText = (TextView) findViewById(R.id.tv_deCity);
    deliverAddressText = (TextView) findViewById(R.id.tv_deAddress);
    totalDistanceText = (TextView) findViewById(R.id.tv_totalDistance);
    loadingTimeText = (TextView) findViewById(R.id.tv_loadingTime);
    cargoTypeText = (TextView) findViewById(R.id.tv_cargoType);
    carModelGrid = (FlowViewGroup) findViewById(R.id.gv_gridView);
    remarksText = (TextView) findViewById(R.id.tv_remarks);

    orderIdText = (TextView) findViewById(R.id.tv_orderID);
    addTimeText = (TextView) findViewById(R.id.tv_addTime);
    priceText = (TextView) findViewById(R.id.tv_price);
    offerNumberText = (TextView) findViewById(R.id.tv_offerNumber);

    mapButton = (Button) findViewById(R.id.btn_map);
    cancelButton = (Button) findViewById(R.id.btn_cancel);

    backView.setOnClickListener(this);
    chooseDriverButton.setOnClickListener(this);
    mapButton.setOnClickListener(this);
    cancelButton.setOnClickListener(this);

    // Puts the cargo line in the selected state, which a TextView needs for marquee scrolling when
    // its layout enables it.
    cargoTypeText.setSelected(true);
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.btn_map:
        Intent intent = new Intent(BiddingDetailsActivity.this, MapActivity.class);
        intent.putExtra("mStartPoint", startPoint);
        intent.putExtra("mEndPoint", endPoint);
        startActivity(intent);
        break;
      case R.id.btn_chooseDriver:
        Intent selectCarIntent = new Intent(this, SelectCarActivity.class);
        // Forwards the same order id, including the 999 fallback.
        selectCarIntent.putExtra("order_id", getIntent().getIntExtra("order_id", 999));
        startActivity(selectCarIntent);
        break;
      case R.id.btn_cancel:
        if (!isFinishing()) {
          if (loadingDialog != null) {
            loadingDialog.showIfNotShowing(this);
          }
        }
        // Cancel always sends 1 as the third argument, the same value CancelOrderClickListener
        // sends for type 2.
        new Api.DeleteCargoOrder(
                this, getIntent().getIntExtra("order_id", 999), 1)
            .execute(new CancelBiddingCallback(this));
        break;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (instance == this) {
      instance = null;
    }
    // The dialog is dismissed on destroy so it does not outlive its window.
    if (loadingDialog != null) {
      loadingDialog.dismissSafely(this);
    }
  }
}
