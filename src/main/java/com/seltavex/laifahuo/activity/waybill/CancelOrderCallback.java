/*
 * Handles the server reply to the cancel request sent by CancelOrderClickListener, reaching the
 * details screen through that listener's activity field. Both outcomes show the server message and
 * close the loading dialog if it exists.
 */
package com.seltavex.laifahuo.activity.waybill;

import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.config.AppConfig;

class CancelOrderCallback implements Api.ApiCallback {
  final CancelOrderClickListener clickListener;

  CancelOrderCallback(CancelOrderClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onSuccess(String msg, String data) {
    ToastUtil.showShortMessage(clickListener.activity, msg);
    if (clickListener.activity.loadingDialog != null) {
      clickListener.activity.loadingDialog.dismissSafely(clickListener.activity);
    }
    // Only success raises the shared refresh flag and closes the screen, so a failed cancel leaves
    // the flag unchanged and keeps the user on the details page.
    AppConfig.needRefresh = true;
    clickListener.activity.finish();
  }

  @Override
  public void onFailure(String msg, String data) {
    ToastUtil.showShortMessage(clickListener.activity, msg);
    if (clickListener.activity.loadingDialog != null) {
      clickListener.activity.loadingDialog.dismissSafely(clickListener.activity);
    }
  }
}
