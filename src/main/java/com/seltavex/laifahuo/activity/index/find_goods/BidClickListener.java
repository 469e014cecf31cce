/*
 * Sends the driver's bid when the offer dialog's button is tapped, passing the goods id, the
 * chosen truck and the typed amount to Api.DriverOffer, and hands the reply to BidSubmitCallback.
 */
package com.seltavex.laifahuo.activity.index.find_goods;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.view.ClearEditText;

class BidClickListener implements View.OnClickListener {

    final ClearEditText input;
    final AlertDialog dialog;
    final GoodsInfoActivity activity;

    BidClickListener(GoodsInfoActivity activity,ClearEditText input,AlertDialog dialog){
        this.activity=activity;
        this.input=input;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        // selectedId and the input text are read at click time, so they hold whatever truck and
        // amount are current then.
        Api.DriverOffer offer=new Api.DriverOffer(activity,activity.getIntent().getIntExtra("id",999), activity.selectedId,input.getText().toString());
        offer.execute(new BidSubmitCallback(this));
    }
}
