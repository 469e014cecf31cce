/*
 * Handles the reply to the cancel request sent from BiddingDetailsActivity. Both outcomes show the
 * server message and close the loading dialog.
 */
package com.seltavex.laifahuo.activity.waybill.bidding;

import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.config.AppConfig;

class CancelBiddingCallback implements Api.ApiCallback {
  final BiddingDetailsActivity activity;

  CancelBiddingCallback(BiddingDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String msg, String data) {
    ToastUtil.showShortMessage(activity, msg);
    if (activity.loadingDialog != null) {
      activity.loadingDialog.dismissSafely(activity);
    }
    // Only success raises AppConfig.needRefresh and finishes the activity. A failure leaves the
    // screen open.
    AppConfig.needRefresh = true;
    activity.finish();
  }

  @Override
  public void onFailure(String msg, String data) {
    ToastUtil.showShortMessage(activity, msg);
    if (activity.loadingDialog != null) {
      activity.loadingDialog.dismissSafely(activity);
    }
  }
}
