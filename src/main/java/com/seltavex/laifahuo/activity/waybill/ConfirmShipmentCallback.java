/*
 * Handles the reply to the shipment confirmation sent by ConfirmShipmentClickListener, driving the
 * activity it reaches through that listener. Either way the server message is shown and the
 * loading dialog closed.
 */
package com.seltavex.laifahuo.activity.waybill;

import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.config.AppConfig;

class ConfirmShipmentCallback implements Api.ApiCallback {
  final ConfirmShipmentClickListener listener;

  ConfirmShipmentCallback(ConfirmShipmentClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onSuccess(String msg, String data) {
    ToastUtil.showShortMessage(listener.activity, msg);
    listener.activity.loadingDialog.dismissSafely(listener.activity);
    // Only success raises the shared refresh flag and finishes the screen.
    AppConfig.needRefresh = true;
    listener.activity.finish();
  }

  @Override
  public void onFailure(String msg, String data) {
    ToastUtil.showShortMessage(listener.activity, msg);
    listener.activity.loadingDialog.dismissSafely(listener.activity);
  }
}
