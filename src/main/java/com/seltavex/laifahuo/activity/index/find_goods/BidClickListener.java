package com.seltavex.laifahuo.activity.index.find_goods;

import android.support.v7.app.n;
import android.view.View;

import com.seltavex.laifahuo.api.DriverOffer;
import com.seltavex.laifahuo.view.ClearEditText;

class BidClickListener implements View.OnClickListener {

    final ClearEditText input;
    final n dialog;
    final GoodsInfoActivity activity;

    BidClickListener(GoodsInfoActivity activity,ClearEditText input,n dialog){
        this.activity=activity;
        this.input=input;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        DriverOffer offer=new DriverOffer(activity,activity.getIntent().getIntExtra("id",999), activity.selectedId,input.getText().toString());
        offer.execute(new BidSubmitCallback(BidClickListener.this));
    }
}
