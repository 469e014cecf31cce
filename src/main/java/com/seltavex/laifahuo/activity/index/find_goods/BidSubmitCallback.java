/*
 * Handles the server's reply to a bid through the listener's shared activity and dialog: success
 * opens a confirmation screen and closes the goods page, while failure keeps the page open.
 */
package com.seltavex.laifahuo.activity.index.find_goods;

import android.content.Intent;

import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.config.AppConfig;

class BidSubmitCallback implements Api.ApiCallback {

    final BidClickListener bidClick;

    BidSubmitCallback(BidClickListener bidClick){
        this.bidClick=bidClick;
    }

    @Override
    public void onSuccess(String msg, String data) {
        // The success screen is started before finish(), so it opens as this page closes.
        bidClick.activity.startActivity(new Intent(bidClick.activity, BidSuccessActivity.class));
        bidClick.dialog.dismiss();
        AppConfig.needRefresh=true;
        bidClick.activity.finish();
    }

    @Override
    public void onFailure(String msg, String data) {
        // The server message is shown and only the dialog closes, leaving the goods page in place.
        ToastUtil.showShortMessage(bidClick.activity, msg);
        bidClick.dialog.dismiss();
    }
}
